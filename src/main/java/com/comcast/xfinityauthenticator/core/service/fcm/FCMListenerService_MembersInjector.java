/*
 * Fills four fields of an FCMListenerService through Dagger members injection:
 * SharedPreferencesManager, NotificationManager, Vault and XALController. The constructor and the
 * create factory store one Provider per field. injectMembers then pulls one value from each
 * Provider and passes it to the matching static inject method, which assigns the service's field
 * directly. Those fields must therefore stay visible to this package.
 */
package com.comcast.xfinityauthenticator.core.service.fcm;

import android.app.NotificationManager;
import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.api.XALController;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMListenerService_MembersInjector implements MembersInjector<FCMListenerService> {
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<Vault> vaultProvider;
    private final Provider<XALController> xalControllerProvider;

    /**
     * Only stores the Providers and calls none of them, so no dependency is obtained until
     * injectMembers runs.
     */
    public FCMListenerService_MembersInjector(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                              Provider<NotificationManager> notificationManagerProvider,
                                              Provider<Vault> vaultProvider,
                                              Provider<XALController> xalControllerProvider) {
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.vaultProvider = vaultProvider;
        this.xalControllerProvider = xalControllerProvider;
    }

    public static MembersInjector<FCMListenerService> create(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                             Provider<NotificationManager> notificationManagerProvider,
                                                             Provider<Vault> vaultProvider,
                                                             Provider<XALController> xalControllerProvider) {
        return new FCMListenerService_MembersInjector(sharedPreferencesManagerProvider, notificationManagerProvider,
                vaultProvider, xalControllerProvider);
    }

    /**
     * Each call asks every Provider for a value again, so whether the service gets a shared or a
     * fresh object depends on how each type is bound, not on this class.
     */
    @Override
    public void injectMembers(FCMListenerService instance) {
        // Fields are set in this fixed order. If a Provider throws, the fields after it are left
        // unset by this call.
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectVault(instance, vaultProvider.get());
        injectXalController(instance, xalControllerProvider.get());
    }

    public static void injectSharedPreferencesManager(FCMListenerService instance,
                                                      SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectNotificationManager(FCMListenerService instance,
                                                 NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    /**
     * The static setters let a caller set one field at a time without building an injector.
     */
    public static void injectVault(FCMListenerService instance, Vault vault) {
        instance.vault = vault;
    }

    public static void injectXalController(FCMListenerService instance, XALController xalController) {
        instance.xalController = xalController;
    }
}
