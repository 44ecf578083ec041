/*
 * Holds direct references to the views of the overview header layout and two bindable values, the
 * string mIZXd and an AuthenticatorIdListener, and creates instances by inflating or binding that
 * layout. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_xinfinity_id_overview_header, and fills in DataBindingUtil's default component
 * when the caller gives none. Subclasses implement the two setters and decide what a change
 * triggers, while the getters only read the protected fields those setters write. A subclass must
 * pass the views to the constructor in exactly its parameter order, because many parameters share
 * a type and a swap would still compile.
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
import cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener;

import com.dalnenex.dh.xfdesign.views.ToggleSwitchView;

public abstract class FragmentXinfinityIdOverviewHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding instance stays tied to
   * the one view tree it was created for.
   */
  @NonNull
  public final ImageView approvalDetail;

  @NonNull
  public final View approvalDivider;

  @NonNull
  public final TextView approvalHdr;

  @NonNull
  public final TextView approvalValue;

  @NonNull
  public final View background;

  @NonNull
  public final View background2;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final ImageView codeGeneratorDetail;

  @NonNull
  public final View codeGeneratorDivider;

  @NonNull
  public final TextView codeGeneratorHdr;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView emailDetail;

  @NonNull
  public final TextView emailHdr;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView hdr1;

  @NonNull
  public final TextView hdr2;

  @NonNull
  public final TextView hdr3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView phoneDetail;

  @NonNull
  public final TextView phoneHdr;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView recentHdr;

  @NonNull
  public final TextView signInAlertHdr;

  @NonNull
  public final TextView signInAlertValue;

  /**
   * Typed as ToggleSwitchView rather than View, so callers can use that view's own methods without
   * a cast.
   */
  @NonNull
  public final ToggleSwitchView toggle;

  /**
   * Whether setting this value causes a rebind depends only on the subclass's setIZXd.
   */
  @Bindable
  protected String mIZXd;

  /**
   * Receives the header's click events; may be null, and getClickListener returns whatever the
   * subclass last stored.
   */
  @Bindable
  protected AuthenticatorIdListener mClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the remaining arguments are already located
   * views, assigned below in the same order.
   */
  protected FragmentXinfinityIdOverviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView approvalDetail, View approvalDivider, TextView approvalHdr,
      TextView approvalValue, View background, View background2, TextView changePassword,
      ImageView codeGeneratorDetail, View codeGeneratorDivider, TextView codeGeneratorHdr,
      View divider1, View divider2, View divider3, View divider4, ImageView emailDetail,
      TextView emailHdr, TextView emailValue, TextView hdr1, TextView hdr2, TextView hdr3,
      ImageView imageView3, ImageView imageView4, ImageView phoneDetail, TextView phoneHdr,
      TextView phoneValue, TextView recentHdr, TextView signInAlertHdr, TextView signInAlertValue,
      ToggleSwitchView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalDetail = approvalDetail;
    this.approvalDivider = approvalDivider;
    this.approvalHdr = approvalHdr;
    this.approvalValue = approvalValue;
    this.background = background;
    this.background2 = background2;
    this.changePassword = changePassword;
    this.codeGeneratorDetail = codeGeneratorDetail;
    this.codeGeneratorDivider = codeGeneratorDivider;
    this.codeGeneratorHdr = codeGeneratorHdr;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.emailDetail = emailDetail;
    this.emailHdr = emailHdr;
    this.emailValue = emailValue;
    this.hdr1 = hdr1;
    this.hdr2 = hdr2;
    this.hdr3 = hdr3;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.phoneDetail = phoneDetail;
    this.phoneHdr = phoneHdr;
    this.phoneValue = phoneValue;
    this.recentHdr = recentHdr;
    this.signInAlertHdr = signInAlertHdr;
    this.signInAlertValue = signInAlertValue;
    this.toggle = toggle;
  }

  /**
   * Abstract so each subclass decides whether storing the value also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setIZXd(@Nullable String iZXd);

  @Nullable
  public String getIZXd() {
    return mIZXd;
  }

  /**
   * Null is allowed and means no listener, so a subclass must handle clicks that arrive while it
   * is null.
   */
  public abstract void setClickListener(@Nullable AuthenticatorIdListener clickListener);

  @Nullable
  public AuthenticatorIdListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same as the four-argument form, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static FragmentXinfinityIdOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXinfinityIdOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXinfinityIdOverviewHeaderBinding>inflateInternal(inflater, R.layout.fragment_xinfinity_id_overview_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXinfinityIdOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached: root is null and attachToRoot false, so the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static FragmentXinfinityIdOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXinfinityIdOverviewHeaderBinding>inflateInternal(inflater, R.layout.fragment_xinfinity_id_overview_header, null, false, component);
  }

  public static FragmentXinfinityIdOverviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the header layout id, so the view passed in must
   * come from that layout.
   */
  @Deprecated
  public static FragmentXinfinityIdOverviewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentXinfinityIdOverviewHeaderBinding)bind(component, view, R.layout.fragment_xinfinity_id_overview_header);
  }
}
