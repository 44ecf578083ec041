/*
 * Supplies an OTPListEditAdapter with its one AccessibilityManager, taken from a provider whenever
 * injectMembers runs and written straight into the adapter's package-visible field.
 */
package com.comcast.xfinityauthenticator.ui.screens.otp.list.edit;

import android.view.accessibility.AccessibilityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPListEditAdapter_MembersInjector implements MembersInjector<OTPListEditAdapter> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public OTPListEditAdapter_MembersInjector(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  public static MembersInjector<OTPListEditAdapter> create(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new OTPListEditAdapter_MembersInjector(accessibilityManagerProvider);
  }

  /**
   * The provider is asked again on every call. Reinjecting the same adapter replaces its manager
   * with whatever get() returns at that time.
   */
  @Override
  public void injectMembers(OTPListEditAdapter instance) {
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
  }

  /**
   * Overwrites the field even if it is already set, and accepts null.
   */
  public static void injectAccessibilityManager(
      OTPListEditAdapter instance, AccessibilityManager accessibilityManager) {
    instance.accessibilityManager = accessibilityManager;
  }
}
