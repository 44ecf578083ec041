/*
 * Holds typed references to the views of the layout R.layout.fragment_update_mobile_phone, plus
 * two bindable variables: an UpdateMobilePhoneViewModel and the fragment's OnClickListener. The
 * static inflate and bind methods all hand off to ViewDataBinding, which builds the concrete
 * subclass; that subclass's constructor fills the final view fields. Callers then pass variables
 * through the abstract setters. The getters only return stored fields, so each returns null until
 * its setter has been called.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneFragment;
import cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;

public abstract class FragmentUpdateMobilePhoneBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomDividerDummy;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final TextView mobileTitle;

  @NonNull
  public final TextView secureAccountDes;

  @NonNull
  public final TextView secureAccountHdr;

  @NonNull
  public final ImageView secureAccountIcon;

  @NonNull
  public final XFDesignButton sendCode;

  /**
   * Set only by the subclass's setUpdateMobilePhoneViewModel; its phone value is copied into
   * mobileEt on the next rebind.
   */
  @Bindable
  protected UpdateMobilePhoneViewModel mUpdateMobilePhoneViewModel;

  /**
   * Receives clicks on sendCode; when null, the subclass drops clicks.
   */
  @Bindable
  protected UpdateMobilePhoneFragment.OnClickListener mOnClickListener;

  /**
   * Each view argument must be the view of the same-named field. The subclass supplies them from
   * fixed slots of its bindings array, for example sendCode from slot 2 and mobileTitle from slot
   * 6, with _localFieldCount 0.
   */
  protected FragmentUpdateMobilePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View bottomDividerDummy, EditText mobileEt,
      TextView mobileTitle, TextView secureAccountDes, TextView secureAccountHdr,
      ImageView secureAccountIcon, XFDesignButton sendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomDividerDummy = bottomDividerDummy;
    this.mobileEt = mobileEt;
    this.mobileTitle = mobileTitle;
    this.secureAccountDes = secureAccountDes;
    this.secureAccountHdr = secureAccountHdr;
    this.secureAccountIcon = secureAccountIcon;
    this.sendCode = sendCode;
  }

  /**
   * Abstract so the subclass can set a dirty bit and request a rebind together with the store;
   * writing the field alone would not refresh mobileEt.
   */
  public abstract void setUpdateMobilePhoneViewModel(
      @Nullable UpdateMobilePhoneViewModel updateMobilePhoneViewModel);

  @Nullable
  public UpdateMobilePhoneViewModel getUpdateMobilePhoneViewModel() {
    return mUpdateMobilePhoneViewModel;
  }

  public abstract void setOnClickListener(
      @Nullable UpdateMobilePhoneFragment.OnClickListener onClickListener);

  @Nullable
  public UpdateMobilePhoneFragment.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentUpdateMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed layout id; with attachToRoot false, root lends only layout
    // parameters and the view stays unattached.
    return ViewDataBinding.<FragmentUpdateMobilePhoneBinding>inflateInternal(inflater, R.layout.fragment_update_mobile_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentUpdateMobilePhoneBinding>inflateInternal(inflater, R.layout.fragment_update_mobile_phone, null, false, component);
  }

  public static FragmentUpdateMobilePhoneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateMobilePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_update_mobile_phone; a view from another layout
    // would not produce this type.
    return (FragmentUpdateMobilePhoneBinding)bind(component, view, R.layout.fragment_update_mobile_phone);
  }
}
