/*
 * Supplies a CSPWrapperGetTwoFactorAuthController from a NetworkModule to the dependency graph.
 * The module is fixed at construction, and get(), provideInstance and the proxy method pass it
 * along unchanged to one module call.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.CSPWrapperGetTwoFactorAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesGetTwoFactorAuthControllerFactory implements Factory<CSPWrapperGetTwoFactorAuthController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesGetTwoFactorAuthControllerFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperGetTwoFactorAuthController get() {
    return provideInstance(module);
  }

  public static CSPWrapperGetTwoFactorAuthController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesGetTwoFactorAuthController(module);
  }

  public static NetworkModule_ProvidesXerxesGetTwoFactorAuthControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXerxesGetTwoFactorAuthControllerFactory(module);
  }

  public static CSPWrapperGetTwoFactorAuthController proxyProvidesXerxesGetTwoFactorAuthController(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesXerxesGetTwoFactorAuthController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
