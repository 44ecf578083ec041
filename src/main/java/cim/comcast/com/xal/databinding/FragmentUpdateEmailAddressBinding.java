/*
 * Holds typed references to the views of the layout R.layout.fragment_update_email_address, plus
 * the two bindable variables that layout reads: an UpdateEmailAddressViewModel and the fragment's
 * OnClickListener. Every static inflate and bind method ends in ViewDataBinding, which builds the
 * concrete subclass; that subclass's constructor fills the final view fields. Callers then supply
 * the variables through the abstract setters. The getters only return what a setter stored, so
 * they yield null until the matching setter has run.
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
import cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressFragment;
import cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;

public abstract class FragmentUpdateEmailAddressBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomDividerDummy;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView secureAccountDes;

  @NonNull
  public final TextView secureAccountHdr;

  @NonNull
  public final ImageView secureAccountIcon;

  @NonNull
  public final XFDesignButton sendLink;

  /**
   * Written only by the subclass's setUpdateEmailAddressViewModel; the subclass copies its email
   * into emailEt whenever this changes or a full rebind runs.
   */
  @Bindable
  protected UpdateEmailAddressViewModel mUpdateEmailAddressViewModel;

  /**
   * Target of clicks on sendLink; it may be null, in which case the subclass ignores clicks.
   */
  @Bindable
  protected UpdateEmailAddressFragment.OnClickListener mOnClickListener;

  /**
   * Each view argument must be the view for the field of the same name. The subclass takes them
   * from fixed slots of its bindings array, for example sendLink from slot 2 and emailTitle from
   * slot 6, and passes 0 as _localFieldCount.
   */
  protected FragmentUpdateEmailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View bottomDividerDummy, EditText emailEt,
      TextView emailTitle, TextView secureAccountDes, TextView secureAccountHdr,
      ImageView secureAccountIcon, XFDesignButton sendLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomDividerDummy = bottomDividerDummy;
    this.emailEt = emailEt;
    this.emailTitle = emailTitle;
    this.secureAccountDes = secureAccountDes;
    this.secureAccountHdr = secureAccountHdr;
    this.secureAccountIcon = secureAccountIcon;
    this.sendLink = sendLink;
  }

  /**
   * Abstract so that storing the value can also mark the subclass's dirty flag and request a
   * rebind; a plain field write would leave the views stale.
   */
  public abstract void setUpdateEmailAddressViewModel(
      @Nullable UpdateEmailAddressViewModel updateEmailAddressViewModel);

  @Nullable
  public UpdateEmailAddressViewModel getUpdateEmailAddressViewModel() {
    return mUpdateEmailAddressViewModel;
  }

  public abstract void setOnClickListener(
      @Nullable UpdateEmailAddressFragment.OnClickListener onClickListener);

  @Nullable
  public UpdateEmailAddressFragment.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentUpdateEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have none can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses this fixed layout id; with attachToRoot false, root only supplies
    // layout parameters and the view is returned unattached.
    return ViewDataBinding.<FragmentUpdateEmailAddressBinding>inflateInternal(inflater, R.layout.fragment_update_email_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentUpdateEmailAddressBinding>inflateInternal(inflater, R.layout.fragment_update_email_address, null, false, component);
  }

  public static FragmentUpdateEmailAddressBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateEmailAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view really coming from fragment_update_email_address; a view from
    // another layout would not yield this type.
    return (FragmentUpdateEmailAddressBinding)bind(component, view, R.layout.fragment_update_email_address);
  }
}
