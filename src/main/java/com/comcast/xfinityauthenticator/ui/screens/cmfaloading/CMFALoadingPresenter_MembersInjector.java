/*
 * Sets six dependency fields on a CMFALoadingPresenter that has already been constructed, mixing
 * platform system services with app and library components. The constructor and create only store
 * one Provider per dependency. Nothing is fetched until injectMembers, which calls each provider's
 * get() once and passes the result to a matching static setter. The setters write the presenter's
 * fields directly, so those fields cannot be private. They can also be used alone to wire a
 * presenter by hand, for example in a test.
 */
package com.comcast.xfinityauthenticator.ui.screens.cmfaloading;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.api.XALController;

import com.comcast.xfinityauthenticator.core.network.state.NetworkStateReceiver;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CMFALoadingPresenter_MembersInjector implements MembersInjector<CMFALoadingPresenter> {
  /**
   * Providers are held rather than values so that resolving each dependency waits until an
   * injection actually happens.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<XALController> xalControllerProvider;

  private final Provider<Vault> vaultProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  /**
   * Captures the providers only and invokes none of them, so building the injector has no effect
   * on the dependencies themselves.
   */
  public CMFALoadingPresenter_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<XALController> xalControllerProvider,
      Provider<Vault> vaultProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.xalControllerProvider = xalControllerProvider;
    this.vaultProvider = vaultProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor, letting callers obtain the
   * injector through the MembersInjector interface type.
   */
  public static MembersInjector<CMFALoadingPresenter> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<XALController> xalControllerProvider,
      Provider<Vault> vaultProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new CMFALoadingPresenter_MembersInjector(sharedPreferencesManagerProvider, notificationManagerProvider, networkStateReceiverProvider, xalControllerProvider, vaultProvider, activityManagerProvider);
  }

  @Override
  public void injectMembers(CMFALoadingPresenter instance) {
    // Fields are filled in this fixed order with one get() per provider. If a get() throws, the
    // fields already set stay set and the later ones are left untouched, so the presenter ends up
    // partly injected.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNetworkStateReceiver(instance, networkStateReceiverProvider.get());
    injectXalController(instance, xalControllerProvider.get());
    injectVault(instance, vaultProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
  }

  /**
   * Each setter assigns its argument as given with no null check, so passing null overwrites the
   * field with null.
   */
  public static void injectSharedPreferencesManager(CMFALoadingPresenter instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNotificationManager(CMFALoadingPresenter instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNetworkStateReceiver(CMFALoadingPresenter instance,
      NetworkStateReceiver networkStateReceiver) {
    instance.networkStateReceiver = networkStateReceiver;
  }

  public static void injectXalController(CMFALoadingPresenter instance,
      XALController xalController) {
    instance.xalController = xalController;
  }

  public static void injectVault(CMFALoadingPresenter instance, Vault vault) {
    instance.vault = vault;
  }

  public static void injectActivityManager(CMFALoadingPresenter instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }
}
