/*
 * Concrete binding for the looks-good layout. It shows the view model's email and phone in two
 * text views and sends three clicks (edit email, edit phone and continue) to the fragment's
 * listener. Setters set a dirty bit and request a rebind. executeBindings takes the bits, clears
 * them, rereads email and phone when the view model bit or the full-refresh bit is set, and
 * attaches the three callbacks only on a full refresh. Each callback carries a source id that
 * _internalCallbackOnClick switches on, reading the current listener and view model at click time.
 */
package cim.comcast.com.xal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;
import cim.comcast.com.xal.generated.callback.OnClickListener;
import cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodFragment;
import cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodViewModel;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can report clicks with their source id.
 */
public class FragmentLooksGoodBindingImpl extends FragmentLooksGoodBinding implements cim.comcast.com.xal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids without binding expressions take slots 6 to 15. Slots 1 to 5 hold the views with text or
    // click bindings, which are found through their layout tags.
    sViewsWithIds.put(R.id.secure_account_hdr, 6);
    sViewsWithIds.put(R.id.secure_account_icon, 7);
    sViewsWithIds.put(R.id.secure_account_des, 8);
    sViewsWithIds.put(R.id.email_top_divider, 9);
    sViewsWithIds.put(R.id.email_title, 10);
    sViewsWithIds.put(R.id.email_bottom_divider, 11);
    sViewsWithIds.put(R.id.mobile_title, 12);
    sViewsWithIds.put(R.id.phone_bottom_divider, 13);
    sViewsWithIds.put(R.id.bottom_divider_dummy, 14);
    sViewsWithIds.put(R.id.bottom_divider, 15);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  // listeners
  private final View.OnClickListener mCallback23;

  private final View.OnClickListener mCallback24;

  private final View.OnClickListener mCallback22;

  public FragmentLooksGoodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots cover indices 0 to 15, with the root ScrollView at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentLooksGoodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, so the slots are not sequential.
    // For example, emailValue takes bindings[1] and emailEdit bindings[2], while bottomDivider
    // takes bindings[15], which R.id.bottom_divider was mapped to above.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (com.dalnenex.dh.xfdesign.buttons.XFDesignButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    // mapBindings has already found these five views and the root by their layout tags, so the
    // tags are cleared.
    this.emailEdit.setTag(null);
    this.emailValue.setTag(null);
    this.looksGoodContinue.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mobileEdit.setTag(null);
    this.mobileValue.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 2);
    // Source ids tie each callback to a case below: 1 is edit email (mCallback22), 2 is edit phone
    // (mCallback23) and 3 is continue (mCallback24).
    mCallback24 = new OnClickListener(this, 3);
    mCallback22 = new OnClickListener(this, 1);
    // Runs after all three callbacks exist, because the first pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone matches both the 0x5 and 0x4 masks, so the next pass sets the texts and
      // attaches the listeners.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false and stores nothing. A value of the wrong type for a known id
    // fails at the cast.
    if (BR.looksGoodViewModel == variableId) {
      setLooksGoodViewModel((cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodViewModel) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodFragment.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLooksGoodViewModel(@Nullable LooksGoodViewModel LooksGoodViewModel) {
    this.mLooksGoodViewModel = LooksGoodViewModel;
    synchronized(this) {
      // Bit 0x1 lies in the 0x5 mask. With flags 0x1, 0x1 & 0x5 = 0x1 rereads email and phone,
      // while 0x1 & 0x4 = 0 leaves the click listeners alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.looksGoodViewModel);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable LooksGoodFragment.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x2 matches neither mask, so the pass only clears it. The new listener still applies,
      // because each click reads mOnClickListener when it happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setter racing with this pass sets its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String looksGoodViewModelEmail = null;
    cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodViewModel looksGoodViewModel = mLooksGoodViewModel;
    java.lang.String looksGoodViewModelPhone = null;
    cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodFragment.OnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0x5L) != 0) {



        // With a null view model both strings stay null, and the text views are given null.
        if (looksGoodViewModel != null) {
            // read looksGoodViewModel.email
            looksGoodViewModelEmail = looksGoodViewModel.getEmail();
            // read looksGoodViewModel.phone
            looksGoodViewModelPhone = looksGoodViewModel.getPhone();
        }
    }
    // The callback objects never change, so attaching them once per full refresh is enough.
    if ((dirtyFlags & 0x4L) != 0) {

      this.emailEdit.setOnClickListener(mCallback22);
      this.looksGoodContinue.setOnClickListener(mCallback24);
      this.mobileEdit.setOnClickListener(mCallback23);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, looksGoodViewModelEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileValue, looksGoodViewModelPhone);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // looksGoodViewModel
        cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodViewModel looksGoodViewModel = mLooksGoodViewModel;
        // looksGoodViewModel != null
        boolean looksGoodViewModelJavaLangObjectNull = false;
        // onClickListener
        cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodFragment.OnClickListener onClickListener = mOnClickListener;
        // looksGoodViewModel.phone
        java.lang.String looksGoodViewModelPhone = null;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Both the listener and the view model must be present. If either is null, the phone-edit
        // click is dropped.
        looksGoodViewModelJavaLangObjectNull = (looksGoodViewModel) != (null);
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull && looksGoodViewModelJavaLangObjectNull) {




            // The phone is read at click time, so the listener gets the current value even if the
            // text view has not been rebound yet.
            looksGoodViewModelPhone = looksGoodViewModel.getPhone();

            onClickListener.onEditMobilePhone(looksGoodViewModelPhone, callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodFragment.OnClickListener onClickListener = mOnClickListener;



        // Continue needs only the listener; the view model is not consulted.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onlooksGoodContinue(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // looksGoodViewModel
        cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodViewModel looksGoodViewModel = mLooksGoodViewModel;
        // looksGoodViewModel != null
        boolean looksGoodViewModelJavaLangObjectNull = false;
        // onClickListener
        cim.comcast.com.xal.ui.fragments.looksgood.LooksGoodFragment.OnClickListener onClickListener = mOnClickListener;
        // looksGoodViewModel.email
        java.lang.String looksGoodViewModelEmail = null;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        looksGoodViewModelJavaLangObjectNull = (looksGoodViewModel) != (null);
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        // Same guard as the phone case: an email-edit click needs both the listener and the view
        // model, and the email is read at click time.
        if (onClickListenerJavaLangObjectNull && looksGoodViewModelJavaLangObjectNull) {




            looksGoodViewModelEmail = looksGoodViewModel.getEmail();

            onClickListener.onEditEmailAddress(looksGoodViewModelEmail, callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so changes inside the view model reach the views only through
    // setLooksGoodViewModel or invalidateAll.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): looksGoodViewModel
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
