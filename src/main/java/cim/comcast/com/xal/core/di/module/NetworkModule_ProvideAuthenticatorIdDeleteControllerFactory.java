/*
 * Supplies an AuthenticatorIdDeleteController to the Dagger graph by calling NetworkModule with no
 * arguments. Each request runs get, then provideInstance, then the proxy, and keeps no instance
 * between requests.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.AuthenticatorIdDeleteController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory
    implements Factory<AuthenticatorIdDeleteController> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatorIdDeleteController get() {
    return provideInstance(module);
  }

  public static AuthenticatorIdDeleteController provideInstance(NetworkModule module) {
    // This method only forwards to the proxy, since the module is the sole input needed.
    return proxyProvideAuthenticatorIdDeleteController(module);
  }

  public static NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory(module);
  }

  public static AuthenticatorIdDeleteController proxyProvideAuthenticatorIdDeleteController(
      NetworkModule module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideAuthenticatorIdDeleteController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
