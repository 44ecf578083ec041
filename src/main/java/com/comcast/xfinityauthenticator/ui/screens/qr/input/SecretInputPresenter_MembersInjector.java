/*
 * Gives a SecretInputPresenter its preferences manager and vault by reading both providers in
 * injectMembers and writing the results to the presenter's fields through two static setters.
 */
package com.comcast.xfinityauthenticator.ui.screens.qr.input;

import android.cim.comcast.com.comcastmobilevault.Vault;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretInputPresenter_MembersInjector implements MembersInjector<SecretInputPresenter> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Vault> vaultProvider;

  /**
   * Unlike the other presenter injectors here, the preferences provider comes before the vault in
   * this constructor and in create, so the caller's argument order must match.
   */
  public SecretInputPresenter_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Vault> vaultProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.vaultProvider = vaultProvider;
  }

  public static MembersInjector<SecretInputPresenter> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Vault> vaultProvider) {
    return new SecretInputPresenter_MembersInjector(
        sharedPreferencesManagerProvider, vaultProvider);
  }

  /**
   * Preferences are set before the vault. A failure in the vault provider leaves the preferences
   * field set and the vault field as it was.
   */
  @Override
  public void injectMembers(SecretInputPresenter instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());

    injectVault(instance, vaultProvider.get());

  }

  public static void injectSharedPreferencesManager(
      SecretInputPresenter instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectVault(
      SecretInputPresenter instance, Vault vault) {
    instance.vault = vault;
  }
}
