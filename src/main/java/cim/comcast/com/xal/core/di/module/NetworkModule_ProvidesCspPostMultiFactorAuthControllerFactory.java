/*
 * Feeds Dagger a PostMultiFactorAuthController produced by
 * NetworkModule.providesCspPostMultiFactorAuthController. Nothing is cached here: get() forwards
 * to provideInstance, which forwards to the proxy, which calls the module each time.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.PostMultiFactorAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspPostMultiFactorAuthControllerFactory
    implements Factory<PostMultiFactorAuthController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCspPostMultiFactorAuthControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PostMultiFactorAuthController get() {
    return provideInstance(module);
  }

  public static PostMultiFactorAuthController provideInstance(NetworkModule module) {
    return proxyProvidesCspPostMultiFactorAuthController(module);
  }

  /**
   * Static constructor. Building the factory does not call the module.
   */
  public static NetworkModule_ProvidesCspPostMultiFactorAuthControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCspPostMultiFactorAuthControllerFactory(module);
  }

  public static PostMultiFactorAuthController proxyProvidesCspPostMultiFactorAuthController(NetworkModule instance) {
    // Because the module method is non-nullable, a null result throws NullPointerException with
    // the message below rather than being returned.
    return Preconditions.checkNotNull(
        instance.providesCspPostMultiFactorAuthController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
