/*
 * Supplies an AuthenticatorIdCreateController to the Dagger graph by calling NetworkModule, which
 * takes no arguments. get, provideInstance and the proxy share one path ending in a single module
 * call, and this class holds only the module reference.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.AuthenticatorIdCreateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAuthenticatorIdCreateControllerFactory
    implements Factory<AuthenticatorIdCreateController> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthenticatorIdCreateControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatorIdCreateController get() {
    return provideInstance(module);
  }

  public static AuthenticatorIdCreateController provideInstance(NetworkModule module) {
    // Because there are no other inputs, provideInstance simply forwards to the proxy with the
    // same module.
    return proxyProvideAuthenticatorIdCreateController(module);
  }

  public static NetworkModule_ProvideAuthenticatorIdCreateControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideAuthenticatorIdCreateControllerFactory(module);
  }

  public static AuthenticatorIdCreateController proxyProvideAuthenticatorIdCreateController(
      NetworkModule module) {
    // checkNotNull rejects a null from the module with a NullPointerException and this message, so
    // callers always receive a controller.
    return Preconditions.checkNotNull(
        module.provideAuthenticatorIdCreateController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
