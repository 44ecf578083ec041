/*
 * Supplies an InputMethodManager to the Dagger graph through ApplicationModule, using a Context
 * drawn from the injected provider. Each request walks get, then provideInstance, then the proxy,
 * and ends in one module call with no state kept between requests.
 */
package cim.comcast.com.xal.core.di.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInputMethodManagerFactory
    implements Factory<InputMethodManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideInputMethodManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInstance(module, contextProvider);
  }

  public static InputMethodManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // The Context is resolved at call time, not at construction, so the provider is consulted once
    // per get.
    return proxyProvideInputMethodManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideInputMethodManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideInputMethodManagerFactory(module, contextProvider);
  }

  /**
   * The result is not checked against null, so whatever the module returns, null included, goes
   * straight back to the caller.
   */
  public static InputMethodManager proxyProvideInputMethodManager(
      ApplicationModule module, Context context) {
    return module.provideInputMethodManager(context);
  }
}
