/*
 * Binds the verify-email layout: it finds the twelve views, shows the view model's email in
 * emailValue and sends clicks on resend2 to the fragment's OnClickListener. Both variables share
 * one dirty bit, so a change to either one reapplies both bindings in executeBindings.
 */
package cim.comcast.com.xal.databinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cim.comcast.com.xal.BR;
public class FragmentVerifyEmailBindingImpl extends FragmentVerifyEmailBinding implements cim.comcast.com.xal.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x1, the only bit used
     * here. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots. Slot 0 is the root ScrollView, and slots 1 to 11 go to
        // the base constructor in the order its parameters expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.emailBottomDivider.setTag(null);
        this.emailEdit.setTag(null);
        this.emailTitle.setTag(null);
        this.emailTopDivider.setTag(null);
        this.emailUnverified.setTag(null);
        this.emailValue.setTag(null);
        this.resend.setTag(null);
        this.resend2.setTag(null);
        this.secureAccountDes.setTag(null);
        this.secureAccountHdr.setTag(null);
        this.secureAccountIcon.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the click listener is attached and the email
        // text is set even if no setter is called. The text stays null until a view model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for this layout's two variables. A matching id with an object of the
        // wrong type throws ClassCastException.
        if (BR.verifyEmailViewModel == variableId) {
            setVerifyEmailViewModel((cim.comcast.com.xal.ui.fragments.verifyemailaddress.VerifyEmailViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((cim.comcast.com.xal.ui.fragments.verifyemailaddress.VerifyEmailFragment.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVerifyEmailViewModel(@Nullable cim.comcast.com.xal.ui.fragments.verifyemailaddress.VerifyEmailViewModel value) {
        this.mVerifyEmailViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyEmailViewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable cim.comcast.com.xal.ui.fragments.verifyemailaddress.VerifyEmailFragment.OnClickListener value) {
        this.mOnClickListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the fields are read. A setter that runs
            // during binding therefore raises its bit again and earns another pass.
            mDirtyFlags = 0;
        }
        final cim.comcast.com.xal.ui.fragments.verifyemailaddress.VerifyEmailViewModel viewModel = mVerifyEmailViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, viewModel != null ? viewModel.getEmail() : null);
        // The same callback object is set each time; which listener runs is read at click time.
        this.resend2.setOnClickListener(mCallback1);
    }

    /**
     * 1 is the sourceId handed back on click. With only one callback, that id is ignored.
     */
    private final android.view.View.OnClickListener mCallback1 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 1);

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cim.comcast.com.xal.ui.fragments.verifyemailaddress.VerifyEmailFragment.OnClickListener onClickListener = mOnClickListener;
        // A click while no listener is set does nothing.
        if (onClickListener != null) {
            onClickListener.onCheckEmailVerified(callbackArg_0);
        }
    }
}
