/*
 * Supplies a FingerprintManager to the Dagger graph by passing a Context from the stored provider
 * to ApplicationModule. get delegates to provideInstance, which resolves the Context, and the
 * static proxy makes the module call, so the three share one path.
 */
package cim.comcast.com.xal.core.di.module;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFingerprintManagerFactory
    implements Factory<FingerprintManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFingerprintManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintManager get() {
    return provideInstance(module, contextProvider);
  }

  public static FingerprintManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // A new Context lookup happens on each call. No manager is cached, so repeated get calls
    // repeat the module work.
    return proxyProvideFingerprintManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFingerprintManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFingerprintManagerFactory(module, contextProvider);
  }

  /**
   * There is no null check on the module's result, so a null FingerprintManager is returned to the
   * caller as is.
   */
  public static FingerprintManager proxyProvideFingerprintManager(
      ApplicationModule module, Context context) {
    return module.provideFingerprintManager(context);
  }
}
