/*
 * Declares the base binding for a layout that shows an email address and a mobile number with edit
 * links, a secure-account header, icon and description, dividers and a continue button. It holds
 * final references to those views and two bindable variables: a LooksGoodViewModel and a
 * LooksGoodFragment.OnClickListener, whose setters subclasses implement. Static inflate and bind
 * overloads build an instance from the fragment_looks_good layout, using the DataBindingUtil
 * default component unless one is given.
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
import cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodFragment;
import cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;

/**
 * Callers receive a concrete subclass. Its setters decide how the two variables reach the views.
 */
public abstract class FragmentLooksGoodBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomDividerDummy;

  @NonNull
  public final View emailBottomDivider;

  @NonNull
  public final TextView emailEdit;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final View emailTopDivider;

  @NonNull
  public final TextView emailValue;

  /**
   * Typed as the design-library button rather than a plain view. The concrete binding attaches the
   * continue click to it.
   */
  @NonNull
  public final XFDesignButton looksGoodContinue;

  @NonNull
  public final TextView mobileEdit;

  @NonNull
  public final TextView mobileTitle;

  @NonNull
  public final TextView mobileValue;

  @NonNull
  public final View phoneBottomDivider;

  @NonNull
  public final TextView secureAccountDes;

  @NonNull
  public final TextView secureAccountHdr;

  @NonNull
  public final ImageView secureAccountIcon;

  /**
   * Protected so the subclass setter can assign it. The getter returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected LooksGoodViewModel mLooksGoodViewModel;

  /**
   * Read by the concrete binding when a click happens, so it may be replaced at any time.
   */
  @Bindable
  protected LooksGoodFragment.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view from its own
   * slot in the bindings array, not in slot order.
   */
  protected FragmentLooksGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomDividerDummy, View emailBottomDivider, TextView emailEdit,
      TextView emailTitle, View emailTopDivider, TextView emailValue, XFDesignButton looksGoodContinue,
      TextView mobileEdit, TextView mobileTitle, TextView mobileValue, View phoneBottomDivider,
      TextView secureAccountDes, TextView secureAccountHdr, ImageView secureAccountIcon) {
    // ViewDataBinding sizes its storage for observed fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomDividerDummy = bottomDividerDummy;
    this.emailBottomDivider = emailBottomDivider;
    this.emailEdit = emailEdit;
    this.emailTitle = emailTitle;
    this.emailTopDivider = emailTopDivider;
    this.emailValue = emailValue;
    this.looksGoodContinue = looksGoodContinue;
    this.mobileEdit = mobileEdit;
    this.mobileTitle = mobileTitle;
    this.mobileValue = mobileValue;
    this.phoneBottomDivider = phoneBottomDivider;
    this.secureAccountDes = secureAccountDes;
    this.secureAccountHdr = secureAccountHdr;
    this.secureAccountIcon = secureAccountIcon;
  }

  /**
   * Abstract so the concrete binding decides which dirty bit a new view model sets.
   */
  public abstract void setLooksGoodViewModel(@Nullable LooksGoodViewModel looksGoodViewModel);

  @Nullable
  public LooksGoodViewModel getLooksGoodViewModel() {
    return mLooksGoodViewModel;
  }

  /**
   * Abstract as well; the concrete binding records the listener for use at click time.
   */
  public abstract void setOnClickListener(@Nullable LooksGoodFragment.OnClickListener onClickListener);

  @Nullable
  public LooksGoodFragment.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentLooksGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLooksGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<FragmentLooksGoodBinding>inflateInternal(inflater, R.layout.fragment_looks_good, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLooksGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLooksGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root gets no parent layout parameters.
    return ViewDataBinding.<FragmentLooksGoodBinding>inflateInternal(inflater, R.layout.fragment_looks_good, null, false, component);
  }

  public static FragmentLooksGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLooksGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_looks_good layout.
    return (FragmentLooksGoodBinding)bind(component, view, R.layout.fragment_looks_good);
  }
}
