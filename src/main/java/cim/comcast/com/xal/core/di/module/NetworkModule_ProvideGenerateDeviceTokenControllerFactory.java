/*
 * Produces GenerateDeviceTokenController by calling the NetworkModule's no-argument provider on
 * each get(). Since nothing is cached, a scoped single instance would have to come from the module
 * itself. The null check below guarantees that callers never receive null.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.GenerateDeviceTokenController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGenerateDeviceTokenControllerFactory
    implements Factory<GenerateDeviceTokenController> {
  private final NetworkModule module;

  public NetworkModule_ProvideGenerateDeviceTokenControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GenerateDeviceTokenController get() {
    return provideInstance(module);
  }

  public static GenerateDeviceTokenController provideInstance(NetworkModule module) {
    return proxyProvideGenerateDeviceTokenController(module);
  }

  public static NetworkModule_ProvideGenerateDeviceTokenControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGenerateDeviceTokenControllerFactory(module);
  }

  /**
   * Both get() and provideInstance lead to this one place, so a null result always raises
   * NullPointerException with the given message.
   */
  public static GenerateDeviceTokenController proxyProvideGenerateDeviceTokenController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGenerateDeviceTokenController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
