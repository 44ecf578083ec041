/*
 * Abstract data-binding class for the fragment_approval_method layout, exposing its ten identified
 * views as final fields and one bindable ApprovalMethodViewModel variable. The static inflate and
 * bind methods work through ViewDataBinding, which builds the concrete generated subclass that
 * fills the fields. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated variant that takes one. Callers set the view model through the
 * subclass and read the view fields directly.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.approvalmethod.ApprovalMethodViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;

public abstract class FragmentApprovalMethodBinding extends ViewDataBinding {
  /**
   * Holds the bound view model. The subclass setter writes it and the getter reads it, so the
   * getter returns null until a model is set.
   */
  @Bindable
  protected ApprovalMethodViewModel mApprovalMethodViewModel;

  public final View bottomDivider;

  public final View bottomDividerDummy;

  public final View emailTopDivider;

  public final XFDesignButton looksGoodContinue;

  public final RadioGroup radio;

  public final RadioButton radioMobile;

  public final RadioButton radioPush;

  public final TextView secureAccountDes;

  public final TextView secureAccountHdr;

  public final ImageView secureAccountIcon;

  /**
   * Called by the generated subclass, which passes the view references it found in the inflated
   * layout. Because the fields are final, the views cannot be swapped after construction.
   */
  protected FragmentApprovalMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomDividerDummy, View emailTopDivider,
      XFDesignButton looksGoodContinue, RadioGroup radio, RadioButton radioMobile,
      RadioButton radioPush, TextView secureAccountDes, TextView secureAccountHdr,
      ImageView secureAccountIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomDividerDummy = bottomDividerDummy;
    this.emailTopDivider = emailTopDivider;
    this.looksGoodContinue = looksGoodContinue;
    this.radio = radio;
    this.radioMobile = radioMobile;
    this.radioPush = radioPush;
    this.secureAccountDes = secureAccountDes;
    this.secureAccountHdr = secureAccountHdr;
    this.secureAccountIcon = secureAccountIcon;
  }

  /**
   * Implemented by the generated subclass, which stores the value in the field above.
   */
  public abstract void setApprovalMethodViewModel(@Nullable ApprovalMethodViewModel approvalMethodViewModel);

  @Nullable
  public ApprovalMethodViewModel getApprovalMethodViewModel() {
    return mApprovalMethodViewModel;
  }

  @NonNull
  public static FragmentApprovalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalMethodBinding>inflateInternal(inflater, R.layout.fragment_approval_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<FragmentApprovalMethodBinding>inflateInternal(inflater, R.layout.fragment_approval_method, null, false, component);
  }

  @NonNull
  public static FragmentApprovalMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. For the cast to match, view must be the root of an
    // inflated fragment_approval_method layout.
    return (FragmentApprovalMethodBinding)bind(component, view, R.layout.fragment_approval_method);
  }
}
