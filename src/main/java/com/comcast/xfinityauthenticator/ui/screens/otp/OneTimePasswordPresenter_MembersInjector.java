/*
 * Fills the five dependency fields of a OneTimePasswordPresenter from javax.inject providers. The
 * injector is built once through create or the constructor and keeps the providers. Each
 * injectMembers call then asks every provider for a value and hands it to the matching static
 * setter. The setters assign the fields directly, so the presenter's fields must stay non-private,
 * non-final and reachable from this package.
 */
package com.comcast.xfinityauthenticator.ui.screens.otp;

import android.cim.comcast.com.comcastmobilevault.Vault;
import android.content.ClipboardManager;

import cim.comcast.com.xal.api.XALController;

import com.comcast.xfinityauthenticator.core.network.state.NetworkStateReceiver;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneTimePasswordPresenter_MembersInjector implements MembersInjector<OneTimePasswordPresenter> {
  /**
   * Providers are kept instead of values so that get() runs at injection time. Whether two
   * presenters share one object depends on how the provider is bound, not on this class.
   */
  private final Provider<XALController> xalControllerProvider;

  private final Provider<Vault> vaultProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  /**
   * No provider is checked here; a null one fails only when injectMembers calls get() on it.
   */
  public OneTimePasswordPresenter_MembersInjector(
      Provider<XALController> xalControllerProvider, Provider<Vault> vaultProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.xalControllerProvider = xalControllerProvider;
    this.vaultProvider = vaultProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<OneTimePasswordPresenter> create(
      Provider<XALController> xalControllerProvider, Provider<Vault> vaultProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new OneTimePasswordPresenter_MembersInjector(
        xalControllerProvider,
        vaultProvider,
        sharedPreferencesManagerProvider,
        networkStateReceiverProvider,
        clipboardManagerProvider);
  }

  /**
   * Fields are set with the controller first and the clipboard last. If a provider's get() throws,
   * the earlier fields stay set and the later ones keep their previous value. A null instance
   * fails only after the first provider has been queried, because the argument is evaluated before
   * the field write.
   */
  @Override
  public void injectMembers(OneTimePasswordPresenter instance) {
    injectXalController(instance, xalControllerProvider.get());

    injectVault(instance, vaultProvider.get());

    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());

    injectNetworkStateReceiver(instance, networkStateReceiverProvider.get());

    injectClipboardManager(instance, clipboardManagerProvider.get());

  }

  /**
   * Static setters let other code set one field without a provider; each overwrites the current
   * value and accepts null.
   */
  public static void injectXalController(
      OneTimePasswordPresenter instance, XALController xalController) {
    instance.xalController = xalController;
  }

  public static void injectVault(
      OneTimePasswordPresenter instance, Vault vault) {
    instance.vault = vault;
  }

  public static void injectSharedPreferencesManager(
      OneTimePasswordPresenter instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNetworkStateReceiver(
      OneTimePasswordPresenter instance, NetworkStateReceiver networkStateReceiver) {
    instance.networkStateReceiver = networkStateReceiver;
  }

  public static void injectClipboardManager(
      OneTimePasswordPresenter instance, ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
