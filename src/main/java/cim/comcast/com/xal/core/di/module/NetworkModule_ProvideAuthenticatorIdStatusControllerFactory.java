/*
 * Supplies AuthenticatorIdStatusController from a NetworkModule: get() hands off through
 * provideInstance to the module's provider method and then to a not-null check. No instance is
 * held here, so whether callers share one controller depends only on what the module returns on
 * each call.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.AuthenticatorIdStatusController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAuthenticatorIdStatusControllerFactory
    implements Factory<AuthenticatorIdStatusController> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthenticatorIdStatusControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatorIdStatusController get() {
    return provideInstance(module);
  }

  public static AuthenticatorIdStatusController provideInstance(NetworkModule module) {
    return proxyProvideAuthenticatorIdStatusController(module);
  }

  public static NetworkModule_ProvideAuthenticatorIdStatusControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthenticatorIdStatusControllerFactory(module);
  }

  /**
   * A null from the module ends in a NullPointerException with the message below, so callers of
   * get() never see null.
   */
  public static AuthenticatorIdStatusController proxyProvideAuthenticatorIdStatusController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticatorIdStatusController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
