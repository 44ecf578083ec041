/*
 * Supplies a CSPWrapperGetMultiFactorAuthController from a NetworkModule to the dependency graph.
 * The static create and the constructor build the same factory, and get() routes through
 * provideInstance to the proxy method below.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get.CSPWrapperGetMultiFactorAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesGetMultiFactorAuthControllerFactory implements Factory<CSPWrapperGetMultiFactorAuthController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesGetMultiFactorAuthControllerFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperGetMultiFactorAuthController get() {
    return provideInstance(module);
  }

  public static CSPWrapperGetMultiFactorAuthController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesGetMultiFactorAuthController(module);
  }

  public static NetworkModule_ProvidesXerxesGetMultiFactorAuthControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXerxesGetMultiFactorAuthControllerFactory(module);
  }

  /**
   * Invokes the module's provider method on each call, since nothing is cached in this factory. If
   * that method returns null, checkNotNull throws NullPointerException instead of letting null
   * reach an injection site.
   */
  public static CSPWrapperGetMultiFactorAuthController proxyProvidesXerxesGetMultiFactorAuthController(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesXerxesGetMultiFactorAuthController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
