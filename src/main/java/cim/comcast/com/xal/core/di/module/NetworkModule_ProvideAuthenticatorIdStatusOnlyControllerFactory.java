/*
 * Factory binding AuthenticatorIdStatusOnlyController. Its only state is the module passed to the
 * constructor or create(), and every get() asks that module again. The chain from get() through
 * provideInstance to the proxy keeps one code path, so a change to the null rule below applies to
 * all three entry points.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.AuthenticatorIdStatusOnlyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAuthenticatorIdStatusOnlyControllerFactory
    implements Factory<AuthenticatorIdStatusOnlyController> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthenticatorIdStatusOnlyControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatorIdStatusOnlyController get() {
    return provideInstance(module);
  }

  public static AuthenticatorIdStatusOnlyController provideInstance(NetworkModule module) {
    return proxyProvideAuthenticatorIdStatusOnlyController(module);
  }

  public static NetworkModule_ProvideAuthenticatorIdStatusOnlyControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthenticatorIdStatusOnlyControllerFactory(module);
  }

  /**
   * Throws NullPointerException rather than returning null.
   */
  public static AuthenticatorIdStatusOnlyController proxyProvideAuthenticatorIdStatusOnlyController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticatorIdStatusOnlyController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
