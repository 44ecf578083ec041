/*
 * Supplies a FingerprintHelper to the Dagger graph by passing a Context from the stored provider
 * to AuthenticateModule rather than ApplicationModule. get delegates to provideInstance, which
 * resolves the Context, and the static proxy calls the module and checks the result. No state is
 * kept between calls, so every get repeats the provider and module calls.
 */
package cim.comcast.com.xal.core.di.module;

import android.content.Context;

import cim.comcast.com.xal.core.util.FingerprintHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticateModule_ProvideFingerprintHelperFactory
    implements Factory<FingerprintHelper> {
  private final AuthenticateModule module;

  private final Provider<Context> contextProvider;

  public AuthenticateModule_ProvideFingerprintHelperFactory(
      AuthenticateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static FingerprintHelper provideInstance(
      AuthenticateModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched once per call here and passed to the proxy, which performs the module
    // call itself.
    return proxyProvideFingerprintHelper(module, contextProvider.get());
  }

  public static AuthenticateModule_ProvideFingerprintHelperFactory create(
      AuthenticateModule module,
      Provider<Context> contextProvider) {
    return new AuthenticateModule_ProvideFingerprintHelperFactory(module, contextProvider);
  }

  public static FingerprintHelper proxyProvideFingerprintHelper(
      AuthenticateModule module,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a FingerprintHelper handed out here is never null.
    return Preconditions.checkNotNull(
        module.provideFingerprintHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
