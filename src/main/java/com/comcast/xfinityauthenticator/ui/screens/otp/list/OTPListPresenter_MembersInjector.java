/*
 * Fills the vault, controller, preferences, clipboard and network-state fields of an
 * OTPListPresenter from providers kept since construction. injectMembers pulls one value from each
 * provider and passes it to a static setter that writes the field directly, so the presenter's
 * fields must be visible within this package. The injector holds no other state and can be reused
 * for any number of presenters.
 */
package com.comcast.xfinityauthenticator.ui.screens.otp.list;

import android.cim.comcast.com.comcastmobilevault.Vault;
import android.content.ClipboardManager;

import cim.comcast.com.xal.api.XALController;

import com.comcast.xfinityauthenticator.core.network.state.NetworkStateReceiver;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPListPresenter_MembersInjector implements MembersInjector<OTPListPresenter> {
  private final Provider<Vault> vaultProvider;

  private final Provider<XALController> xalControllerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * The parameter order differs from the one-time-password presenter's injector: the vault comes
   * first and the clipboard precedes the network receiver. Callers must follow this class's own
   * order.
   */
  public OTPListPresenter_MembersInjector(
      Provider<Vault> vaultProvider, Provider<XALController> xalControllerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider) {
    this.vaultProvider = vaultProvider;
    this.xalControllerProvider = xalControllerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
  }

  /**
   * Only forwards to the constructor, keeping the same argument order.
   */
  public static MembersInjector<OTPListPresenter> create(
      Provider<Vault> vaultProvider, Provider<XALController> xalControllerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider) {
    return new OTPListPresenter_MembersInjector(
        vaultProvider,
        xalControllerProvider,
        sharedPreferencesManagerProvider,
        clipboardManagerProvider,
        networkStateReceiverProvider);
  }

  /**
   * The vault is injected first and the network receiver last. A provider that throws leaves every
   * later field with its previous value, while the earlier fields keep what was just set.
   */
  @Override
  public void injectMembers(OTPListPresenter instance) {
    injectVault(instance, vaultProvider.get());

    injectXalController(instance, xalControllerProvider.get());

    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());

    injectClipboardManager(instance, clipboardManagerProvider.get());

    injectNetworkStateReceiver(instance, networkStateReceiverProvider.get());

  }

  /**
   * Static setters write the field unconditionally, replacing any previous value and allowing
   * null. This lets a test inject a single dependency by hand.
   */
  public static void injectVault(
      OTPListPresenter instance, Vault vault) {
    instance.vault = vault;
  }

  public static void injectXalController(
      OTPListPresenter instance, XALController xalController) {
    instance.xalController = xalController;
  }

  public static void injectSharedPreferencesManager(
      OTPListPresenter instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectClipboardManager(
      OTPListPresenter instance, ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  public static void injectNetworkStateReceiver(
      OTPListPresenter instance, NetworkStateReceiver networkStateReceiver) {
    instance.networkStateReceiver = networkStateReceiver;
  }
}
