/*
 * Wires nine dependencies into a MainActivity through Dagger members injection: the XAL
 * controller, Vault, SharedPreferencesManager, the network-state and time-changed receivers, the
 * notification, input-method and activity system managers, and a ProgressView. One Provider per
 * dependency is held from construction. injectMembers asks each Provider for a value in turn and
 * passes it to a static inject method that writes the activity's field directly, so those fields
 * cannot be private. This class registers nothing and calls no method on the values it hands over.
 */
package com.comcast.xfinityauthenticator.ui;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.cim.comcast.com.comcastmobilevault.Vault;
import android.view.inputmethod.InputMethodManager;

import cim.comcast.com.xal.api.XALController;

import com.comcast.xfinityauthenticator.core.broadcastreceiver.TimeChangedBroadcastReceiver;
import com.comcast.xfinityauthenticator.core.network.state.NetworkStateReceiver;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;
import com.comcast.xfinityauthenticator.ui.component.view.ProgressView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Each Provider is kept rather than its value, so every injectMembers call fetches values
     * anew.
     */
    private final Provider<XALController> xalControllerProvider;
    private final Provider<Vault> vaultProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<NetworkStateReceiver> networkStateReceiverProvider;
    private final Provider<TimeChangedBroadcastReceiver> timeChangedBroadcastReceiverProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<InputMethodManager> inputMethodManagerProvider;
    private final Provider<ActivityManager> activityManagerProvider;
    private final Provider<ProgressView> progressViewProvider;

    /**
     * Stores the Providers without calling get, so no dependency is created until injectMembers
     * runs.
     */
    public MainActivity_MembersInjector(Provider<XALController> xalControllerProvider,
                                        Provider<Vault> vaultProvider,
                                        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                        Provider<NetworkStateReceiver> networkStateReceiverProvider,
                                        Provider<TimeChangedBroadcastReceiver> timeChangedBroadcastReceiverProvider,
                                        Provider<NotificationManager> notificationManagerProvider,
                                        Provider<InputMethodManager> inputMethodManagerProvider,
                                        Provider<ActivityManager> activityManagerProvider,
                                        Provider<ProgressView> progressViewProvider) {
        this.xalControllerProvider = xalControllerProvider;
        this.vaultProvider = vaultProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.networkStateReceiverProvider = networkStateReceiverProvider;
        this.timeChangedBroadcastReceiverProvider = timeChangedBroadcastReceiverProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.activityManagerProvider = activityManagerProvider;
        this.progressViewProvider = progressViewProvider;
    }

    /**
     * Static factory that takes the same nine arguments in the same order as the constructor and
     * returns the MembersInjector interface.
     */
    public static MembersInjector<MainActivity> create(Provider<XALController> xalControllerProvider,
                                                       Provider<Vault> vaultProvider,
                                                       Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                       Provider<NetworkStateReceiver> networkStateReceiverProvider,
                                                       Provider<TimeChangedBroadcastReceiver> timeChangedBroadcastReceiverProvider,
                                                       Provider<NotificationManager> notificationManagerProvider,
                                                       Provider<InputMethodManager> inputMethodManagerProvider,
                                                       Provider<ActivityManager> activityManagerProvider,
                                                       Provider<ProgressView> progressViewProvider) {
        return new MainActivity_MembersInjector(xalControllerProvider, vaultProvider, sharedPreferencesManagerProvider,
                networkStateReceiverProvider, timeChangedBroadcastReceiverProvider, notificationManagerProvider,
                inputMethodManagerProvider, activityManagerProvider, progressViewProvider);
    }

    /**
     * Called with an existing activity. Each get call here may build an object such as the
     * ProgressView or return a shared one, depending on how its Provider is bound.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        // Runs from the XAL controller first to the ProgressView last. If any get throws, the
        // fields after it keep their previous values.
        injectXalController(instance, xalControllerProvider.get());
        injectVault(instance, vaultProvider.get());
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        injectNetworkStateReceiver(instance, networkStateReceiverProvider.get());
        injectTimeChangedBroadcastReceiver(instance, timeChangedBroadcastReceiverProvider.get());
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectInputMethodManager(instance, inputMethodManagerProvider.get());
        injectActivityManager(instance, activityManagerProvider.get());
        injectProgressView(instance, progressViewProvider.get());
    }

    /**
     * Each static setter assigns exactly one field and can be used by itself, for example to put a
     * replacement value into a single field.
     */
    public static void injectXalController(MainActivity instance, XALController xalController) {
        instance.xalController = xalController;
    }

    public static void injectVault(MainActivity instance, Vault vault) {
        instance.vault = vault;
    }

    public static void injectSharedPreferencesManager(MainActivity instance,
                                                      SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Both receivers are only stored here; registering them with the system is not done by this
     * class.
     */
    public static void injectNetworkStateReceiver(MainActivity instance,
                                                  NetworkStateReceiver networkStateReceiver) {
        instance.networkStateReceiver = networkStateReceiver;
    }

    public static void injectTimeChangedBroadcastReceiver(MainActivity instance,
                                                          TimeChangedBroadcastReceiver timeChangedBroadcastReceiver) {
        instance.timeChangedBroadcastReceiver = timeChangedBroadcastReceiver;
    }

    public static void injectNotificationManager(MainActivity instance,
                                                 NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectInputMethodManager(MainActivity instance,
                                                InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }

    public static void injectActivityManager(MainActivity instance, ActivityManager activityManager) {
        instance.activityManager = activityManager;
    }

    /**
     * Last in injectMembers, so the ProgressView is set only after all eight other fields.
     */
    public static void injectProgressView(MainActivity instance, ProgressView progressView) {
        instance.progressView = progressView;
    }
}
