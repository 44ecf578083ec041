/*
 * Supplies a CSPWrapperPostMobilePhoneController from a NetworkModule to the dependency graph. The
 * stored module flows from get() through provideInstance to the proxy method, which makes the
 * single module call.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.CSPWrapperPostMobilePhoneController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesPostMobilePhoneControllerFactory implements Factory<CSPWrapperPostMobilePhoneController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesPostMobilePhoneControllerFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperPostMobilePhoneController get() {
    return provideInstance(module);
  }

  public static CSPWrapperPostMobilePhoneController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesPostMobilePhoneController(module);
  }

  public static NetworkModule_ProvidesXerxesPostMobilePhoneControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXerxesPostMobilePhoneControllerFactory(module);
  }

  /**
   * Whether each call yields a fresh controller or a shared one is decided by the module method,
   * as this factory does no caching. A null result throws NullPointerException.
   */
  public static CSPWrapperPostMobilePhoneController proxyProvidesXerxesPostMobilePhoneController(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesXerxesPostMobilePhoneController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
