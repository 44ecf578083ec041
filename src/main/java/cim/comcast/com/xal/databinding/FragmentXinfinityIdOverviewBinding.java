/*
 * Holds the overview screen's RecyclerView and its bindable view model, and builds itself from the
 * fragment_xinfinity_id_overview layout. Every inflate overload ends in inflateInternal with that
 * layout; the shorter ones fill in DataBindingUtil's default component. bind wraps a view already
 * inflated from the layout. A subclass supplies setXinfinityIdOverviewViewModel, while the getter
 * here returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import cim.comcast.com.xal.ui.fragments.xinfinityidoverview.XinfinityIdOverviewViewModel;

public abstract class FragmentXinfinityIdOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authIdList;

  @Bindable
  protected XinfinityIdOverviewViewModel mXinfinityIdOverviewViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; its subclass passes
   * 0.
   */
  protected FragmentXinfinityIdOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView authIdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authIdList = authIdList;
  }

  public abstract void setXinfinityIdOverviewViewModel(@Nullable XinfinityIdOverviewViewModel xinfinityIdOverviewViewModel);

  @Nullable
  public XinfinityIdOverviewViewModel getXinfinityIdOverviewViewModel() {
    return mXinfinityIdOverviewViewModel;
  }

  @NonNull
  public static FragmentXinfinityIdOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXinfinityIdOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXinfinityIdOverviewBinding>inflateInternal(inflater, R.layout.fragment_xinfinity_id_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXinfinityIdOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentXinfinityIdOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXinfinityIdOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_xinfinity_id_overview.
    return (FragmentXinfinityIdOverviewBinding)bind(component, view, R.layout.fragment_xinfinity_id_overview);
  }
}
