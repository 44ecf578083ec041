/*
 * Lets Dagger obtain a GetMultiFactorAuthController by calling
 * NetworkModule.providesCspGetMultiFactorAuthController. get(), provideInstance and the proxy form
 * one chain, so every get() calls the module method again. Whether callers share one controller is
 * decided outside this class.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.GetMultiFactorAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspGetMultiFactorAuthControllerFactory
    implements Factory<GetMultiFactorAuthController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCspGetMultiFactorAuthControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GetMultiFactorAuthController get() {
    return provideInstance(module);
  }

  public static GetMultiFactorAuthController provideInstance(NetworkModule module) {
    return proxyProvidesCspGetMultiFactorAuthController(module);
  }

  public static NetworkModule_ProvidesCspGetMultiFactorAuthControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCspGetMultiFactorAuthControllerFactory(module);
  }

  public static GetMultiFactorAuthController proxyProvidesCspGetMultiFactorAuthController(NetworkModule instance) {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so no null controller is injected.
    return Preconditions.checkNotNull(
        instance.providesCspGetMultiFactorAuthController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
