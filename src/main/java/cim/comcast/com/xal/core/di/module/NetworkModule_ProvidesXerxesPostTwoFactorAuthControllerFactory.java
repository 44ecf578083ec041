/*
 * Supplies a CSPWrapperPostTwoFactorAuthController from a NetworkModule to the dependency graph.
 * The module kept in the final field is passed from get() through provideInstance into the proxy
 * method.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.CSPWrapperPostTwoFactorAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesPostTwoFactorAuthControllerFactory implements Factory<CSPWrapperPostTwoFactorAuthController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesPostTwoFactorAuthControllerFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperPostTwoFactorAuthController get() {
    return provideInstance(module);
  }

  public static CSPWrapperPostTwoFactorAuthController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesPostTwoFactorAuthController(module);
  }

  public static NetworkModule_ProvidesXerxesPostTwoFactorAuthControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXerxesPostTwoFactorAuthControllerFactory(module);
  }

  public static CSPWrapperPostTwoFactorAuthController proxyProvidesXerxesPostTwoFactorAuthController(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesXerxesPostTwoFactorAuthController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
