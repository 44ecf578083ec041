/*
 * Fills a SignInResultPresenter with a SharedPreferencesManager, a NotificationManager and a
 * FingerprintHelper, each taken from its own Dagger Provider. Construction only stores the
 * Providers. Each injectMembers call asks them for values and hands each value to a static setter
 * that assigns the matching field.
 */
package com.comcast.xfinityauthenticator.ui.screens.signinresult;

import android.app.NotificationManager;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;
import com.comcast.xfinityauthenticator.core.util.FingerprintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInResultPresenter_MembersInjector implements
    MembersInjector<SignInResultPresenter> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  public SignInResultPresenter_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.fingerprintHelperProvider = fingerprintHelperProvider;
  }

  /**
   * The arguments come in the same order as the constructor's, preferences first and fingerprint
   * last. This is not the order used by SettingsPresenter's injector, so match arguments by
   * position with care.
   */
  public static MembersInjector<SignInResultPresenter> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    return new SignInResultPresenter_MembersInjector(sharedPreferencesManagerProvider,
        notificationManagerProvider, fingerprintHelperProvider);
  }

  @Override
  public void injectMembers(SignInResultPresenter instance) {
    // Values are requested in the order preferences, notifications, fingerprint. If a later get()
    // fails, the earlier fields are already set.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectFingerprintHelper(instance, fingerprintHelperProvider.get());
  }

  public static void injectSharedPreferencesManager(SignInResultPresenter instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNotificationManager(SignInResultPresenter instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Assigns without any check, so a null helper is stored as null.
   */
  public static void injectFingerprintHelper(SignInResultPresenter instance,
      FingerprintHelper fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }
}
