/*
 * Dagger module that hands out the application object as the Context qualified with @AppScope, and
 * builds each Android system service from that one context. Only the context binding is
 * @Singleton. Every other provider here is unscoped, so Dagger calls it again for each injection
 * request. The fingerprint provider is the one binding that can yield null, on devices below API
 * 23. The nested Injects interface declares members-injection methods for six target types.
 */
package com.comcast.xfinityauthenticator.core.di.module;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.comcast.xfinityauthenticator.XfinityAuthenticator;
import com.comcast.xfinityauthenticator.core.broadcastreceiver.AppUpdatedBroadcastReceiver;
import com.comcast.xfinityauthenticator.core.di.scope.AppScope;
import com.comcast.xfinityauthenticator.core.util.FingerprintHelper;
import com.comcast.xfinityauthenticator.ui.screens.otp.list.edit.OTPListEditAdapter;
import com.comcast.xfinityauthenticator.ui.screens.settings.SettingsPresenter;
import com.comcast.xfinityauthenticator.ui.screens.signinrequest.SignInRequestFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    private XfinityAuthenticator app;

    public ApplicationModule(XfinityAuthenticator app) {
        this.app = app;
    }

    @Provides
    @Singleton
    @AppScope
    Context provideAppContext() {
        return app;
    }

    @Provides
    PackageManager providePackageManager(@AppScope Context context) {
        return context.getPackageManager();
    }

    @Provides
    ClipboardManager provideClipboardManager(@AppScope Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Provides
    @Nullable
    FingerprintManager provideFingerprintManager(@AppScope Context context) {
        // FingerprintManager and FINGERPRINT_SERVICE exist only from API 23 (M). For example, on
        // API 22 the else branch returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } else {
            return null;
        }
    }

    @Provides
    KeyguardManager provideKeyguardManager(@AppScope Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    @Provides
    LayoutInflater provideLayoutInflater(@AppScope Context context) {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Provides
    NotificationManager provideNotificationManager(@AppScope Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    InputMethodManager provideInputMethodManager(@AppScope Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    ActivityManager provideActivityManager(@AppScope Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Provides
    AccessibilityManager provideAccessibilityManager(@AppScope Context context) {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Members-injection methods for the types that get fields from this module's bindings.
     */
    public interface Injects {

        void inject(XfinityAuthenticator app);

        void inject(FingerprintHelper fingerprintHelper);

        void inject(SignInRequestFragment signInRequestFragment);

        void inject(SettingsPresenter settingsPresenter);

        void inject(OTPListEditAdapter otpListEditAdapter);

        void inject(AppUpdatedBroadcastReceiver appUpdatedBroadcastReceiver);

    }

}
