/*
 * Holds typed references to the views of R.layout.fragment_verify_email: the dividers, email
 * title, value and unverified labels, the edit and two resend texts, and the secure-account
 * header, icon and description. It also holds two bindable variables, a VerifyEmailViewModel and
 * the fragment's OnClickListener. Every static inflate and bind method passes that layout id to
 * ViewDataBinding, which creates the concrete subclass; the subclass constructor assigns the final
 * view fields. The variable getters return only what the abstract setters stored, so both are null
 * until set.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.verifyemailaddress.VerifyEmailFragment;
import cim.comcast.com.xal.ui.fragments.verifyemailaddress.VerifyEmailViewModel;

public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final View emailBottomDivider;

  @NonNull
  public final TextView emailEdit;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final View emailTopDivider;

  @NonNull
  public final TextView emailUnverified;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView resend2;

  @NonNull
  public final TextView secureAccountDes;

  @NonNull
  public final TextView secureAccountHdr;

  @NonNull
  public final ImageView secureAccountIcon;

  /**
   * Stored only through the abstract setVerifyEmailViewModel; the getter returns it unchanged.
   */
  @Bindable
  protected VerifyEmailViewModel mVerifyEmailViewModel;

  /**
   * Set through the abstract setOnClickListener; the getter returns null until then.
   */
  @Bindable
  protected VerifyEmailFragment.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored in the field of the same name, so a caller that swaps two
   * arguments of the same type, such as resend and resend2, would silently mislabel them.
   */
  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emailBottomDivider, TextView emailEdit, TextView emailTitle, View emailTopDivider,
      TextView emailUnverified, TextView emailValue, TextView resend, TextView resend2,
      TextView secureAccountDes, TextView secureAccountHdr, ImageView secureAccountIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailBottomDivider = emailBottomDivider;
    this.emailEdit = emailEdit;
    this.emailTitle = emailTitle;
    this.emailTopDivider = emailTopDivider;
    this.emailUnverified = emailUnverified;
    this.emailValue = emailValue;
    this.resend = resend;
    this.resend2 = resend2;
    this.secureAccountDes = secureAccountDes;
    this.secureAccountHdr = secureAccountHdr;
    this.secureAccountIcon = secureAccountIcon;
  }

  /**
   * Left abstract so the subclass decides how storing the view model updates its views.
   */
  public abstract void setVerifyEmailViewModel(@Nullable VerifyEmailViewModel verifyEmailViewModel);

  @Nullable
  public VerifyEmailViewModel getVerifyEmailViewModel() {
    return mVerifyEmailViewModel;
  }

  public abstract void setOnClickListener(@Nullable VerifyEmailFragment.OnClickListener onClickListener);

  @Nullable
  public VerifyEmailFragment.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; with attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
  }

  public static FragmentVerifyEmailBinding bind(@NonNull View view) {
    // For views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from fragment_verify_email.
    return (FragmentVerifyEmailBinding) bind(component, view, R.layout.fragment_verify_email);
  }
}
