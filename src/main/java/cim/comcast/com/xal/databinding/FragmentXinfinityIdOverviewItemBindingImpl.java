/*
 * Binds one credential row from a kotlin Pair and an AuthenticatorIdListener. The pair's first
 * value is the authenticator id and its second is that credential's CredentialStatus. Either
 * setter sets the single dirty bit and requests a rebind. executeBindings then writes the alias,
 * the id and the status text into the row's TextViews and makes the whole row clickable. A click
 * arrives as source id 1 and passes on the id from the pair that is current at click time, so a
 * reused row reports the credential it now shows.
 */
package cim.comcast.com.xal.databinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cim.comcast.com.xal.BR;
public class FragmentXinfinityIdOverviewItemBindingImpl extends FragmentXinfinityIdOverviewItemBinding implements cim.comcast.com.xal.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set at creation, reduced to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentXinfinityIdOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 7 views: the root ConstraintLayout at index 0, then approvalDivider, authId,
        // dateAdded, imageView2, name and qualityImage at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentXinfinityIdOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.approvalDivider.setTag(null);
        this.authId.setTag(null);
        this.dateAdded.setTag(null);
        this.imageView2.setTag(null);
        this.name.setTag(null);
        this.qualityImage.setTag(null);
        setRootTag(root);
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
        if (BR.authPair == variableId) {
            setAuthPair((kotlin.Pair<String, cim.comcast.com.xal.api.model.CredentialStatus>) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener) variable);
        }
        else {
            // Only the authPair and clickListener ids are accepted; any other returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuthPair(@Nullable kotlin.Pair<String, cim.comcast.com.xal.api.model.CredentialStatus> value) {
        this.mAuthPair = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authPair);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener value) {
        this.mClickListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final kotlin.Pair<String, cim.comcast.com.xal.api.model.CredentialStatus> authPair = mAuthPair;
        // With no pair, name, authId and dateAdded are all set to null text and so emptied.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, authPair != null ? authPair.getSecond().getAlias() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authId, authPair != null ? authPair.getFirst() : null);
        // dateAdded is given the status's toString(). For example, a pair whose status prints as
        // Active makes the row show "Active" there.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateAdded, authPair != null ? authPair.getSecond().getStatus().toString() : null);
        // The same mCallback1 instance is set on the root on every pass.
        this.mboundView0.setOnClickListener(mCallback1);
    }

    /**
     * Source id 1 is the only id this binding hands out.
     */
    private final android.view.View.OnClickListener mCallback1 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 1);

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
        kotlin.Pair<String, cim.comcast.com.xal.api.model.CredentialStatus> authPair = mAuthPair;
        // Both the listener and the pair must be present at click time; otherwise the click is
        // ignored.
        if (clickListener != null && authPair != null) {
            // Only the pair's first value, the id, reaches the listener.
            clickListener.onClick(authPair.getFirst());
        }
    }
}
