/*
 * Dagger factory for CustGuidStatusController with no inputs other than its module. get() runs
 * provideInstance, then the proxy, then the module method, and the result is checked for null on
 * the way back. Two get() calls make two module calls.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.CustGuidStatusController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCustGuidStatusControllerFactory
    implements Factory<CustGuidStatusController> {
  private final NetworkModule module;

  public NetworkModule_ProvideCustGuidStatusControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CustGuidStatusController get() {
    return provideInstance(module);
  }

  public static CustGuidStatusController provideInstance(NetworkModule module) {
    return proxyProvideCustGuidStatusController(module);
  }

  public static NetworkModule_ProvideCustGuidStatusControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCustGuidStatusControllerFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null.
   */
  public static CustGuidStatusController proxyProvideCustGuidStatusController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustGuidStatusController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
