/*
 * Declares the base binding for the device detail layout. It holds final references to the
 * layout's header, value, divider, background and image views, plus two bindable variables: a
 * label string and a DeviceDetailViewModel. Subclasses supply the setters. Static inflate and bind
 * methods build an instance from the fragment_device_detail layout through ViewDataBinding, using
 * the DataBindingUtil default component unless one is passed in.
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
import cim.comcast.com.xal.ui.fragments.devicedetail.DeviceDetailViewModel;

/**
 * Callers get a concrete subclass from inflate or bind. That subclass's setters decide whether a
 * new variable leads to a rebind.
 */
public abstract class FragmentDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView authenticatorIdHdr;

  @NonNull
  public final TextView authenticatorIdValue;

  @NonNull
  public final View background;

  @NonNull
  public final View background2;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final View deviceDetailDivider;

  @NonNull
  public final TextView deviceDetailHdr;

  @NonNull
  public final ImageView deviceDetailNext;

  @NonNull
  public final TextView deviceTypeHdr;

  @NonNull
  public final TextView deviceTypeValue;

  @NonNull
  public final TextView hdr1;

  @NonNull
  public final TextView hdr2;

  @NonNull
  public final TextView removeDeviceHdr;

  /**
   * Protected so the subclass setter can assign it. The getter returns it as is, which may be
   * null.
   */
  @Bindable
  protected String mDeviceDetailLabel;

  @Bindable
  protected DeviceDetailViewModel mDeviceDetailViewModel;

  protected FragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authenticatorIdHdr, TextView authenticatorIdValue, View background, View background2,
      TextView dateTitle, TextView dateValue, View deviceDetailDivider, TextView deviceDetailHdr,
      ImageView deviceDetailNext, TextView deviceTypeHdr, TextView deviceTypeValue, TextView hdr1,
      TextView hdr2, TextView removeDeviceHdr) {
    // ViewDataBinding sizes its storage for observed fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here and can never be replaced, since the fields are final.
    this.authenticatorIdHdr = authenticatorIdHdr;
    this.authenticatorIdValue = authenticatorIdValue;
    this.background = background;
    this.background2 = background2;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.deviceDetailDivider = deviceDetailDivider;
    this.deviceDetailHdr = deviceDetailHdr;
    this.deviceDetailNext = deviceDetailNext;
    this.deviceTypeHdr = deviceTypeHdr;
    this.deviceTypeValue = deviceTypeValue;
    this.hdr1 = hdr1;
    this.hdr2 = hdr2;
    this.removeDeviceHdr = removeDeviceHdr;
  }

  /**
   * Abstract so the concrete binding decides how the label is stored and whether it triggers a
   * rebind.
   */
  public abstract void setDeviceDetailLabel(@Nullable String deviceDetailLabel);

  @Nullable
  public String getDeviceDetailLabel() {
    return mDeviceDetailLabel;
  }

  public abstract void setDeviceDetailViewModel(@Nullable DeviceDetailViewModel deviceDetailViewModel);

  @Nullable
  public DeviceDetailViewModel getDeviceDetailViewModel() {
    return mDeviceDetailViewModel;
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and leaves the
    // new view unattached.
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, null, false, component);
  }

  public static FragmentDeviceDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_device_detail layout.
    return (FragmentDeviceDetailBinding)bind(component, view, R.layout.fragment_device_detail);
  }
}
