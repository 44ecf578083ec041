/*
 * Sets the controller and vault fields of an OTPListAdapter from two providers, controller first.
 * It uses the same path as the presenter injectors: create or the constructor, then injectMembers,
 * then one static setter per field.
 */
package com.comcast.xfinityauthenticator.ui.screens.otp.list;

import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.api.XALController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPListAdapter_MembersInjector implements MembersInjector<OTPListAdapter> {
  private final Provider<XALController> xalControllerProvider;

  private final Provider<Vault> vaultProvider;

  public OTPListAdapter_MembersInjector(
      Provider<XALController> xalControllerProvider, Provider<Vault> vaultProvider) {
    this.xalControllerProvider = xalControllerProvider;
    this.vaultProvider = vaultProvider;
  }

  public static MembersInjector<OTPListAdapter> create(
      Provider<XALController> xalControllerProvider, Provider<Vault> vaultProvider) {
    return new OTPListAdapter_MembersInjector(xalControllerProvider, vaultProvider);
  }

  /**
   * Each call queries both providers again. Two adapters get the same vault only if the vault
   * provider is bound to hand back one object.
   */
  @Override
  public void injectMembers(OTPListAdapter instance) {
    injectXalController(instance, xalControllerProvider.get());

    injectVault(instance, vaultProvider.get());

  }

  public static void injectXalController(
      OTPListAdapter instance, XALController xalController) {
    instance.xalController = xalController;
  }

  public static void injectVault(
      OTPListAdapter instance, Vault vault) {
    instance.vault = vault;
  }
}
