/*
 * Supplies Dagger with a PostAlternateEmailController from
 * NetworkModule.providesCspPostAlternateEmailController. get() reaches the module through
 * provideInstance and the proxy, so the module method runs on every get() and the factory caches
 * nothing.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspPostAlternateEmailControllerFactory
    implements Factory<PostAlternateEmailController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCspPostAlternateEmailControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PostAlternateEmailController get() {
    return provideInstance(module);
  }

  public static PostAlternateEmailController provideInstance(NetworkModule module) {
    return proxyProvidesCspPostAlternateEmailController(module);
  }

  public static NetworkModule_ProvidesCspPostAlternateEmailControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCspPostAlternateEmailControllerFactory(module);
  }

  /**
   * Static, so it can be called with just a module instance. A null result throws
   * NullPointerException with the message below instead of reaching the injection site.
   */
  public static PostAlternateEmailController proxyProvidesCspPostAlternateEmailController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCspPostAlternateEmailController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
