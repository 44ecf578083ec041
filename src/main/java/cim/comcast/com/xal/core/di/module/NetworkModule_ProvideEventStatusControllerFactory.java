/*
 * Supplies EventStatusController: each get() calls the stored NetworkModule through
 * provideInstance and the proxy. No value is remembered between calls. A null from the module
 * stops with a NullPointerException, so dependents can rely on a non-null controller.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.EventStatusController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEventStatusControllerFactory
    implements Factory<EventStatusController> {
  private final NetworkModule module;

  public NetworkModule_ProvideEventStatusControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EventStatusController get() {
    return provideInstance(module);
  }

  public static EventStatusController provideInstance(NetworkModule module) {
    return proxyProvideEventStatusController(module);
  }

  public static NetworkModule_ProvideEventStatusControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideEventStatusControllerFactory(module);
  }

  public static EventStatusController proxyProvideEventStatusController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEventStatusController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
