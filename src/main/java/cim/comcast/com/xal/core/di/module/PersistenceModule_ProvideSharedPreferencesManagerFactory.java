/*
 * Builds a SharedPreferencesManager from a PersistenceModule and a Context supplied by another
 * provider. The factory keeps the module and the Context provider, and each get() resolves a
 * Context first and then passes it to the module's provider method.
 */
package cim.comcast.com.xal.core.di.module;

import android.content.Context;

import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final PersistenceModule module;

  /**
   * Held as a Provider rather than a Context, so the Context is resolved on each request and not
   * when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideSharedPreferencesManagerFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Calls contextProvider.get() on every call, so a scoped or unscoped Context binding behaves
   * here exactly as it does elsewhere in the graph.
   */
  public static SharedPreferencesManager provideInstance(PersistenceModule module,
      Provider<Context> contextProvider) {
    return proxyProvideSharedPreferencesManager(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideSharedPreferencesManagerFactory create(
      PersistenceModule module, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideSharedPreferencesManagerFactory(module, contextProvider);
  }

  /**
   * A test or other caller that already has a Context can use this method directly and skip the
   * provider. A null manager from the module throws NullPointerException.
   */
  public static SharedPreferencesManager proxyProvideSharedPreferencesManager(
      PersistenceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferencesManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
