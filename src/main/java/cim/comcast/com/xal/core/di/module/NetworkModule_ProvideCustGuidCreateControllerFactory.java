/*
 * Factory for CustGuidCreateController. The public constructor and create() do the same thing:
 * both only store the module. Each get() then calls the module's provider method afresh and checks
 * the result for null before returning it.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.CustGuidCreateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCustGuidCreateControllerFactory
    implements Factory<CustGuidCreateController> {
  /**
   * Set once at construction and never replaced, so every get() on this factory reaches the same
   * module.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideCustGuidCreateControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CustGuidCreateController get() {
    return provideInstance(module);
  }

  public static CustGuidCreateController provideInstance(NetworkModule module) {
    return proxyProvideCustGuidCreateController(module);
  }

  public static NetworkModule_ProvideCustGuidCreateControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCustGuidCreateControllerFactory(module);
  }

  /**
   * A null result throws NullPointerException with the fixed message.
   */
  public static CustGuidCreateController proxyProvideCustGuidCreateController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustGuidCreateController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
