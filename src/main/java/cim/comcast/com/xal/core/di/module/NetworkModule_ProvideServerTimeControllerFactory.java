/*
 * Dagger factory for ServerTimeController. The only field is the module, fixed at construction or
 * by create(). Every get() asks the module for a fresh result and rejects null with a
 * NullPointerException.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.ServerTimeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideServerTimeControllerFactory
    implements Factory<ServerTimeController> {
  private final NetworkModule module;

  public NetworkModule_ProvideServerTimeControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ServerTimeController get() {
    return provideInstance(module);
  }

  public static ServerTimeController provideInstance(NetworkModule module) {
    return proxyProvideServerTimeController(module);
  }

  public static NetworkModule_ProvideServerTimeControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideServerTimeControllerFactory(module);
  }

  /**
   * Callable without a factory instance. It is the single point where the module's output is
   * checked for null.
   */
  public static ServerTimeController proxyProvideServerTimeController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServerTimeController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
