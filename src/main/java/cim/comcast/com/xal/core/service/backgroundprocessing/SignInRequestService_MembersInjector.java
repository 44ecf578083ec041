/*
 * Dagger members injector that fills five fields of a SignInRequestService after the object
 * already exists, for example a service the platform instantiates itself. Each field has its own
 * Provider, captured at construction. injectMembers resolves every provider once per call, in
 * declaration order, and passes each value to a matching static setter that writes the field
 * directly. The static setters can also be called on their own when a caller already has the
 * dependencies.
 */
package cim.comcast.com.xal.core.service.backgroundprocessing;

import android.app.NotificationManager;
import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.UpdateEventStatusController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.ServerTimeController;
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInRequestService_MembersInjector implements MembersInjector<SignInRequestService> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<UpdateEventStatusController> updateEventStatusControllerProvider;

  private final Provider<ServerTimeController> serverTimeControllerProvider;

  private final Provider<Vault> vaultProvider;

  /**
   * Providers are stored unresolved, so building the injector creates or looks up no dependency.
   */
  public SignInRequestService_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UpdateEventStatusController> updateEventStatusControllerProvider,
      Provider<ServerTimeController> serverTimeControllerProvider, Provider<Vault> vaultProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.updateEventStatusControllerProvider = updateEventStatusControllerProvider;
    this.serverTimeControllerProvider = serverTimeControllerProvider;
    this.vaultProvider = vaultProvider;
  }

  /**
   * Factory used by component code; it is the same as calling the constructor with the same five
   * providers in the same order.
   */
  public static MembersInjector<SignInRequestService> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UpdateEventStatusController> updateEventStatusControllerProvider,
      Provider<ServerTimeController> serverTimeControllerProvider, Provider<Vault> vaultProvider) {
    return new SignInRequestService_MembersInjector(sharedPreferencesManagerProvider, notificationManagerProvider, updateEventStatusControllerProvider, serverTimeControllerProvider, vaultProvider);
  }

  @Override
  public void injectMembers(SignInRequestService instance) {
    // Each provider is resolved once per call, in sequence. If one get call throws, the fields set
    // before it stay assigned and the later ones stay unset.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectUpdateEventStatusController(instance, updateEventStatusControllerProvider.get());
    injectServerTimeController(instance, serverTimeControllerProvider.get());
    injectVault(instance, vaultProvider.get());
  }

  /**
   * The static setters write the service's fields directly, so those fields must be visible to
   * this package rather than private.
   */
  public static void injectSharedPreferencesManager(SignInRequestService instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNotificationManager(SignInRequestService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectUpdateEventStatusController(SignInRequestService instance,
      UpdateEventStatusController updateEventStatusController) {
    instance.updateEventStatusController = updateEventStatusController;
  }

  public static void injectServerTimeController(SignInRequestService instance,
      ServerTimeController serverTimeController) {
    instance.serverTimeController = serverTimeController;
  }

  /**
   * Same pattern for the vault field. There is no null check, so a null from the provider is
   * stored as is.
   */
  public static void injectVault(SignInRequestService instance, Vault vault) {
    instance.vault = vault;
  }
}
