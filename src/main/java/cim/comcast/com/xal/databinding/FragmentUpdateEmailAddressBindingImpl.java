/*
 * Keeps the update-email layout in step with its two variables. The constructor maps nine views,
 * clears their tags and requests a full rebind. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later consumes those bits: it copies the view
 * model's email into emailEt and, only on a full rebind, attaches mCallback21 to sendLink. Clicks
 * return through _internalCallbackOnClick, which reads the listener at click time, so replacing
 * the listener needs no rebind. mDirtyFlags is the shared state and is read and written under the
 * binding's lock.
 */
package cim.comcast.com.xal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;

public class FragmentUpdateEmailAddressBindingImpl extends FragmentUpdateEmailAddressBinding implements cim.comcast.com.xal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only have an id get fixed slots 3 to 8 in the bindings array. For example,
        // R.id.email_title maps to 6, and the constructor casts bindings[6] to emailTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secure_account_hdr, 3);
        sViewsWithIds.put(R.id.secure_account_icon, 4);
        sViewsWithIds.put(R.id.secure_account_des, 5);
        sViewsWithIds.put(R.id.email_title, 6);
        sViewsWithIds.put(R.id.bottom_divider_dummy, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;

    public FragmentUpdateEmailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8. Slots 0 to 2 are not in sViewsWithIds
        // and are found through their tags instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateEmailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched; the casts must match the
        // slot each view was mapped to.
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
        // Tags of the tag-located views (emailEt, mboundView0, sendLink) are cleared once they are
        // mapped, so they carry no leftover tag.
        this.emailEt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sendLink.setTag(null);
        // Records this binding on the root view so the root can later be traced back to it.
        setRootTag(root);
        // listeners
        mCallback21 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 1);
        // Required: only the 0x4 bit attaches mCallback21 to sendLink, so without this first full
        // rebind the button would never report clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because in executeBindings 0x4 passes
                // both the 0x5 text mask and the 0x4 listener mask, covering every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so callers learn the variable is not used by this
        // layout.
        if (BR.updateEmailAddressViewModel == variableId) {
            setUpdateEmailAddressViewModel((cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressFragment.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateEmailAddressViewModel(@Nullable cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressViewModel UpdateEmailAddressViewModel) {
        // The field is written outside the lock; only the flag update is guarded. A later
        // executeBindings reads whichever value is current.
        this.mUpdateEmailAddressViewModel = UpdateEmailAddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.updateEmailAddressViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressFragment.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: after only this setter, the flags are 0x2, and executeBindings finds 0x2 &
            // 0x5 = 0 and 0x2 & 0x4 = 0, so it touches no view. The new listener still takes
            // effect because clicks read mOnClickListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass either
        // lands in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateEmailAddressViewModelEmail = null;
        cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressViewModel updateEmailAddressViewModel = mUpdateEmailAddressViewModel;
        cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressFragment.OnClickListener onClickListener = mOnClickListener;

        // 0x5 combines the view-model bit and the full-rebind bit. Example: after
        // setUpdateEmailAddressViewModel the flags are 0x1, and 0x1 & 0x5 = 1, so the email is
        // read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves updateEmailAddressViewModelEmail null, and that null is
                // then passed to setText for emailEt.
                if (updateEmailAddressViewModel != null) {
                    // read updateEmailAddressViewModel.email
                    updateEmailAddressViewModelEmail = updateEmailAddressViewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, updateEmailAddressViewModelEmail);
        }
        // Runs only on a full rebind. mCallback21 is final and reads the listener itself, so
        // attaching it once suffices.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sendLink.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        cim.comcast.com.xal.ui.fragments.updateemailaddress.UpdateEmailAddressFragment.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op rather than an error; sourceId is not consulted.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onSendLink(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateEmailAddressViewModel
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
