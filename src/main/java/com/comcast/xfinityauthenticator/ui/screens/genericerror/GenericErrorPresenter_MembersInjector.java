/*
 * Supplies a vault and a preferences manager to an existing GenericErrorPresenter. The injector
 * stores both providers at creation and calls their get() methods only inside injectMembers, vault
 * first. It then hands each result to a static setter that writes the presenter field directly.
 * The setters are public, so a presenter can also be wired by hand.
 */
package com.comcast.xfinityauthenticator.ui.screens.genericerror;

import android.cim.comcast.com.comcastmobilevault.Vault;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericErrorPresenter_MembersInjector implements MembersInjector<GenericErrorPresenter> {
  private final Provider<Vault> vaultProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public GenericErrorPresenter_MembersInjector(Provider<Vault> vaultProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.vaultProvider = vaultProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<GenericErrorPresenter> create(Provider<Vault> vaultProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new GenericErrorPresenter_MembersInjector(vaultProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(GenericErrorPresenter instance) {
    // Each injection fetches from the providers again, so whether two presenters share a vault
    // depends on the provider, not on this class.
    injectVault(instance, vaultProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectVault(GenericErrorPresenter instance, Vault vault) {
    instance.vault = vault;
  }

  public static void injectSharedPreferencesManager(GenericErrorPresenter instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
