/*
 * Assigns a fingerprint helper and a preferences manager to an existing
 * EnrollmentFingerprintPresenter. Providers passed to the constructor or create are kept
 * unresolved. injectMembers pulls one value from each, helper first, and routes it through the
 * static setters. Those setters write the presenter's non-private fields directly and may also be
 * called on their own.
 */
package com.comcast.xfinityauthenticator.ui.screens.enrollmentfingerprint;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;
import com.comcast.xfinityauthenticator.core.util.FingerprintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentFingerprintPresenter_MembersInjector implements MembersInjector<EnrollmentFingerprintPresenter> {
  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public EnrollmentFingerprintPresenter_MembersInjector(
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.fingerprintHelperProvider = fingerprintHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<EnrollmentFingerprintPresenter> create(
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new EnrollmentFingerprintPresenter_MembersInjector(fingerprintHelperProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(EnrollmentFingerprintPresenter instance) {
    // The helper is set before the preferences manager, so if the preferences provider throws, the
    // presenter is left with only the helper assigned.
    injectFingerprintHelper(instance, fingerprintHelperProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Overwrites any existing value, including with null, since the argument is stored unchecked.
   */
  public static void injectFingerprintHelper(EnrollmentFingerprintPresenter instance,
      FingerprintHelper fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }

  public static void injectSharedPreferencesManager(EnrollmentFingerprintPresenter instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
