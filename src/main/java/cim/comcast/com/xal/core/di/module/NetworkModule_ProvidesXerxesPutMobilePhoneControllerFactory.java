/*
 * Supplies a CSPWrapperPutMobilePhoneController from a NetworkModule to the dependency graph.
 * get(), provideInstance and the proxy method form one chain that ends in a single module call.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.CSPWrapperPutMobilePhoneController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesPutMobilePhoneControllerFactory implements Factory<CSPWrapperPutMobilePhoneController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesPutMobilePhoneControllerFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperPutMobilePhoneController get() {
    return provideInstance(module);
  }

  public static CSPWrapperPutMobilePhoneController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesPutMobilePhoneController(module);
  }

  public static NetworkModule_ProvidesXerxesPutMobilePhoneControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXerxesPutMobilePhoneControllerFactory(module);
  }

  /**
   * The module method runs on every get(), since the factory holds no instance, so instance
   * sharing depends on that method. A null return throws NullPointerException.
   */
  public static CSPWrapperPutMobilePhoneController proxyProvidesXerxesPutMobilePhoneController(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesXerxesPutMobilePhoneController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
