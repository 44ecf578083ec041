/*
 * Hands Dagger a GetTwoFactorAuthController taken from
 * NetworkModule.providesCspGetTwoFactorAuthController. Each get() passes through provideInstance
 * to the static proxy and calls the module once, keeping no instance of its own.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.GetTwoFactorAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspGetTwoFactorAuthControllerFactory
    implements Factory<GetTwoFactorAuthController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCspGetTwoFactorAuthControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GetTwoFactorAuthController get() {
    return provideInstance(module);
  }

  public static GetTwoFactorAuthController provideInstance(NetworkModule module) {
    return proxyProvidesCspGetTwoFactorAuthController(module);
  }

  public static NetworkModule_ProvidesCspGetTwoFactorAuthControllerFactory create(NetworkModule module) {
    // create is the static way in. It only stores the module, and nothing is provided until get()
    // runs.
    return new NetworkModule_ProvidesCspGetTwoFactorAuthControllerFactory(module);
  }

  public static GetTwoFactorAuthController proxyProvidesCspGetTwoFactorAuthController(NetworkModule instance) {
    // Null is refused: checkNotNull throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.providesCspGetTwoFactorAuthController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
