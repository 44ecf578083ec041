/*
 * Dagger members injector that sets the fingerprintManager and keyguardManager fields of an
 * existing FingerprintHelper. Both providers stay unresolved until injectMembers, which fetches
 * each one and writes it through a static setter that can also be called directly.
 */
package cim.comcast.com.xal.core.util;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintHelper_MembersInjector implements MembersInjector<FingerprintHelper> {
  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  public FingerprintHelper_MembersInjector(
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  public static MembersInjector<FingerprintHelper> create(
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    return new FingerprintHelper_MembersInjector(fingerprintManagerProvider, keyguardManagerProvider);
  }

  @Override
  public void injectMembers(FingerprintHelper instance) {
    // The fingerprint manager is assigned before the keyguard manager. If the first provider
    // throws, neither field changes; if the second throws, only the fingerprint field is set.
    injectFingerprintManager(instance, fingerprintManagerProvider.get());
    injectKeyguardManager(instance, keyguardManagerProvider.get());
  }

  /**
   * No null check is made, so whatever the provider yields is stored.
   */
  public static void injectFingerprintManager(FingerprintHelper instance,
      FingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }

  public static void injectKeyguardManager(FingerprintHelper instance,
      KeyguardManager keyguardManager) {
    instance.keyguardManager = keyguardManager;
  }
}
