/*
 * Concrete binding for fragment_approval_method_edit that maps five view ids into array slots,
 * casts them into the superclass fields and tracks pending rebinds with a flag word. No expression
 * in the layout reads the view model, so setting it changes no view and executeBindings only
 * clears the flags.
 */
package cim.comcast.com.xal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.approvalmethodedit.ApprovalMethodEditViewModel;

public class FragmentApprovalMethodEditBindingImpl extends FragmentApprovalMethodEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root. For example, R.id.radio_push goes to slot 4 and becomes
        // the radioPush field.
        sViewsWithIds.put(R.id.secure_account_hdr, 1);
        sViewsWithIds.put(R.id.email_top_divider, 2);
        sViewsWithIds.put(R.id.radio, 3);
        sViewsWithIds.put(R.id.radio_push, 4);
        sViewsWithIds.put(R.id.radio_mobile, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentApprovalMethodEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentApprovalMethodEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so bindings[2] comes first as
        // emailTopDivider. The zero means there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared after mapping and then replaced by a reference to this binding
        // through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending rebind until executeBindings resets it.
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
        if (BR.approvalMethodEditViewModel == variableId) {
            setApprovalMethodEditViewModel((ApprovalMethodEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested.
     */
    public void setApprovalMethodEditViewModel(@Nullable ApprovalMethodEditViewModel ApprovalMethodEditViewModel) {
        mApprovalMethodEditViewModel = ApprovalMethodEditViewModel;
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
