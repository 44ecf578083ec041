/*
 * Each time injectMembers runs, writes a Vault from a stored Dagger Provider into the vault field
 * of an existing SetUpSuccessPresenter.
 */
package com.comcast.xfinityauthenticator.ui.screens.setupsuccess;

import android.cim.comcast.com.comcastmobilevault.Vault;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUpSuccessPresenter_MembersInjector implements MembersInjector<SetUpSuccessPresenter> {
  private final Provider<Vault> vaultProvider;

  public SetUpSuccessPresenter_MembersInjector(Provider<Vault> vaultProvider) {
    this.vaultProvider = vaultProvider;
  }

  public static MembersInjector<SetUpSuccessPresenter> create(Provider<Vault> vaultProvider) {
    return new SetUpSuccessPresenter_MembersInjector(vaultProvider);
  }

  @Override
  public void injectMembers(SetUpSuccessPresenter instance) {
    injectVault(instance, vaultProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null vault is stored as is and a null
   * instance throws NullPointerException.
   */
  public static void injectVault(SetUpSuccessPresenter instance, Vault vault) {
    instance.vault = vault;
  }
}
