/*
 * Produces AuthenticatorIdUpdateController on request by calling the NetworkModule method named
 * below. That module method takes no arguments, so unlike the NotificationManager factory this one
 * needs no Provider inputs. Renaming the module method without changing the call here stops
 * compilation.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.AuthenticatorIdUpdateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAuthenticatorIdUdateControllerFactory
    implements Factory<AuthenticatorIdUpdateController> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthenticatorIdUdateControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatorIdUpdateController get() {
    return provideInstance(module);
  }

  public static AuthenticatorIdUpdateController provideInstance(NetworkModule module) {
    return proxyProvideAuthenticatorIdUdateController(module);
  }

  public static NetworkModule_ProvideAuthenticatorIdUdateControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthenticatorIdUdateControllerFactory(module);
  }

  /**
   * The not-null check applies here, unlike the NotificationManager factory, which passes a null
   * straight through.
   */
  public static AuthenticatorIdUpdateController proxyProvideAuthenticatorIdUdateController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticatorIdUdateController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
