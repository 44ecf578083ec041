/*
 * Exposes the views of the fragment_secure_your_account layout as final fields, including the
 * editable email and mobile fields. It also keeps two bindable variables: the screen's view model
 * and an email id string. Instances come either from the static inflate overloads, which inflate
 * that layout via ViewDataBinding.inflateInternal, or from bind on a view already inflated from
 * it; the overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass passes the views to the constructor and implements both setters, and its
 * executeBindings reads the view model to fill the email and mobile fields.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.secureyouraccount.SecureYourAccountViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;

public abstract class FragmentSecureYourAccountBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View bottomDividerDummy;

    @NonNull
    public final XFDesignButton continuebtn;

    @NonNull
    public final EditText emailEt;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final TextView emailVerified;

    @NonNull
    public final EditText mobileEt;

    @NonNull
    public final TextView mobileTitle;

    @NonNull
    public final TextView secureAccountDes;

    @NonNull
    public final TextView secureAccountHdr;

    @NonNull
    public final ImageView secureAccountIcon;

    /**
     * Set only by the subclass setter, which also flags a rebind; null until a model is set.
     */
    @Bindable
    protected SecureYourAccountViewModel mSecureYourAccountViewModel;

    /**
     * Stored by setEmailId and returned by getEmailId; null until set.
     */
    @Bindable
    protected String mEmailId;

    /**
     * Arguments arrive in the subclass's slot order and are stored unchanged; _localFieldCount
     * goes to the base class.
     */
    protected FragmentSecureYourAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               View bottomDivider, View bottomDividerDummy,
                                               XFDesignButton continuebtn, EditText emailEt, TextView emailTitle,
                                               TextView emailVerified, EditText mobileEt, TextView mobileTitle,
                                               TextView secureAccountDes, TextView secureAccountHdr,
                                               ImageView secureAccountIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.bottomDividerDummy = bottomDividerDummy;
        this.continuebtn = continuebtn;
        this.emailEt = emailEt;
        this.emailTitle = emailTitle;
        this.emailVerified = emailVerified;
        this.mobileEt = mobileEt;
        this.mobileTitle = mobileTitle;
        this.secureAccountDes = secureAccountDes;
        this.secureAccountHdr = secureAccountHdr;
        this.secureAccountIcon = secureAccountIcon;
    }

    public abstract void setSecureYourAccountViewModel(@Nullable SecureYourAccountViewModel secureYourAccountViewModel);

    @Nullable
    public SecureYourAccountViewModel getSecureYourAccountViewModel() {
        return mSecureYourAccountViewModel;
    }

    /**
     * Implemented by the subclass, which only stores the value and does not mark anything dirty.
     */
    public abstract void setEmailId(@Nullable String emailId);

    @Nullable
    public String getEmailId() {
        return mEmailId;
    }

    @NonNull
    public static FragmentSecureYourAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecureYourAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast only matches a binding of fragment_secure_your_account, because that layout id
        // is fixed here; root and attachToRoot pass through unchanged.
        return (FragmentSecureYourAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secure_your_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSecureYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecureYourAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is detached and the caller must
        // add it to a container.
        return (FragmentSecureYourAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secure_your_account, null, false, bindingComponent);
    }

    public static FragmentSecureYourAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSecureYourAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the base bind resolves the binding for the
        // fixed layout id.
        return (FragmentSecureYourAccountBinding) bind(bindingComponent, view, R.layout.fragment_secure_your_account);
    }
}
