/*
 * Supplies CustGuidInfoController by asking the stored NetworkModule on every get(). It caches
 * nothing, so any sharing of one controller comes from the module, not from here. A null from the
 * module becomes a NullPointerException instead of reaching the caller.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.CustGuidInfoController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCustGuidInfoControllerFactory
    implements Factory<CustGuidInfoController> {
  private final NetworkModule module;

  public NetworkModule_ProvideCustGuidInfoControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CustGuidInfoController get() {
    return provideInstance(module);
  }

  public static CustGuidInfoController provideInstance(NetworkModule module) {
    return proxyProvideCustGuidInfoController(module);
  }

  public static NetworkModule_ProvideCustGuidInfoControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCustGuidInfoControllerFactory(module);
  }

  /**
   * provideInstance and get() both end in this method, so the null rule lives in one place.
   */
  public static CustGuidInfoController proxyProvideCustGuidInfoController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustGuidInfoController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
