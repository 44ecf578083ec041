/*
 * Concrete binding for the overview screen. It maps the root FrameLayout and the authIdList
 * RecyclerView, and keeps the view model in the base-class field. Setting the view model sets the
 * single dirty bit, notifies observers and requests a rebind. executeBindings only clears that
 * bit, because no view in this layout takes a value from the view model.
 */
package cim.comcast.com.xal.databinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cim.comcast.com.xal.BR;
public class FragmentXinfinityIdOverviewBindingImpl extends FragmentXinfinityIdOverviewBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit is set until invalidateAll in the constructor reduces them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentXinfinityIdOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views mapped: the root at index 0 and authIdList at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentXinfinityIdOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authIdList.setTag(null);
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
        // No observable fields are watched, since the base is given a count of 0, so a field
        // change never needs a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.xinfinityIdOverviewViewModel == variableId) {
            setXinfinityIdOverviewViewModel((cim.comcast.com.xal.ui.fragments.xinfinityidoverview.XinfinityIdOverviewViewModel) variable);
        }
        else {
            // Ids other than xinfinityIdOverviewViewModel are refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXinfinityIdOverviewViewModel(@Nullable cim.comcast.com.xal.ui.fragments.xinfinityidoverview.XinfinityIdOverviewViewModel value) {
        this.mXinfinityIdOverviewViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new view model first; executeBindings is then
        // scheduled.
        notifyPropertyChanged(BR.xinfinityIdOverviewViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
}
