/*
 * Binds a common error screen. A view model supplies a title, a description and a button text, and
 * a click listener receives presses of the try-again button. Each setter stores its variable, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits, clears them
 * and pushes only the affected values into the views. A single click callback, created in the
 * constructor, sends clicks to _internalCallbackOnClick, which reads the current listener at click
 * time.
 */
package cim.comcast.com.xal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;

/**
 * Implements the callback Listener so the OnClickListener built in the constructor can pass clicks
 * back to this object along with its source id.
 */
public class FragmentCommonErrorBindingImpl extends FragmentCommonErrorBinding implements cim.comcast.com.xal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to fixed slots in the bindings array.
        // Slots 0 to 3 are filled from the layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signin_alerts_des2, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private final android.view.View.OnClickListener mCallback20;

    public FragmentCommonErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5) cover every index read below. Index 0 is the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.dalnenex.dh.xfdesign.buttons.XFDesignButton) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared and View.getTag is left free.
        this.mboundView0.setTag(null);
        this.signinAlertsDes.setTag(null);
        this.signinAlertsHdr.setTag(null);
        this.tryAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created, because the first pass, driven by bit 0x4, attaches
        // it to tryAgain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone matches both masks tested in
                // executeBindings (0x6 and 0x4), so any pending single bits are covered anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable returns false and stores nothing. A value of the wrong
        // type for a matched id fails with ClassCastException at the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((cim.comcast.com.xal.ui.fragments.error.common.CommonErrorFragment.OnClickListener) variable);
        }
        else if (BR.commonErrorViewModel == variableId) {
            setCommonErrorViewModel((cim.comcast.com.xal.ui.fragments.error.common.CommonErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable cim.comcast.com.xal.ui.fragments.error.common.CommonErrorFragment.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. The new listener still takes effect,
            // because the click callback reads mOnClickListener when the click happens, not at
            // bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setCommonErrorViewModel(@Nullable cim.comcast.com.xal.ui.fragments.error.common.CommonErrorViewModel CommonErrorViewModel) {
        this.mCommonErrorViewModel = CommonErrorViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask. With flags 0x2, 0x2 & 0x6 = 0x2 refreshes all three
            // texts, while 0x2 & 0x4 = 0 leaves the click callback as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commonErrorViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cim.comcast.com.xal.ui.fragments.error.common.CommonErrorFragment.OnClickListener onClickListener = mOnClickListener;
        cim.comcast.com.xal.ui.fragments.error.common.CommonErrorViewModel commonErrorViewModel = mCommonErrorViewModel;
        java.lang.String commonErrorViewModelErrorButtonText = null;
        java.lang.String commonErrorViewModelErrorTitle = null;
        java.lang.String commonErrorViewModelErrorDescription = null;

        // With a null view model the three strings stay null, and the views are still given that
        // null text below.
        if ((dirtyFlags & 0x6L) != 0) {



                // The getters are read once per pass. No fields are observed (onFieldChange
                // returns false), so changes inside the view model reach the views only through
                // another setCommonErrorViewModel or invalidateAll.
                if (commonErrorViewModel != null) {
                    // read commonErrorViewModel.errorButtonText
                    commonErrorViewModelErrorButtonText = commonErrorViewModel.getErrorButtonText();
                    // read commonErrorViewModel.errorTitle
                    commonErrorViewModelErrorTitle = commonErrorViewModel.getErrorTitle();
                    // read commonErrorViewModel.errorDescription
                    commonErrorViewModelErrorDescription = commonErrorViewModel.getErrorDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signinAlertsDes, commonErrorViewModelErrorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signinAlertsHdr, commonErrorViewModelErrorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tryAgain, commonErrorViewModelErrorButtonText);
        }
        // Only a full invalidation attaches the callback. The same instance then stays on tryAgain
        // through later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tryAgain.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        cim.comcast.com.xal.ui.fragments.error.common.CommonErrorFragment.OnClickListener onClickListener = mOnClickListener;



        // sourceId is ignored because only one callback (source 1) exists. The listener is copied
        // into a local and null-checked, so a click with no listener set does nothing.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onTryAgain(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor hands zero local fields to the superclass, so no observed field can
        // report a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): commonErrorViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
