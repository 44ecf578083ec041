/*
 * Gives Dagger a PostTwoFactorAuthController by calling
 * NetworkModule.providesCspPostTwoFactorAuthController through get(), provideInstance and a static
 * proxy. The factory holds only the module, so whether callers share one controller depends on the
 * module or component, not on this class.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.PostTwoFactorAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspPostTwoFactorAuthControllerFactory
    implements Factory<PostTwoFactorAuthController> {
  /**
   * Kept from construction and used by every get().
   */
  private final NetworkModule module;

  public NetworkModule_ProvidesCspPostTwoFactorAuthControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PostTwoFactorAuthController get() {
    return provideInstance(module);
  }

  public static PostTwoFactorAuthController provideInstance(NetworkModule module) {
    return proxyProvidesCspPostTwoFactorAuthController(module);
  }

  public static NetworkModule_ProvidesCspPostTwoFactorAuthControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCspPostTwoFactorAuthControllerFactory(module);
  }

  public static PostTwoFactorAuthController proxyProvidesCspPostTwoFactorAuthController(NetworkModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesCspPostTwoFactorAuthController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
