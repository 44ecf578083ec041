/*
 * Declares the views and the two variables of the fragment_verify_mobile_phone layout, plus static
 * ways to inflate that layout or bind a view already inflated from it. The abstract setters are
 * for a subclass; the getters return the @Bindable fields those setters fill. Every inflate and
 * bind path ends in a call with R.layout.fragment_verify_mobile_phone.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import android.widget.EditText;
import android.widget.TextView;

import cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneFragment;
import cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;

public abstract class FragmentVerifyMobilePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final EditText otp5;

  @NonNull
  public final EditText otp6;

  @NonNull
  public final TextView secureAccountHdr;

  @NonNull
  public final TextView secureAccountDes;

  @NonNull
  public final TextView mobileValue;

  @NonNull
  public final TextView mobileEdit;

  @NonNull
  public final XFDesignButton verifyNext;

  /**
   * Null until the subclass setter stores a value, and read back unchanged by the getters.
   */
  @Bindable
  protected VerifyMobilePhoneViewModel mVerifyMobilePhoneViewModel;

  @Bindable
  protected VerifyMobilePhoneFragment.OnClickListener mOnClickListener;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order. Swapping
   * two EditTexts would compile and silently swap the fields.
   */
  protected FragmentVerifyMobilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText otp1, EditText otp2, EditText otp3, EditText otp4, EditText otp5, EditText otp6, TextView secureAccountHdr, TextView secureAccountDes, TextView mobileValue, TextView mobileEdit, XFDesignButton verifyNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.secureAccountHdr = secureAccountHdr;
    this.secureAccountDes = secureAccountDes;
    this.mobileValue = mobileValue;
    this.mobileEdit = mobileEdit;
    this.verifyNext = verifyNext;
  }

  public abstract void setVerifyMobilePhoneViewModel(@Nullable VerifyMobilePhoneViewModel verifyMobilePhoneViewModel);

  @Nullable
  public VerifyMobilePhoneViewModel getVerifyMobilePhoneViewModel() {
    return mVerifyMobilePhoneViewModel;
  }

  public abstract void setOnClickListener(@Nullable VerifyMobilePhoneFragment.OnClickListener onClickListener);

  @Nullable
  public VerifyMobilePhoneFragment.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentVerifyMobilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyMobilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentVerifyMobilePhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_mobile_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates without a parent's layout params, and the caller attaches
    // the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerifyMobilePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyMobilePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind gets this layout's id, so the view must come from
    // fragment_verify_mobile_phone.
    return (FragmentVerifyMobilePhoneBinding)bind(component, view, R.layout.fragment_verify_mobile_phone);
  }
}
