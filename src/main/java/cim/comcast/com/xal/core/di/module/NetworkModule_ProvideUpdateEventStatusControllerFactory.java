/*
 * Supplies UpdateEventStatusController from the stored NetworkModule. get() delegates through
 * provideInstance to the proxy, which calls the module and enforces a non-null result. The module
 * method takes no parameters, so this factory needs no other providers, unlike the
 * NotificationManager factory, which needs a context provider.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.UpdateEventStatusController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUpdateEventStatusControllerFactory
    implements Factory<UpdateEventStatusController> {
  private final NetworkModule module;

  public NetworkModule_ProvideUpdateEventStatusControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UpdateEventStatusController get() {
    return provideInstance(module);
  }

  public static UpdateEventStatusController provideInstance(NetworkModule module) {
    return proxyProvideUpdateEventStatusController(module);
  }

  public static NetworkModule_ProvideUpdateEventStatusControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUpdateEventStatusControllerFactory(module);
  }

  /**
   * A null from the module throws NullPointerException instead of reaching callers.
   */
  public static UpdateEventStatusController proxyProvideUpdateEventStatusController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpdateEventStatusController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
