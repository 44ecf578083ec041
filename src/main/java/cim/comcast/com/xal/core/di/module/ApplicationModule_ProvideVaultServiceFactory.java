/*
 * Supplies a VaultService to the Dagger graph by calling ApplicationModule, which takes no
 * arguments. get, provideInstance and the proxy form one chain, and each call runs the module
 * method once.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.api.service.vault.VaultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVaultServiceFactory
    implements Factory<VaultService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVaultServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VaultService get() {
    return provideInstance(module);
  }

  public static VaultService provideInstance(ApplicationModule module) {
    return proxyProvideVaultService(module);
  }

  public static ApplicationModule_ProvideVaultServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVaultServiceFactory(module);
  }

  public static VaultService proxyProvideVaultService(ApplicationModule module) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // every caller gets a non-null VaultService.
    return Preconditions.checkNotNull(
        module.provideVaultService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
