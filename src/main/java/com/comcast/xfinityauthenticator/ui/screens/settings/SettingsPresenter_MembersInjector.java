/*
 * Fills three fields of an existing SettingsPresenter for Dagger. The injector keeps one Provider
 * per dependency, and each injectMembers call takes a value from every Provider and writes it
 * straight into the presenter through the static setters. Nothing here builds the presenter, so it
 * must already exist, and its fields must be visible from this package.
 */
package com.comcast.xfinityauthenticator.ui.screens.settings;

import android.content.pm.PackageManager;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;
import com.comcast.xfinityauthenticator.core.util.FingerprintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector
    implements MembersInjector<SettingsPresenter> {
  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public SettingsPresenter_MembersInjector(
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.fingerprintHelperProvider = fingerprintHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  /**
   * Does the same as the constructor. It keeps the Provider references and calls none of them, so
   * no dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<SettingsPresenter> create(
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new SettingsPresenter_MembersInjector(
        fingerprintHelperProvider, sharedPreferencesManagerProvider, packageManagerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // Each get() runs before its setter, and they run in this order. If one throws, the fields set
    // earlier stay set and the later ones are left alone. With a null instance, the first get()
    // still runs before its setter throws NullPointerException.
    injectFingerprintHelper(instance, fingerprintHelperProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
  }

  public static void injectFingerprintHelper(
      SettingsPresenter instance, FingerprintHelper fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }

  public static void injectSharedPreferencesManager(
      SettingsPresenter instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectPackageManager(SettingsPresenter instance, PackageManager packageManager) {
    instance.packageManager = packageManager;
  }
}
