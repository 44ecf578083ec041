/*
 * Supplies an ActivityManager to the Dagger graph through ApplicationModule, passing along a
 * Context taken from the injected provider. Each get repeats the whole path, from the provider to
 * the module, and nothing is kept between calls.
 */
package cim.comcast.com.xal.core.di.module;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideActivityManagerFactory
    implements Factory<ActivityManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideActivityManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ActivityManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // The provider is asked for a Context on every call, so a provider that returns new objects
    // yields a new argument each time.
    return proxyProvideActivityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideActivityManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideActivityManagerFactory(module, contextProvider);
  }

  /**
   * Unlike the factories that wrap their result in Preconditions.checkNotNull, this one returns
   * whatever the module gives back, including null.
   */
  public static ActivityManager proxyProvideActivityManager(
      ApplicationModule module, Context context) {
    return module.provideActivityManager(context);
  }
}
