/*
 * Injects four dependencies into a MigrationPresenter that is already built, two of them external
 * library types for the vault and the XAL controller. Construction, directly or through create,
 * only records the providers. injectMembers asks each provider for one value, in the order
 * preferences, network receiver, vault, XAL controller. It gives each value to the static setter
 * of the same name, which writes straight into the presenter's field. Because the setters are
 * public and static, a caller holding ready instances can skip the providers entirely.
 */
package com.comcast.xfinityauthenticator.ui.screens.migration;

import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.api.XALController;

import com.comcast.xfinityauthenticator.core.network.state.NetworkStateReceiver;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MigrationPresenter_MembersInjector implements MembersInjector<MigrationPresenter> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<Vault> vaultProvider;

  private final Provider<XALController> xalControllerProvider;

  public MigrationPresenter_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<Vault> vaultProvider,
      Provider<XALController> xalControllerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.vaultProvider = vaultProvider;
    this.xalControllerProvider = xalControllerProvider;
  }

  public static MembersInjector<MigrationPresenter> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<Vault> vaultProvider,
      Provider<XALController> xalControllerProvider) {
    return new MigrationPresenter_MembersInjector(sharedPreferencesManagerProvider, networkStateReceiverProvider, vaultProvider, xalControllerProvider);
  }

  @Override
  public void injectMembers(MigrationPresenter instance) {
    // If any get() throws, fields earlier in this sequence keep their new values while later ones
    // keep whatever they held before. A partial failure can therefore leave a mix of old and new
    // dependencies.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNetworkStateReceiver(instance, networkStateReceiverProvider.get());
    injectVault(instance, vaultProvider.get());
    injectXalController(instance, xalControllerProvider.get());
  }

  public static void injectSharedPreferencesManager(MigrationPresenter instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNetworkStateReceiver(MigrationPresenter instance,
      NetworkStateReceiver networkStateReceiver) {
    instance.networkStateReceiver = networkStateReceiver;
  }

  public static void injectVault(MigrationPresenter instance, Vault vault) {
    instance.vault = vault;
  }

  /**
   * This is the last field set, so the XAL controller is in place only once all three earlier
   * dependencies were resolved without error.
   */
  public static void injectXalController(MigrationPresenter instance,
      XALController xalController) {
    instance.xalController = xalController;
  }
}
