/*
 * Concrete binding for the sign-in alerts screen. It locates the nine identified views plus the
 * root ScrollView, passes them to the parent constructor and tracks whether a rebind is pending.
 * Nothing here pushes model values into views, so executeBindings only clears the flags, and the
 * view-model setter only stores the reference.
 */
package cim.comcast.com.xal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.signinalerts.SignInAlertsViewModel;

public class FragmentSigninAlertsBindingImpl extends FragmentSigninAlertsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 9 in the array that mapBindings fills; slot 0 is the root
        // ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signin_alerts_close_btn, 1);
        sViewsWithIds.put(R.id.signin_alerts_icon, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.labelBarrier, 4);
        sViewsWithIds.put(R.id.signin_alerts_hdr, 5);
        sViewsWithIds.put(R.id.signin_alerts_des, 6);
        sViewsWithIds.put(R.id.bottom_divider_dummy, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
        sViewsWithIds.put(R.id.update, 9);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x2, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView scrollView;

    public FragmentSigninAlertsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSigninAlertsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter it fills; for example, slot 3
        // becomes progress and slot 9 becomes update.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dalnenex.progresswheel.ProgressWheelView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.dalnenex.dh.xfdesign.buttons.XFDesignButton) bindings[9]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root ScrollView's layout tag, then setRootTag links the root view to this
        // binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind requested by invalidateAll has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.signInAlertsViewModel == variableId) {
            setSignInAlertsViewModel((SignInAlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignInAlertsViewModel(@Nullable SignInAlertsViewModel SignInAlertsViewModel) {
        this.mSignInAlertsViewModel = SignInAlertsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
