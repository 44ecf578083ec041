/*
 * Supplies a CSPWrapperPostAlternateEmailController from a NetworkModule to the dependency graph.
 * get() delegates to the static provideInstance, so code holding only a module can obtain the
 * controller without first building a factory.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.CSPWrapperPostAlternateEmailController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesXerxesPostAlternateEmailControllerFactory implements Factory<CSPWrapperPostAlternateEmailController> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXerxesPostAlternateEmailControllerFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperPostAlternateEmailController get() {
    return provideInstance(module);
  }

  public static CSPWrapperPostAlternateEmailController provideInstance(NetworkModule module) {
    return proxyProvidesXerxesPostAlternateEmailController(module);
  }

  public static NetworkModule_ProvidesXerxesPostAlternateEmailControllerFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXerxesPostAlternateEmailControllerFactory(module);
  }

  public static CSPWrapperPostAlternateEmailController proxyProvidesXerxesPostAlternateEmailController(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesXerxesPostAlternateEmailController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
