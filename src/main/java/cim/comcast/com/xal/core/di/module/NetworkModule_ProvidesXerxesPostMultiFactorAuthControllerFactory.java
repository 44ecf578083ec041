/*
 * Supplies a CSPWrapperPostMultiFactorAuthController from a NetworkModule to the dependency graph.
 * create and the constructor are equivalent, and get() reaches the module only through
 * provideInstance and the proxy method.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.CSPWrapperPostMultiFactorAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesPostMultiFactorAuthControllerFactory implements Factory<CSPWrapperPostMultiFactorAuthController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesPostMultiFactorAuthControllerFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperPostMultiFactorAuthController get() {
    return provideInstance(module);
  }

  public static CSPWrapperPostMultiFactorAuthController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesPostMultiFactorAuthController(module);
  }

  public static NetworkModule_ProvidesXerxesPostMultiFactorAuthControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXerxesPostMultiFactorAuthControllerFactory(module);
  }

  /**
   * Each call invokes providesXerxesPostMultiFactorAuthController again, since no result is stored
   * here. checkNotNull turns a null return into a NullPointerException, so consumers never receive
   * null.
   */
  public static CSPWrapperPostMultiFactorAuthController proxyProvidesXerxesPostMultiFactorAuthController(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesXerxesPostMultiFactorAuthController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
