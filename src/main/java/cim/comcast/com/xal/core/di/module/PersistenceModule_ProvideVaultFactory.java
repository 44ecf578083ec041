/*
 * Supplies a Vault from a PersistenceModule to the dependency graph. get() passes the stored
 * module through provideInstance to the proxy method, which makes the single module call.
 */
package cim.comcast.com.xal.core.di.module;

import android.cim.comcast.com.comcastmobilevault.Vault;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideVaultFactory implements Factory<Vault> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideVaultFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Vault get() {
    return provideInstance(module);
  }

  public static Vault provideInstance(PersistenceModule module) {
    return proxyProvideVault(module);
  }

  public static PersistenceModule_ProvideVaultFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideVaultFactory(module);
  }

  /**
   * Calls provideVault again on each request, with no caching here. A null result throws
   * NullPointerException.
   */
  public static Vault proxyProvideVault(PersistenceModule instance) {
    return Preconditions.checkNotNull(instance.provideVault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
