/*
 * Provides a PostMobilePhoneController to Dagger by delegating to
 * NetworkModule.providesCspPostMobilePhoneController. The path is get(), then provideInstance,
 * then the proxy, with the stored module passed along, and each get() invokes the module method
 * afresh.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspPostMobilePhoneControllerFactory
    implements Factory<PostMobilePhoneController> {
  /**
   * Set once by the constructor and passed unchanged to every get().
   */
  private final NetworkModule module;

  public NetworkModule_ProvidesCspPostMobilePhoneControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PostMobilePhoneController get() {
    return provideInstance(module);
  }

  public static PostMobilePhoneController provideInstance(NetworkModule module) {
    return proxyProvidesCspPostMobilePhoneController(module);
  }

  public static NetworkModule_ProvidesCspPostMobilePhoneControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCspPostMobilePhoneControllerFactory(module);
  }

  public static PostMobilePhoneController proxyProvidesCspPostMobilePhoneController(NetworkModule instance) {
    // A null from the module ends in a NullPointerException with this message, so it never reaches
    // the injection site.
    return Preconditions.checkNotNull(
        instance.providesCspPostMobilePhoneController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
