/*
 * Completes a SignInRequestPresenter by giving it five dependencies, each taken from its own
 * Dagger Provider: a FingerprintHelper, a SharedPreferencesManager, a NetworkStateReceiver, an
 * XALController and a Vault. The constructor and create() only keep the Providers. injectMembers
 * pulls one value from each and passes it to the matching static setter, which writes the
 * presenter's field directly. Each setter can also be called alone to set one field without any
 * Provider.
 */
package com.comcast.xfinityauthenticator.ui.screens.signinrequest;

import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.api.XALController;

import com.comcast.xfinityauthenticator.core.network.state.NetworkStateReceiver;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;
import com.comcast.xfinityauthenticator.core.util.FingerprintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInRequestPresenter_MembersInjector
    implements MembersInjector<SignInRequestPresenter> {
  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<XALController> xalControllerProvider;

  private final Provider<Vault> vaultProvider;

  public SignInRequestPresenter_MembersInjector(
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<XALController> xalControllerProvider,
      Provider<Vault> vaultProvider) {
    this.fingerprintHelperProvider = fingerprintHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.xalControllerProvider = xalControllerProvider;
    this.vaultProvider = vaultProvider;
  }

  /**
   * Returns a new injector on each call. The Providers are shared by reference and none of them is
   * called here.
   */
  public static MembersInjector<SignInRequestPresenter> create(
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<XALController> xalControllerProvider,
      Provider<Vault> vaultProvider) {
    return new SignInRequestPresenter_MembersInjector(
        fingerprintHelperProvider,
        sharedPreferencesManagerProvider,
        networkStateReceiverProvider,
        xalControllerProvider,
        vaultProvider);
  }

  @Override
  public void injectMembers(SignInRequestPresenter instance) {
    // The five get() calls run one at a time in this fixed order. If one throws, the fields before
    // it are already set and the ones after it keep their old values, so the presenter is left
    // partly filled.
    injectFingerprintHelper(instance, fingerprintHelperProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNetworkStateReceiver(instance, networkStateReceiverProvider.get());
    injectXalController(instance, xalControllerProvider.get());
    injectVault(instance, vaultProvider.get());
  }

  public static void injectFingerprintHelper(
      SignInRequestPresenter instance, FingerprintHelper fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }

  public static void injectSharedPreferencesManager(
      SignInRequestPresenter instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNetworkStateReceiver(
      SignInRequestPresenter instance, NetworkStateReceiver networkStateReceiver) {
    instance.networkStateReceiver = networkStateReceiver;
  }

  public static void injectXalController(
      SignInRequestPresenter instance, XALController xalController) {
    instance.xalController = xalController;
  }

  /**
   * Like the other setters, this overwrites any earlier value, so injecting the same presenter
   * twice replaces all five fields with fresh get() results.
   */
  public static void injectVault(SignInRequestPresenter instance, Vault vault) {
    instance.vault = vault;
  }
}
