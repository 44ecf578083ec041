/*
 * Sets the vault field of a SettingsUserDetailPresenter from one Dagger Provider, which is stored
 * at construction and read once per injectMembers call.
 */
package com.comcast.xfinityauthenticator.ui.screens.settings.userdetail;

import android.cim.comcast.com.comcastmobilevault.Vault;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsUserDetailPresenter_MembersInjector implements MembersInjector<SettingsUserDetailPresenter> {
  private final Provider<Vault> vaultProvider;

  public SettingsUserDetailPresenter_MembersInjector(Provider<Vault> vaultProvider) {
    this.vaultProvider = vaultProvider;
  }

  public static MembersInjector<SettingsUserDetailPresenter> create(Provider<Vault> vaultProvider) {
    return new SettingsUserDetailPresenter_MembersInjector(vaultProvider);
  }

  @Override
  public void injectMembers(SettingsUserDetailPresenter instance) {
    // get() runs on every injection, so each presenter gets whatever the Provider returns at that
    // moment.
    injectVault(instance, vaultProvider.get());
  }

  public static void injectVault(SettingsUserDetailPresenter instance, Vault vault) {
    instance.vault = vault;
  }
}
