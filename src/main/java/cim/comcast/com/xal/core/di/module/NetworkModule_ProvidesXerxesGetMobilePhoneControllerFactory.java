/*
 * Supplies a CSPWrapperGetMobilePhoneController from a NetworkModule to the dependency graph.
 * get() hands the stored module to provideInstance, which calls the proxy method, so every entry
 * point ends in the same module call.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.CSPWrapperGetMobilePhoneController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesGetMobilePhoneControllerFactory implements Factory<CSPWrapperGetMobilePhoneController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesGetMobilePhoneControllerFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperGetMobilePhoneController get() {
    return provideInstance(module);
  }

  public static CSPWrapperGetMobilePhoneController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesGetMobilePhoneController(module);
  }

  public static NetworkModule_ProvidesXerxesGetMobilePhoneControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXerxesGetMobilePhoneControllerFactory(module);
  }

  /**
   * Calls providesXerxesGetMobilePhoneController on each request, with no caching here, so whether
   * callers share one controller depends on that module method. A null result throws
   * NullPointerException with the message shown.
   */
  public static CSPWrapperGetMobilePhoneController proxyProvidesXerxesGetMobilePhoneController(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesXerxesGetMobilePhoneController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
