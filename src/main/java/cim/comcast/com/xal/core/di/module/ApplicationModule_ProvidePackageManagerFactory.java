/*
 * Supplies a PackageManager to the Dagger graph by handing a Context from the stored provider to
 * ApplicationModule. get goes through provideInstance, which resolves the Context, and then
 * through the proxy, which calls the module and checks the result, with nothing kept between
 * calls.
 */
package cim.comcast.com.xal.core.di.module;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageManagerFactory
    implements Factory<PackageManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePackageManagerFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return provideInstance(module, contextProvider);
  }

  public static PackageManager provideInstance(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    // The provider is asked for a Context on each call, so the module always gets a current value
    // rather than one captured at construction.
    return proxyProvidePackageManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePackageManagerFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager proxyProvidePackageManager(
      ApplicationModule module,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    // Unlike the other Context-based managers here, a null PackageManager therefore never reaches
    // the caller.
    return Preconditions.checkNotNull(
        module.providePackageManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
