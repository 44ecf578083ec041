/*
 * Factory for GetAlternateEmailController, bound through the module method
 * providesCspGetAlternateEmailController. Each get() calls that method again, so sharing depends
 * on the module. The result passes a not-null check before it is returned. The proxy's name
 * follows the module method's name and must change together with it.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspGetAlternateEmailControllerFactory
    implements Factory<GetAlternateEmailController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCspGetAlternateEmailControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GetAlternateEmailController get() {
    return provideInstance(module);
  }

  public static GetAlternateEmailController provideInstance(NetworkModule module) {
    return proxyProvidesCspGetAlternateEmailController(module);
  }

  public static NetworkModule_ProvidesCspGetAlternateEmailControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCspGetAlternateEmailControllerFactory(module);
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  public static GetAlternateEmailController proxyProvidesCspGetAlternateEmailController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCspGetAlternateEmailController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
