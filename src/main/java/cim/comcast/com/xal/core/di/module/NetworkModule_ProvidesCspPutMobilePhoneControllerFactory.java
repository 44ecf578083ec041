/*
 * Produces a PutMobilePhoneController for Dagger from
 * NetworkModule.providesCspPutMobilePhoneController. Calls pass from get() to provideInstance to
 * the proxy and then to the module, once per get(), with no caching here.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.PutMobilePhoneController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspPutMobilePhoneControllerFactory
    implements Factory<PutMobilePhoneController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCspPutMobilePhoneControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PutMobilePhoneController get() {
    return provideInstance(module);
  }

  public static PutMobilePhoneController provideInstance(NetworkModule module) {
    return proxyProvidesCspPutMobilePhoneController(module);
  }

  public static NetworkModule_ProvidesCspPutMobilePhoneControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCspPutMobilePhoneControllerFactory(module);
  }

  public static PutMobilePhoneController proxyProvidesCspPutMobilePhoneController(NetworkModule instance) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesCspPutMobilePhoneController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
