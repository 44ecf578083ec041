/*
 * Fills the controller, vault and preferences fields of an OTPListEditPresenter. The three
 * providers are stored at construction and queried only inside injectMembers. That method passes
 * each value to a static setter that assigns the field directly, so the fields must be non-private
 * and reachable from this package.
 */
package com.comcast.xfinityauthenticator.ui.screens.otp.list.edit;

import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.api.XALController;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPListEditPresenter_MembersInjector implements MembersInjector<OTPListEditPresenter> {
  private final Provider<XALController> xalControllerProvider;

  private final Provider<Vault> vaultProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Providers are stored unchecked; a null one shows up as a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public OTPListEditPresenter_MembersInjector(
      Provider<XALController> xalControllerProvider, Provider<Vault> vaultProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.xalControllerProvider = xalControllerProvider;
    this.vaultProvider = vaultProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<OTPListEditPresenter> create(
      Provider<XALController> xalControllerProvider, Provider<Vault> vaultProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new OTPListEditPresenter_MembersInjector(
        xalControllerProvider, vaultProvider, sharedPreferencesManagerProvider);
  }

  /**
   * The order is controller, vault, preferences. If the vault provider throws, the controller is
   * already set and the preferences field is left untouched.
   */
  @Override
  public void injectMembers(OTPListEditPresenter instance) {
    injectXalController(instance, xalControllerProvider.get());

    injectVault(instance, vaultProvider.get());

    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());

  }

  /**
   * Overwrites any earlier value and accepts null.
   */
  public static void injectXalController(
      OTPListEditPresenter instance, XALController xalController) {
    instance.xalController = xalController;
  }

  public static void injectVault(
      OTPListEditPresenter instance, Vault vault) {
    instance.vault = vault;
  }

  public static void injectSharedPreferencesManager(
      OTPListEditPresenter instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
