/*
 * Gives a FingerprintHelper its FingerprintManager and KeyguardManager through Dagger members
 * injection. injectMembers takes one value from each stored Provider and assigns the helper's
 * fields directly through the static inject methods.
 */
package com.comcast.xfinityauthenticator.core.util;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintHelper_MembersInjector implements MembersInjector<FingerprintHelper> {
    private final Provider<FingerprintManager> fingerprintManagerProvider;
    private final Provider<KeyguardManager> keyguardManagerProvider;

    public FingerprintHelper_MembersInjector(Provider<FingerprintManager> fingerprintManagerProvider,
                                             Provider<KeyguardManager> keyguardManagerProvider) {
        this.fingerprintManagerProvider = fingerprintManagerProvider;
        this.keyguardManagerProvider = keyguardManagerProvider;
    }

    public static MembersInjector<FingerprintHelper> create(Provider<FingerprintManager> fingerprintManagerProvider,
                                                            Provider<KeyguardManager> keyguardManagerProvider) {
        return new FingerprintHelper_MembersInjector(fingerprintManagerProvider, keyguardManagerProvider);
    }

    /**
     * The fingerprint manager is set before the keyguard manager. If the first Provider throws,
     * neither field is set by this call.
     */
    @Override
    public void injectMembers(FingerprintHelper instance) {
        injectFingerprintManager(instance, fingerprintManagerProvider.get());
        injectKeyguardManager(instance, keyguardManagerProvider.get());
    }

    /**
     * A null from the Provider is stored as it is, with no check here.
     */
    public static void injectFingerprintManager(FingerprintHelper instance, FingerprintManager fingerprintManager) {
        instance.fingerprintManager = fingerprintManager;
    }

    public static void injectKeyguardManager(FingerprintHelper instance, KeyguardManager keyguardManager) {
        instance.keyguardManager = keyguardManager;
    }
}
