/*
 * Supplies Dagger's CSPWrapperGetAlternateEmailController binding from
 * NetworkModule.providesXerxesGetAlternateEmailController. The method name says Xerxes while the
 * type says CSPWrapper, so trace it by either name. Every get() calls the module method anew
 * through provideInstance and the static proxy.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.CSPWrapperGetAlternateEmailController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesGetAlternateEmailControllerFactory
    implements Factory<CSPWrapperGetAlternateEmailController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesGetAlternateEmailControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperGetAlternateEmailController get() {
    return provideInstance(module);
  }

  public static CSPWrapperGetAlternateEmailController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesGetAlternateEmailController(module);
  }

  public static NetworkModule_ProvidesXerxesGetAlternateEmailControllerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesXerxesGetAlternateEmailControllerFactory(module);
  }

  public static CSPWrapperGetAlternateEmailController proxyProvidesXerxesGetAlternateEmailController(NetworkModule instance) {
    // A null from the module throws NullPointerException with this message, so the binding never
    // yields null.
    return Preconditions.checkNotNull(
        instance.providesXerxesGetAlternateEmailController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
