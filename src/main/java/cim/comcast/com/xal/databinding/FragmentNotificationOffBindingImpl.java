/*
 * Concrete binding for the notification-off screen. It finds the layout's views, hands them to the
 * parent constructor and tracks whether a rebind is pending. Because nothing here reads the view
 * model into a view, executeBindings only clears the dirty flags, and the view-model setter just
 * stores the reference.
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
import cim.comcast.com.xal.ui.fragments.notificationoff.NotificationOffViewModel;

public class FragmentNotificationOffBindingImpl extends FragmentNotificationOffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root ScrollView, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secure_account_hdr, 1);
        sViewsWithIds.put(R.id.secure_account_des, 2);
        sViewsWithIds.put(R.id.bottom_divider_dummy, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.update, 6);
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView scrollView;

    public FragmentNotificationOffBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor takes its views, matching the id
        // table; for example, slot 5 becomes back and slot 6 becomes update.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dalnenex.dh.xfdesign.buttons.XFDesignButton) bindings[6]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root view carried from the layout, then setRootTag records this
        // binding on the root.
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
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell that the variable does
        // not belong to this layout.
        if (BR.notificationOffViewModel == variableId) {
            setNotificationOffViewModel((NotificationOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotificationOffViewModel(@Nullable NotificationOffViewModel NotificationOffViewModel) {
        this.mNotificationOffViewModel = NotificationOffViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
