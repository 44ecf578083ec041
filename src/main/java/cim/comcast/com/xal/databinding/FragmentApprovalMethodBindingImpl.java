/*
 * Concrete binding for fragment_approval_method that locates the layout's views and tracks whether
 * a rebind is pending. A static table maps each view id to a slot in the array that mapBindings
 * builds. The private constructor casts those slots into the superclass fields and keeps the root
 * ScrollView. No layout expression is bound, so executeBindings only clears the dirty flags and
 * setting the view model updates no view.
 */
package cim.comcast.com.xal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.approvalmethod.ApprovalMethodViewModel;

public class FragmentApprovalMethodBindingImpl extends FragmentApprovalMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view. For example,
        // R.id.looksGoodContinue lands in slot 10 and is cast to XFDesignButton below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secure_account_hdr, 1);
        sViewsWithIds.put(R.id.secure_account_icon, 2);
        sViewsWithIds.put(R.id.secure_account_des, 3);
        sViewsWithIds.put(R.id.email_top_divider, 4);
        sViewsWithIds.put(R.id.radio, 5);
        sViewsWithIds.put(R.id.radio_push, 6);
        sViewsWithIds.put(R.id.radio_mobile, 7);
        sViewsWithIds.put(R.id.bottom_divider_dummy, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
        sViewsWithIds.put(R.id.looksGoodContinue, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentApprovalMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentApprovalMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means there are no observable local fields, so onFieldChange has nothing to
        // track. The arguments follow the superclass parameter order rather than slot order, which
        // is why bindings[9] comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (com.dalnenex.dh.xfdesign.buttons.XFDesignButton) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapBindings has used it, then tags the root with this
        // binding so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending binding until executeBindings resets it to
                // zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.approvalMethodViewModel == variableId) {
            setApprovalMethodViewModel((ApprovalMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty flag and requests no rebind, so this call
     * updates no view.
     */
    public void setApprovalMethodViewModel(@Nullable ApprovalMethodViewModel ApprovalMethodViewModel) {
        mApprovalMethodViewModel = ApprovalMethodViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
