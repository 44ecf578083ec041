/*
 * Binds the phone-verification screen's views to a view model and a click listener, both held in
 * base-class fields. Setting either one sets the single dirty bit and asks for a rebind.
 * executeBindings then shows the view model's phone number in mobileValue and attaches the two
 * click callbacks. Clicks on mobileEdit and verifyNext reach _internalCallbackOnClick with source
 * ids 1 and 2, and each text change in the six otp boxes goes to the matching onOtpNTextChanged
 * method. The listener is read when each event arrives, so a listener set after inflation still
 * receives every later event.
 */
package cim.comcast.com.xal.databinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cim.comcast.com.xal.BR;
public class FragmentVerifyMobilePhoneBindingImpl extends FragmentVerifyMobilePhoneBinding implements cim.comcast.com.xal.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentVerifyMobilePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views into the array that the private constructor reads. Index 0
        // is the root ScrollView, and indices 1 to 11 are the views handed to the base class in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyMobilePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.dalnenex.dh.xfdesign.buttons.XFDesignButton) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each mapped view has its tag cleared once it has been found, before the root tag is set.
        this.mboundView0.setTag(null);
        this.otp1.setTag(null);
        this.otp2.setTag(null);
        this.otp3.setTag(null);
        this.otp4.setTag(null);
        this.otp5.setTag(null);
        this.otp6.setTag(null);
        this.secureAccountHdr.setTag(null);
        this.secureAccountDes.setTag(null);
        this.mobileValue.setTag(null);
        this.mobileEdit.setTag(null);
        this.verifyNext.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the phone number and click callbacks are applied
        // even if no variable is ever set.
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
        if (BR.verifyMobilePhoneViewModel == variableId) {
            setVerifyMobilePhoneViewModel((cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneFragment.OnClickListener) variable);
        }
        else {
            // Ids other than the view model and the click listener are refused with false, so the
            // caller can tell that the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVerifyMobilePhoneViewModel(@Nullable cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneViewModel value) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mVerifyMobilePhoneViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyMobilePhoneViewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneFragment.OnClickListener value) {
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
            // Flags are cleared first, inside the lock. A setter that runs during this pass sets
            // the bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneViewModel viewModel = mVerifyMobilePhoneViewModel;
        // A null view model gives null text, which empties mobileValue instead of leaving an older
        // number shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileValue, viewModel != null ? viewModel.getPhoneNumber() : null);
        this.mobileEdit.setOnClickListener(mCallback1);
        this.verifyNext.setOnClickListener(mCallback2);
    }

    /**
     * Source ids 1 and 2 tell _internalCallbackOnClick which view was clicked: 1 is mobileEdit and
     * 2 is verifyNext.
     */
    private final android.view.View.OnClickListener mCallback1 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 1);
    private final android.view.View.OnClickListener mCallback2 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 2);

    {
        // Runs after the base constructor has assigned otp1 to otp6, so the array holds the real
        // views. Each watcher captures its 1-based box number.
        android.widget.EditText[] otps = { otp1, otp2, otp3, otp4, otp5, otp6 };
        for (int i = 0; i < otps.length; i++) {
            final int box = i + 1;
            otps[i].addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void afterTextChanged(android.text.Editable s) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The listener is read on every text change; while none is set, changes are
                    // dropped.
                    cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneFragment.OnClickListener listener = mOnClickListener;
                    if (listener == null) return;
                    switch (box) {
                        case 1: listener.onOtp1TextChanged(s, start, before, count); break;
                        case 2: listener.onOtp2TextChanged(s, start, before, count); break;
                        case 3: listener.onOtp3TextChanged(s, start, before, count); break;
                        case 4: listener.onOtp4TextChanged(s, start, before, count); break;
                        case 5: listener.onOtp5TextChanged(s, start, before, count); break;
                        // Box 6 is the only value that reaches default.
                        default: listener.onOtp6TextChanged(s, start, before, count); break;
                    }
                }
            });
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cim.comcast.com.xal.ui.fragments.verifymobilephone.VerifyMobilePhoneFragment.OnClickListener onClickListener = mOnClickListener;
        // Clicks that arrive before a listener is set are ignored.
        if (onClickListener == null) return;
        if (sourceId == 1) {
            onClickListener.onEditMobile(callbackArg_0);
        } else {
            onClickListener.onNext(callbackArg_0);
        }
    }
}
