/*
 * Abstract data-binding class for the fragment_approval_method_edit layout, publishing five views
 * as final fields and a bindable ApprovalMethodEditViewModel. The static inflate and bind methods
 * route through ViewDataBinding, which builds the generated subclass. Each overload without a
 * component argument supplies DataBindingUtil's default component to its deprecated counterpart.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.approvalmethodedit.ApprovalMethodEditViewModel;

public abstract class FragmentApprovalMethodEditBinding extends ViewDataBinding {
  /**
   * Stays null until setApprovalMethodEditViewModel runs on the subclass. The getter returns this
   * field as is.
   */
  @Bindable
  protected ApprovalMethodEditViewModel mApprovalMethodEditViewModel;

  public final View emailTopDivider;

  public final RadioGroup radio;

  public final RadioButton radioMobile;

  public final RadioButton radioPush;

  public final TextView secureAccountHdr;

  /**
   * Receives the views the subclass pulled from the inflated layout. The final fields keep them
   * fixed for the binding's lifetime.
   */
  protected FragmentApprovalMethodEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emailTopDivider, RadioGroup radio, RadioButton radioMobile,
      RadioButton radioPush, TextView secureAccountHdr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTopDivider = emailTopDivider;
    this.radio = radio;
    this.radioMobile = radioMobile;
    this.radioPush = radioPush;
    this.secureAccountHdr = secureAccountHdr;
  }

  /**
   * Implemented by the generated subclass, which stores the value in the field above.
   */
  public abstract void setApprovalMethodEditViewModel(
      @Nullable ApprovalMethodEditViewModel approvalMethodEditViewModel);

  @Nullable
  public ApprovalMethodEditViewModel getApprovalMethodEditViewModel() {
    return mApprovalMethodEditViewModel;
  }

  @NonNull
  public static FragmentApprovalMethodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalMethodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalMethodEditBinding>inflateInternal(inflater, R.layout.fragment_approval_method_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalMethodEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalMethodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentApprovalMethodEditBinding>inflateInternal(inflater, R.layout.fragment_approval_method_edit, null, false, component);
  }

  @NonNull
  public static FragmentApprovalMethodEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalMethodEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_approval_method_edit
    // layout.
    return (FragmentApprovalMethodEditBinding)bind(component, view, R.layout.fragment_approval_method_edit);
  }
}
