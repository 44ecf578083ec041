/*
 * Supplies an ActivationCodeController to the Dagger graph by calling NetworkModule with no
 * arguments. Each get travels through provideInstance to the proxy, which makes the module call
 * and checks the result, so nothing is cached in between.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.ActivationCodeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideActivationCodeControllerFactory
    implements Factory<ActivationCodeController> {
  private final NetworkModule module;

  public NetworkModule_ProvideActivationCodeControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ActivationCodeController get() {
    return provideInstance(module);
  }

  public static ActivationCodeController provideInstance(NetworkModule module) {
    // No provider is involved, so the controller depends only on the module given at construction.
    return proxyProvideActivationCodeController(module);
  }

  public static NetworkModule_ProvideActivationCodeControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideActivationCodeControllerFactory(module);
  }

  public static ActivationCodeController proxyProvideActivationCodeController(
      NetworkModule module) {
    // A null controller from the module is converted into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideActivationCodeController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
