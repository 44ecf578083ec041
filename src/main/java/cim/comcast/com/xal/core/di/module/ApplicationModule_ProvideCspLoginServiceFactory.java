/*
 * Supplies a CspLoginService to the Dagger graph by calling ApplicationModule, which needs no
 * other dependency. get, provideInstance and the proxy form a single chain that ends in one module
 * call per request.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.api.service.login.CspLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCspLoginServiceFactory
    implements Factory<CspLoginService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCspLoginServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CspLoginService get() {
    return provideInstance(module);
  }

  public static CspLoginService provideInstance(ApplicationModule module) {
    return proxyProvideCspLoginService(module);
  }

  public static ApplicationModule_ProvideCspLoginServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCspLoginServiceFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so callers never receive null from this factory.
   */
  public static CspLoginService proxyProvideCspLoginService(ApplicationModule module) {
    return Preconditions.checkNotNull(
        module.provideCspLoginService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
