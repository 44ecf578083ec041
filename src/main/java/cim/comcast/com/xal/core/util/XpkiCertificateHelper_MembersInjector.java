/*
 * Dagger members injector for XpkiCertificateHelper that writes its vault and
 * authenticatorIdUpdateController fields after construction. It stores one Provider per field and
 * resolves both on every injectMembers call. The writes are delegated to static setters, which
 * component code may call with values it already holds.
 */
package cim.comcast.com.xal.core.util;

import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.AuthenticatorIdUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XpkiCertificateHelper_MembersInjector implements MembersInjector<XpkiCertificateHelper> {
  private final Provider<Vault> vaultProvider;

  private final Provider<AuthenticatorIdUpdateController> authenticatorIdUpdateControllerProvider;

  public XpkiCertificateHelper_MembersInjector(Provider<Vault> vaultProvider,
      Provider<AuthenticatorIdUpdateController> authenticatorIdUpdateControllerProvider) {
    this.vaultProvider = vaultProvider;
    this.authenticatorIdUpdateControllerProvider = authenticatorIdUpdateControllerProvider;
  }

  public static MembersInjector<XpkiCertificateHelper> create(Provider<Vault> vaultProvider,
      Provider<AuthenticatorIdUpdateController> authenticatorIdUpdateControllerProvider) {
    return new XpkiCertificateHelper_MembersInjector(vaultProvider, authenticatorIdUpdateControllerProvider);
  }

  @Override
  public void injectMembers(XpkiCertificateHelper instance) {
    // The vault is fetched and set first, then the update controller. A failure in the second get
    // leaves the vault assigned but the controller unset.
    injectVault(instance, vaultProvider.get());
    injectAuthenticatorIdUpdateController(instance, authenticatorIdUpdateControllerProvider.get());
  }

  /**
   * A direct field write with no null check, so a null from the provider is stored as is.
   */
  public static void injectVault(XpkiCertificateHelper instance, Vault vault) {
    instance.vault = vault;
  }

  public static void injectAuthenticatorIdUpdateController(XpkiCertificateHelper instance,
      AuthenticatorIdUpdateController authenticatorIdUpdateController) {
    instance.authenticatorIdUpdateController = authenticatorIdUpdateController;
  }
}
