/*
 * Exposes the views of the fragment_signin_alerts layout as final fields, among them a
 * close-button image, an icon, a progress view, a guideline and an update button, and keeps one
 * bindable view-model reference. Instances come either from the static inflate overloads, which
 * inflate the layout through ViewDataBinding.inflateInternal, or from bind on a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass builds the view references and
 * implements the view-model setter.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.signinalerts.SignInAlertsViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;
import com.dalnenex.progresswheel.ProgressWheelView;

public abstract class FragmentSigninAlertsBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View bottomDividerDummy;

    /**
     * Typed as a ConstraintLayout Guideline and filled from slot 4 by the subclass.
     */
    @NonNull
    public final Guideline labelBarrier;

    @NonNull
    public final ProgressWheelView progress;

    @NonNull
    public final ImageView signinAlertsCloseBtn;

    @NonNull
    public final TextView signinAlertsDes;

    @NonNull
    public final TextView signinAlertsHdr;

    @NonNull
    public final ImageView signinAlertsIcon;

    @NonNull
    public final XFDesignButton update;

    /**
     * Written only by the subclass setter; null until set, and returned by
     * getSignInAlertsViewModel.
     */
    @Bindable
    protected SignInAlertsViewModel mSignInAlertsViewModel;

    /**
     * Views are stored in the order the subclass casts them from its slot array; _localFieldCount
     * goes straight to the base class.
     */
    protected FragmentSigninAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View bottomDivider, View bottomDividerDummy, Guideline labelBarrier,
                                          ProgressWheelView progress, ImageView signinAlertsCloseBtn,
                                          TextView signinAlertsDes, TextView signinAlertsHdr,
                                          ImageView signinAlertsIcon, XFDesignButton update) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.bottomDividerDummy = bottomDividerDummy;
        this.labelBarrier = labelBarrier;
        this.progress = progress;
        this.signinAlertsCloseBtn = signinAlertsCloseBtn;
        this.signinAlertsDes = signinAlertsDes;
        this.signinAlertsHdr = signinAlertsHdr;
        this.signinAlertsIcon = signinAlertsIcon;
        this.update = update;
    }

    public abstract void setSignInAlertsViewModel(@Nullable SignInAlertsViewModel signInAlertsViewModel);

    @Nullable
    public SignInAlertsViewModel getSignInAlertsViewModel() {
        return mSignInAlertsViewModel;
    }

    @NonNull
    public static FragmentSigninAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the cast only matches a binding of fragment_signin_alerts;
        // root and attachToRoot pass through unchanged.
        return (FragmentSigninAlertsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin_alerts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSigninAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (FragmentSigninAlertsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin_alerts, null, false, bindingComponent);
    }

    public static FragmentSigninAlertsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSigninAlertsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_signin_alerts hierarchy, which the base bind
        // resolves for that layout id.
        return (FragmentSigninAlertsBinding) bind(bindingComponent, view, R.layout.fragment_signin_alerts);
    }
}
