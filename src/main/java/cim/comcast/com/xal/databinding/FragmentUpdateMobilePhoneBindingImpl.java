/*
 * Keeps the update-phone layout in step with its two variables. The constructor maps nine views,
 * clears their tags and requests a full rebind. Each setter stores its variable, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings consumes those bits: it writes the view
 * model's phone into mobileEt and, only on a full rebind, attaches mCallback25 to sendCode. Clicks
 * come back through _internalCallbackOnClick, which reads the listener when the click happens, so
 * a listener change needs no view update. mDirtyFlags is the shared state, guarded by the
 * binding's lock.
 */
package cim.comcast.com.xal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;

public class FragmentUpdateMobilePhoneBindingImpl extends FragmentUpdateMobilePhoneBinding implements cim.comcast.com.xal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id get fixed slots 3 to 8. For example, R.id.mobile_title maps to 6,
        // which the constructor casts to mobileTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secure_account_hdr, 3);
        sViewsWithIds.put(R.id.secure_account_icon, 4);
        sViewsWithIds.put(R.id.secure_account_des, 5);
        sViewsWithIds.put(R.id.mobile_title, 6);
        sViewsWithIds.put(R.id.bottom_divider_dummy, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public FragmentUpdateMobilePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, slots 0 to 8. Slots 0 to 2 are missing from
        // sViewsWithIds and are located through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateMobilePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields since nothing observable is watched; each cast must match the
        // slot its view was mapped to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dalnenex.dh.xfdesign.buttons.XFDesignButton) bindings[2]
            );
        // mboundView0, mobileEt and sendCode were found by tag, so their tags are reset to null
        // after mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileEt.setTag(null);
        this.sendCode.setTag(null);
        // Records this binding on the root view so the root can later be traced back to it.
        setRootTag(root);
        // listeners
        mCallback25 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 1);
        // Needed because only the 0x4 bit attaches mCallback25; skipping this first full rebind
        // would leave sendCode without a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits instead of ORing. 0x4 alone passes both the 0x5 text
                // mask and the 0x4 listener mask, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first clears the flags, and
            // becomes true again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling callers this layout does not use that
        // variable.
        if (BR.updateMobilePhoneViewModel == variableId) {
            setUpdateMobilePhoneViewModel((cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneFragment.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateMobilePhoneViewModel(@Nullable cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneViewModel UpdateMobilePhoneViewModel) {
        // Only the flag change is locked; the field write is not, and the next executeBindings
        // uses whatever value is current.
        this.mUpdateMobilePhoneViewModel = UpdateMobilePhoneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals observers of this binding, then schedules executeBindings via requestRebind.
        notifyPropertyChanged(BR.updateMobilePhoneViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneFragment.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: with only 0x2 pending, executeBindings computes 0x2 & 0x5 = 0 and 0x2 & 0x4
            // = 0 and changes no view. The new listener still applies, since
            // _internalCallbackOnClick reads mOnClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a concurrent setter either join
        // this pass or leave its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneViewModel updateMobilePhoneViewModel = mUpdateMobilePhoneViewModel;
        java.lang.String updateMobilePhoneViewModelPhone = null;
        cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneFragment.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is the view-model bit plus the full-rebind bit. Example:
        // setUpdateMobilePhoneViewModel leaves 0x1, and 0x1 & 0x5 = 1, so the phone is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the view model is null, updateMobilePhoneViewModelPhone stays null and
                // setText receives null for mobileEt.
                if (updateMobilePhoneViewModel != null) {
                    // read updateMobilePhoneViewModel.phone
                    updateMobilePhoneViewModelPhone = updateMobilePhoneViewModel.getPhone();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEt, updateMobilePhoneViewModelPhone);
        }
        // Only a full rebind attaches the listener. mCallback25 is final and looks up the listener
        // itself, so one attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sendCode.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        cim.comcast.com.xal.ui.fragments.updatemobilephone.UpdateMobilePhoneFragment.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // With no listener the click is simply ignored; sourceId plays no part.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onSendCode(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateMobilePhoneViewModel
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
