/*
 * Holds direct references to the six views of one overview item layout and two bindable values, a
 * Pair of String and CredentialStatus and an AuthenticatorIdListener, with static factories that
 * inflate or bind R.layout.fragment_xinfinity_id_overview_item. As in the header binding, the
 * overloads that take no component pass DataBindingUtil's default component, and a subclass
 * implements the abstract setters and decides what a change triggers.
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
import cim.comcast.com.xal.api.model.CredentialStatus;
import cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener;

import kotlin.Pair;

public abstract class FragmentXinfinityIdOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final View approvalDivider;

  @NonNull
  public final TextView authId;

  @NonNull
  public final TextView dateAdded;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qualityImage;

  /**
   * A kotlin.Pair of a String and a CredentialStatus; it stays null until setAuthPair stores a
   * value, so getAuthPair can return null.
   */
  @Bindable
  protected Pair<String, CredentialStatus> mAuthPair;

  @Bindable
  protected AuthenticatorIdListener mClickListener;

  /**
   * Views arrive in the fixed order approvalDivider, authId, dateAdded, imageView2, name,
   * qualityImage; several share a type, so a subclass that passes them out of order would still
   * compile.
   */
  protected FragmentXinfinityIdOverviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View approvalDivider, TextView authId, TextView dateAdded,
      ImageView imageView2, TextView name, ImageView qualityImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalDivider = approvalDivider;
    this.authId = authId;
    this.dateAdded = dateAdded;
    this.imageView2 = imageView2;
    this.name = name;
    this.qualityImage = qualityImage;
  }

  /**
   * Abstract, so the subclass decides whether a new pair marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setAuthPair(@Nullable Pair<String, CredentialStatus> authPair);

  @Nullable
  public Pair<String, CredentialStatus> getAuthPair() {
    return mAuthPair;
  }

  /**
   * Null is accepted and means no listener.
   */
  public abstract void setClickListener(@Nullable AuthenticatorIdListener clickListener);

  @Nullable
  public AuthenticatorIdListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentXinfinityIdOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXinfinityIdOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root view is not added to root, and the caller must
    // add it.
    return ViewDataBinding.<FragmentXinfinityIdOverviewItemBinding>inflateInternal(inflater, R.layout.fragment_xinfinity_id_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXinfinityIdOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXinfinityIdOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot false.
    return ViewDataBinding.<FragmentXinfinityIdOverviewItemBinding>inflateInternal(inflater, R.layout.fragment_xinfinity_id_overview_item, null, false, component);
  }

  public static FragmentXinfinityIdOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXinfinityIdOverviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the item layout id, so the view passed in must
    // come from that layout.
    return (FragmentXinfinityIdOverviewItemBinding)bind(component, view, R.layout.fragment_xinfinity_id_overview_item);
  }
}
