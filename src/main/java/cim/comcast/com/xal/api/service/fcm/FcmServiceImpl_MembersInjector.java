/*
 * Fills the eight dependency fields of an already constructed FcmServiceImpl: the vault service
 * and vault, JSON handling with Gson, shared preferences, the Android NotificationManager and
 * three network controllers. Providers are captured at construction and are resolved only when
 * injectMembers runs. Each resolved value then goes through a static setter that writes the
 * matching instance field. The setters only assign and read nothing, so the order in which
 * injectMembers calls them creates no dependency between fields.
 */
package cim.comcast.com.xal.api.service.fcm;

import android.app.NotificationManager;
import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.api.service.vault.VaultService;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.FetchPushController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.UpdateEventStatusController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.GenerateDeviceTokenController;
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmServiceImpl_MembersInjector implements MembersInjector<FcmServiceImpl> {
  private final Provider<VaultService> vaultServiceProvider;

  /**
   * VaultService and Vault are separate dependencies. Each has its own provider, setter and field
   * on the instance.
   */
  private final Provider<Vault> vaultProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<FetchPushController> fetchPushControllerProvider;

  private final Provider<UpdateEventStatusController> updateEventStatusControllerProvider;

  /**
   * The name follows the field deviceTokenController rather than the type. The setter
   * injectDeviceTokenController writes the field of that name, so a rename must touch both.
   */
  private final Provider<GenerateDeviceTokenController> deviceTokenControllerProvider;

  /**
   * Stores the eight providers without calling get(), so no dependency is created until
   * injectMembers runs.
   */
  public FcmServiceImpl_MembersInjector(Provider<VaultService> vaultServiceProvider,
      Provider<Vault> vaultProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FetchPushController> fetchPushControllerProvider,
      Provider<UpdateEventStatusController> updateEventStatusControllerProvider,
      Provider<GenerateDeviceTokenController> deviceTokenControllerProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
    this.vaultProvider = vaultProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.fetchPushControllerProvider = fetchPushControllerProvider;
    this.updateEventStatusControllerProvider = updateEventStatusControllerProvider;
    this.deviceTokenControllerProvider = deviceTokenControllerProvider;
  }

  /**
   * Same as the constructor. The eight Provider types are all distinct, so a misordered argument
   * list is a compile error rather than a silent mis-wiring.
   */
  public static MembersInjector<FcmServiceImpl> create(
      Provider<VaultService> vaultServiceProvider, Provider<Vault> vaultProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FetchPushController> fetchPushControllerProvider,
      Provider<UpdateEventStatusController> updateEventStatusControllerProvider,
      Provider<GenerateDeviceTokenController> deviceTokenControllerProvider) {
    return new FcmServiceImpl_MembersInjector(vaultServiceProvider, vaultProvider, gsonProvider,
        sharedPreferencesManagerProvider, notificationManagerProvider, fetchPushControllerProvider,
        updateEventStatusControllerProvider, deviceTokenControllerProvider);
  }

  /**
   * Calls get() once per provider for each injection. If a provider throws, the fields set before
   * it keep their new values and the later ones stay untouched, because the setters run one after
   * another with no rollback.
   */
  @Override
  public void injectMembers(FcmServiceImpl instance) {
    injectVaultService(instance, vaultServiceProvider.get());
    injectVault(instance, vaultProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectFetchPushController(instance, fetchPushControllerProvider.get());
    injectUpdateEventStatusController(instance, updateEventStatusControllerProvider.get());
    injectDeviceTokenController(instance, deviceTokenControllerProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null from a provider is stored as-is.
   */
  public static void injectVaultService(FcmServiceImpl instance, VaultService vaultService) {
    instance.vaultService = vaultService;
  }

  public static void injectVault(FcmServiceImpl instance, Vault vault) {
    instance.vault = vault;
  }

  public static void injectGson(FcmServiceImpl instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSharedPreferencesManager(FcmServiceImpl instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNotificationManager(FcmServiceImpl instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectFetchPushController(FcmServiceImpl instance,
      FetchPushController fetchPushController) {
    instance.fetchPushController = fetchPushController;
  }

  public static void injectUpdateEventStatusController(FcmServiceImpl instance,
      UpdateEventStatusController updateEventStatusController) {
    instance.updateEventStatusController = updateEventStatusController;
  }

  public static void injectDeviceTokenController(FcmServiceImpl instance,
      GenerateDeviceTokenController deviceTokenController) {
    // Last field written by injectMembers, so a failure in any earlier get() leaves this
    // controller unset.
    instance.deviceTokenController = deviceTokenController;
  }
}
