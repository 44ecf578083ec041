/*
 * Abstract data-binding class for the fragment_common_error layout. It exposes a Guideline, three
 * text views and the tryAgain button as final fields, plus two bindable variables: a
 * CommonErrorViewModel and a CommonErrorFragment.OnClickListener. The static inflate and bind
 * methods go through ViewDataBinding, which creates the generated subclass. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated variants.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.error.common.CommonErrorFragment;
import cim.comcast.com.xal.ui.fragments.error.common.CommonErrorViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;

public abstract class FragmentCommonErrorBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setter stores a model; getCommonErrorViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CommonErrorViewModel mCommonErrorViewModel;

  /**
   * Set through setOnClickListener on the subclass. The view model and the listener are held
   * separately, so either can be set without the other.
   */
  @Bindable
  protected CommonErrorFragment.OnClickListener mOnClickListener;

  public final Guideline guideline;

  public final TextView signinAlertsDes;

  public final TextView signinAlertsDes2;

  public final TextView signinAlertsHdr;

  public final XFDesignButton tryAgain;

  /**
   * The generated subclass supplies views found in the inflated layout. Because the fields are
   * final, the views stay fixed for the binding's lifetime.
   */
  protected FragmentCommonErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView signinAlertsDes, TextView signinAlertsDes2,
      TextView signinAlertsHdr, XFDesignButton tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.signinAlertsDes = signinAlertsDes;
    this.signinAlertsDes2 = signinAlertsDes2;
    this.signinAlertsHdr = signinAlertsHdr;
    this.tryAgain = tryAgain;
  }

  public abstract void setCommonErrorViewModel(@Nullable CommonErrorViewModel commonErrorViewModel);

  @Nullable
  public CommonErrorViewModel getCommonErrorViewModel() {
    return mCommonErrorViewModel;
  }

  public abstract void setOnClickListener(@Nullable CommonErrorFragment.OnClickListener onClickListener);

  @Nullable
  public CommonErrorFragment.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonErrorBinding>inflateInternal(inflater, R.layout.fragment_common_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentCommonErrorBinding>inflateInternal(inflater, R.layout.fragment_common_error, null, false, component);
  }

  @NonNull
  public static FragmentCommonErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view should be the root of an inflated fragment_common_error layout.
    return (FragmentCommonErrorBinding)bind(component, view, R.layout.fragment_common_error);
  }
}
