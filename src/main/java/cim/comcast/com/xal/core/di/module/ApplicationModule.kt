/*
 * Dagger module that gives the object graph the library's context, its login, push and vault
 * services, a Gson instance and several platform system services. Only the context binding is
 * scoped. The services are built fresh on each request from the stored host app id and context.
 * The system-service providers take the @AppScope context as a parameter, so they rely on
 * provideAppContext being in the same graph. Injects names the types that receive field injection.
 */
package cim.comcast.com.xal.core.di.module

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

import cim.comcast.com.xal.api.XALControllerImpl
import cim.comcast.com.xal.api.service.fcm.FcmService
import cim.comcast.com.xal.api.service.fcm.FcmServiceImpl
import cim.comcast.com.xal.api.service.login.CSPWrapperLoginService
import cim.comcast.com.xal.api.service.login.CspLoginService
import cim.comcast.com.xal.api.service.login.LoginServiceV3
import cim.comcast.com.xal.api.service.vault.VaultService
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.di.scope.AppScope
import cim.comcast.com.xal.core.util.FingerprintHelper

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The library's context and services, built for the host app whose id is [parentAppId].
 */
@Module
class ApplicationModule(private val context: Context, private val parentAppId: String) {

    @Provides
    @Singleton
    @AppScope
    fun provideAppContext(): Context {
        return context
    }

    /**
     * Unscoped, so each injection point gets a new CspLoginService built from the same app id and
     * context. State kept on one instance is not seen by another.
     */
    @Provides
    fun provideCspLoginService(): CspLoginService {
        return CspLoginService(parentAppId, context)
    }

    @Provides
    fun provideXerxesLoginService(): CSPWrapperLoginService {
        return CSPWrapperLoginService(parentAppId, context)
    }

    @Provides
    fun provideFcmService(): FcmService {
        return FcmServiceImpl(parentAppId, context)
    }

    @Provides
    fun provideVaultService(): VaultService {
        return VaultServiceImpl(parentAppId, context)
    }

    /**
     * Builds a new Gson with default settings on every request, so two consumers never share one
     * instance.
     */
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    fun providePackageManager(@AppScope context: Context): PackageManager {
        return context.packageManager
    }

    @Provides
    fun provideClipboardManager(@AppScope context: Context): ClipboardManager {
        // The Kotlin cast throws if getSystemService returns null, so a missing service fails when
        // it is injected rather than later.
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    @Provides
    fun provideFingerprintManager(@AppScope context: Context): FingerprintManager {
        // The same cast rule holds here: if the platform gives no fingerprint service, this
        // provider throws instead of yielding null.
        return context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
    }

    @Provides
    fun provideKeyguardManager(@AppScope context: Context): KeyguardManager {
        return context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }

    @Provides
    fun provideNotificationManager(@AppScope context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    fun provideInputMethodManager(@AppScope context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @Provides
    fun provideActivityManager(@AppScope context: Context): ActivityManager {
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    @Provides
    fun provideAccessibilityManager(@AppScope context: Context): AccessibilityManager {
        return context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    /**
     * Members-injection entry points for the six listed types. An object must be passed to its
     * inject overload before its injected fields are read.
     */
    interface Injects {

        fun inject(xalControllerImpl: XALControllerImpl)

        fun inject(loginServiceV3: LoginServiceV3)

        fun inject(cspLoginService: CspLoginService)

        fun inject(cspWrapperLoginService: CSPWrapperLoginService)

        fun inject(vaultServiceImpl: VaultServiceImpl)

        fun inject(fingerprintHelper: FingerprintHelper)
    }
}
