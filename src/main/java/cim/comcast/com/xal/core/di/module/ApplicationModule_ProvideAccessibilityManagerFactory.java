/*
 * Supplies an AccessibilityManager to the Dagger graph by asking ApplicationModule to build one
 * from a Context. get pulls a Context from the provider on every call and hands it to the module,
 * so this factory caches nothing.
 */
package cim.comcast.com.xal.core.di.module;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccessibilityManagerFactory
    implements Factory<AccessibilityManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAccessibilityManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AccessibilityManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // The Context is fetched here rather than in the constructor, so it is requested only when a
    // manager is actually needed.
    return proxyProvideAccessibilityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAccessibilityManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAccessibilityManagerFactory(module, contextProvider);
  }

  /**
   * The module's result is returned without a null check, so a null manager reaches the caller
   * instead of raising an error.
   */
  public static AccessibilityManager proxyProvideAccessibilityManager(
      ApplicationModule module, Context context) {
    return module.provideAccessibilityManager(context);
  }
}
