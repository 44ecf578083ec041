/*
 * Supplies a KeyguardManager to the Dagger graph by calling ApplicationModule with a Context taken
 * from the stored provider. Nothing is cached: each get fetches a Context and runs the module
 * method again.
 */
package cim.comcast.com.xal.core.di.module;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideKeyguardManagerFactory
    implements Factory<KeyguardManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideKeyguardManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return provideInstance(module, contextProvider);
  }

  public static KeyguardManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // Delegates to the proxy after resolving the Context, so code that already holds a Context can
    // call the proxy directly.
    return proxyProvideKeyguardManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideKeyguardManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideKeyguardManagerFactory(module, contextProvider);
  }

  /**
   * The module's return value is passed back without Preconditions.checkNotNull, so a null
   * KeyguardManager is not caught here.
   */
  public static KeyguardManager proxyProvideKeyguardManager(
      ApplicationModule module, Context context) {
    return module.provideKeyguardManager(context);
  }
}
