/*
 * Exposes the views of the fragment_notification_off layout as final fields and holds one bindable
 * view-model reference for that screen. Callers get an instance in one of two ways: from the
 * static inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or
 * from bind, which attaches to a view already inflated from the same layout. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the view references to the constructor and implements the view-model setter.
 */
package cim.comcast.com.xal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.notificationoff.NotificationOffViewModel;

import com.dalnenex.dh.xfdesign.buttons.XFDesignButton;

public abstract class FragmentNotificationOffBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View bottomDividerDummy;

    @NonNull
    public final TextView secureAccountDes;

    @NonNull
    public final TextView secureAccountHdr;

    @NonNull
    public final XFDesignButton update;

    /**
     * Written only by the subclass setter and read back through getNotificationOffViewModel, so it
     * is null until a model has been set.
     */
    @Bindable
    protected NotificationOffViewModel mNotificationOffViewModel;

    /**
     * Each view argument is stored unchanged in the matching final field, and _localFieldCount
     * goes straight to the base class.
     */
    protected FragmentNotificationOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView back, View bottomDivider, View bottomDividerDummy,
                                             TextView secureAccountDes, TextView secureAccountHdr,
                                             XFDesignButton update) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bottomDivider = bottomDivider;
        this.bottomDividerDummy = bottomDividerDummy;
        this.secureAccountDes = secureAccountDes;
        this.secureAccountHdr = secureAccountHdr;
        this.update = update;
    }

    public abstract void setNotificationOffViewModel(@Nullable NotificationOffViewModel notificationOffViewModel);

    @Nullable
    public NotificationOffViewModel getNotificationOffViewModel() {
        return mNotificationOffViewModel;
    }

    @NonNull
    public static FragmentNotificationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the cast only matches a binding built for
        // fragment_notification_off; root and attachToRoot are handed to the inflation unchanged.
        return (FragmentNotificationOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_off, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a container.
        return (FragmentNotificationOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_off, null, false, bindingComponent);
    }

    public static FragmentNotificationOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationOffBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_notification_off hierarchy; the base bind
        // resolves the binding for that layout id, and the result is cast to this type.
        return (FragmentNotificationOffBinding) bind(bindingComponent, view, R.layout.fragment_notification_off);
    }
}
