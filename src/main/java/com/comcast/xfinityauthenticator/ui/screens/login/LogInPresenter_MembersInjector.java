/*
 * Wires five collaborators, from a system notification service to the vault, into a LogInPresenter
 * that has already been constructed. The injector keeps one Provider per collaborator, taken in by
 * the constructor or the equivalent static create, and resolves none of them until injectMembers
 * runs. That method calls each provider's get() once, in declaration order, and passes every
 * result to a public static setter. The setter assigns the presenter's field directly, which
 * requires those fields to be at least package-visible. The setters can also be used alone to
 * place chosen instances, such as test doubles, into a presenter.
 */
package com.comcast.xfinityauthenticator.ui.screens.login;

import android.app.NotificationManager;
import android.cim.comcast.com.comcastmobilevault.Vault;

import com.comcast.xfinityauthenticator.core.network.state.NetworkStateReceiver;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;
import com.comcast.xfinityauthenticator.ui.component.customtabs.CustomTabController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInPresenter_MembersInjector implements MembersInjector<LogInPresenter> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<CustomTabController> customTabControllerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<Vault> vaultProvider;

  public LogInPresenter_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CustomTabController> customTabControllerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<Vault> vaultProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.customTabControllerProvider = customTabControllerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.vaultProvider = vaultProvider;
  }

  /**
   * Adds nothing over the constructor except returning the MembersInjector interface type.
   */
  public static MembersInjector<LogInPresenter> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CustomTabController> customTabControllerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<Vault> vaultProvider) {
    return new LogInPresenter_MembersInjector(notificationManagerProvider, customTabControllerProvider, sharedPreferencesManagerProvider, networkStateReceiverProvider, vaultProvider);
  }

  @Override
  public void injectMembers(LogInPresenter instance) {
    // Order matters only on failure, because a provider that throws stops the sequence. For
    // example, a failing networkStateReceiverProvider leaves the notification manager, tab
    // controller and preferences set, while the receiver and vault stay unassigned.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectCustomTabController(instance, customTabControllerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNetworkStateReceiver(instance, networkStateReceiverProvider.get());
    injectVault(instance, vaultProvider.get());
  }

  public static void injectNotificationManager(LogInPresenter instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectCustomTabController(LogInPresenter instance,
      CustomTabController customTabController) {
    instance.customTabController = customTabController;
  }

  public static void injectSharedPreferencesManager(LogInPresenter instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNetworkStateReceiver(LogInPresenter instance,
      NetworkStateReceiver networkStateReceiver) {
    instance.networkStateReceiver = networkStateReceiver;
  }

  /**
   * Assigns without checks, so a null vault replaces any earlier value.
   */
  public static void injectVault(LogInPresenter instance, Vault vault) {
    instance.vault = vault;
  }
}
