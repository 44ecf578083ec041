/*
 * Factory for FetchPushController. It keeps the module given at construction and on every get()
 * asks it for a controller, enforcing a non-null result. The factory keeps no state between calls,
 * so repeated calls depend entirely on the module.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.FetchPushController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFetchPushControllerFactory
    implements Factory<FetchPushController> {
  private final NetworkModule module;

  public NetworkModule_ProvideFetchPushControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FetchPushController get() {
    return provideInstance(module);
  }

  public static FetchPushController provideInstance(NetworkModule module) {
    return proxyProvideFetchPushController(module);
  }

  public static NetworkModule_ProvideFetchPushControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFetchPushControllerFactory(module);
  }

  /**
   * A null from the module ends in a NullPointerException here.
   */
  public static FetchPushController proxyProvideFetchPushController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFetchPushController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
