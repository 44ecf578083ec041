/*
 * Factory for CustGuidUpdateController that holds only the module reference. Every get() goes down
 * the same chain to the module's provider method. A null result throws rather than being returned,
 * so injected fields of this type are never null.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.CustGuidUpdateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCustGuidUpdateControllerFactory
    implements Factory<CustGuidUpdateController> {
  private final NetworkModule module;

  public NetworkModule_ProvideCustGuidUpdateControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CustGuidUpdateController get() {
    return provideInstance(module);
  }

  public static CustGuidUpdateController provideInstance(NetworkModule module) {
    return proxyProvideCustGuidUpdateController(module);
  }

  public static NetworkModule_ProvideCustGuidUpdateControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCustGuidUpdateControllerFactory(module);
  }

  /**
   * The module method is called directly; whatever it returns, except null, reaches the caller
   * unchanged.
   */
  public static CustGuidUpdateController proxyProvideCustGuidUpdateController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustGuidUpdateController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
