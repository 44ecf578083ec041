/*
 * Fills the five dependency fields of a VaultServiceImpl instance with values pulled from Dagger
 * providers. The providers are stored once, through the constructor or create, and each call to
 * injectMembers asks every provider for a value again and writes it straight into the target's
 * fields. The static inject methods each write a single field and can be called on their own, so a
 * caller can set one dependency without building this object. The target must already exist, since
 * nothing here constructs it.
 */
package cim.comcast.com.xal.api.service.vault;

import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.AuthenticatorIdDeleteController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.AuthenticatorIdStatusController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.AuthenticatorIdStatusOnlyController;
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaultServiceImpl_MembersInjector implements MembersInjector<VaultServiceImpl> {
  /**
   * Each provider is final and is read only inside injectMembers. Whether repeated get calls
   * return the same object depends on how the provider is bound, not on this class.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider;

  private final Provider<AuthenticatorIdStatusController> authenticatorIdStatusControllerProvider;

  private final Provider<AuthenticatorIdStatusOnlyController>
      authenticatorIdStatusOnlyControllerProvider;

  private final Provider<Vault> vaultProvider;

  public VaultServiceImpl_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider,
      Provider<AuthenticatorIdStatusController> authenticatorIdStatusControllerProvider,
      Provider<AuthenticatorIdStatusOnlyController> authenticatorIdStatusOnlyControllerProvider,
      Provider<Vault> vaultProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.authenticatorIdDeleteControllerProvider = authenticatorIdDeleteControllerProvider;
    this.authenticatorIdStatusControllerProvider = authenticatorIdStatusControllerProvider;
    this.authenticatorIdStatusOnlyControllerProvider = authenticatorIdStatusOnlyControllerProvider;
    this.vaultProvider = vaultProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that contract.
   */
  public static MembersInjector<VaultServiceImpl> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider,
      Provider<AuthenticatorIdStatusController> authenticatorIdStatusControllerProvider,
      Provider<AuthenticatorIdStatusOnlyController> authenticatorIdStatusOnlyControllerProvider,
      Provider<Vault> vaultProvider) {
    return new VaultServiceImpl_MembersInjector(
        sharedPreferencesManagerProvider,
        authenticatorIdDeleteControllerProvider,
        authenticatorIdStatusControllerProvider,
        authenticatorIdStatusOnlyControllerProvider,
        vaultProvider);
  }

  @Override
  public void injectMembers(VaultServiceImpl instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAuthenticatorIdDeleteController(instance, authenticatorIdDeleteControllerProvider.get());
    injectAuthenticatorIdStatusController(instance, authenticatorIdStatusControllerProvider.get());
    injectAuthenticatorIdStatusOnlyController(
        instance, authenticatorIdStatusOnlyControllerProvider.get());
    injectVault(instance, vaultProvider.get());
  }

  /**
   * This is a plain field assignment, so the field on VaultServiceImpl must be visible from this
   * package. Any value already in the field is overwritten.
   */
  public static void injectSharedPreferencesManager(
      VaultServiceImpl instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectAuthenticatorIdDeleteController(
      VaultServiceImpl instance, AuthenticatorIdDeleteController authenticatorIdDeleteController) {
    instance.authenticatorIdDeleteController = authenticatorIdDeleteController;
  }

  public static void injectAuthenticatorIdStatusController(
      VaultServiceImpl instance, AuthenticatorIdStatusController authenticatorIdStatusController) {
    instance.authenticatorIdStatusController = authenticatorIdStatusController;
  }

  public static void injectAuthenticatorIdStatusOnlyController(
      VaultServiceImpl instance,
      AuthenticatorIdStatusOnlyController authenticatorIdStatusOnlyController) {
    instance.authenticatorIdStatusOnlyController = authenticatorIdStatusOnlyController;
  }

  /**
   * Like the other inject methods, it writes only this one field and leaves the rest of the
   * instance untouched.
   */
  public static void injectVault(VaultServiceImpl instance, Vault vault) {
    instance.vault = vault;
  }
}
