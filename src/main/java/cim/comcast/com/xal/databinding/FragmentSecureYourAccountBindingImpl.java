/*
 * Concrete binding for the secure-your-account screen. It maps the layout's views into an array,
 * passes them to the parent constructor, and copies the view model's email and phone into the two
 * edit fields. Setting the view model raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings takes and clears the flags under the lock, then
 * updates both fields when either bit is set. The email id variable is only stored, and no
 * observable fields are watched.
 */
package cim.comcast.com.xal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.secureyouraccount.SecureYourAccountViewModel;

public class FragmentSecureYourAccountBindingImpl extends FragmentSecureYourAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 11. Slot 0 is the root, and slots 1 and 2 are the mobile and
        // email edit fields, which are left out of this table and have their tags cleared by the
        // constructor.
        sViewsWithIds.put(R.id.secure_account_hdr, 3);
        sViewsWithIds.put(R.id.secure_account_icon, 4);
        sViewsWithIds.put(R.id.secure_account_des, 5);
        sViewsWithIds.put(R.id.mobile_title, 6);
        sViewsWithIds.put(R.id.email_verified, 7);
        sViewsWithIds.put(R.id.email_title, 8);
        sViewsWithIds.put(R.id.bottom_divider_dummy, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
        sViewsWithIds.put(R.id.continuebtn, 11);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView scrollView;

    public FragmentSecureYourAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the two edit fields and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSecureYourAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; for example, slot 2 is emailEt and slot 1 is
        // mobileEt.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (com.dalnenex.dh.xfdesign.buttons.XFDesignButton) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags on the bound edit fields and the root are cleared once mapping has found the views.
        this.emailEt.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mobileEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x5 mask checked in executeBindings, so a full
                // invalidation refreshes both edit fields.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.secureYourAccountViewModel == variableId) {
            setSecureYourAccountViewModel((SecureYourAccountViewModel) variable);
        }
        else if (BR.emailId == variableId) {
            setEmailId((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecureYourAccountViewModel(@Nullable SecureYourAccountViewModel SecureYourAccountViewModel) {
        this.mSecureYourAccountViewModel = SecureYourAccountViewModel;
        synchronized(this) {
            // Sets the view-model bit under the same lock that executeBindings holds while it
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules a rebind so the new model's values reach the
        // views.
        notifyPropertyChanged(BR.secureYourAccountViewModel);
        super.requestRebind();
    }
    @Override
    public void setEmailId(@Nullable String EmailId) {
        this.mEmailId = EmailId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag raised while the views are being
            // updated below is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secureYourAccountViewModelEmailJavaLangObjectNull = null;
        java.lang.String secureYourAccountViewModelPhone = null;
        cim.comcast.com.xal.ui.fragments.secureyouraccount.SecureYourAccountViewModel secureYourAccountViewModel = mSecureYourAccountViewModel;
        java.lang.String secureYourAccountViewModelEmail = null;

        // Mask 0x5 covers bit 0x1 (model set) and bit 0x4 (invalidateAll). For example, setting
        // the model leaves flags at 0x1, and 0x1 & 0x5 = 1, so email and phone are read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model nothing is read, and phone stays null.
                if (secureYourAccountViewModel != null) {
                    // read secureYourAccountViewModel.email
                    secureYourAccountViewModelEmail = secureYourAccountViewModel.getEmail();
                    // read secureYourAccountViewModel.phone
                    secureYourAccountViewModelPhone = secureYourAccountViewModel.getPhone();
                }


                // read String.valueOf(secureYourAccountViewModel.email)
                secureYourAccountViewModelEmailJavaLangObjectNull = java.lang.String.valueOf(secureYourAccountViewModelEmail);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as above, so the fields are written only in a pass where their
            // values were just read.
            TextViewBindingAdapter.setText(this.emailEt, secureYourAccountViewModelEmailJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mobileEt, secureYourAccountViewModelPhone);
        }
    }
}
