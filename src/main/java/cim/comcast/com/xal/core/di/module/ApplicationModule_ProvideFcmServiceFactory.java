/*
 * Supplies an FcmService to the Dagger graph by calling ApplicationModule with no arguments. Every
 * get runs the module method again, because no instance is kept in this factory.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.api.service.fcm.FcmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFcmServiceFactory implements Factory<FcmService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFcmServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FcmService get() {
    return provideInstance(module);
  }

  public static FcmService provideInstance(ApplicationModule module) {
    return proxyProvideFcmService(module);
  }

  public static ApplicationModule_ProvideFcmServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFcmServiceFactory(module);
  }

  public static FcmService proxyProvideFcmService(ApplicationModule module) {
    // A null from the module is rejected here with a NullPointerException carrying the message,
    // rather than being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideFcmService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
