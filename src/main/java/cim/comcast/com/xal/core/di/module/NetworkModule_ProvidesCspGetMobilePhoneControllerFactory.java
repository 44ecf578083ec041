/*
 * Supplies GetMobilePhoneController by calling the stored NetworkModule's
 * providesCspGetMobilePhoneController on each get(), with no caching in between. A null from the
 * module is turned into a NullPointerException, so an injected controller of this type is never
 * null.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.GetMobilePhoneController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCspGetMobilePhoneControllerFactory
    implements Factory<GetMobilePhoneController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCspGetMobilePhoneControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GetMobilePhoneController get() {
    return provideInstance(module);
  }

  public static GetMobilePhoneController provideInstance(NetworkModule module) {
    return proxyProvidesCspGetMobilePhoneController(module);
  }

  public static NetworkModule_ProvidesCspGetMobilePhoneControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCspGetMobilePhoneControllerFactory(module);
  }

  /**
   * Both entry points funnel here, so the null check runs on every path.
   */
  public static GetMobilePhoneController proxyProvidesCspGetMobilePhoneController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCspGetMobilePhoneController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
