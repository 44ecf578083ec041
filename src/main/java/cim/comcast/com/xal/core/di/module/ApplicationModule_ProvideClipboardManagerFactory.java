/*
 * Supplies a ClipboardManager to the Dagger graph by calling ApplicationModule with a Context from
 * the stored provider. get delegates to provideInstance, which fetches the Context and then calls
 * the static proxy, so all three routes end in the same module call.
 */
package cim.comcast.com.xal.core.di.module;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideClipboardManagerFactory
    implements Factory<ClipboardManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideClipboardManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ClipboardManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // The Context is obtained fresh on each call, and no ClipboardManager is remembered here
    // between calls.
    return proxyProvideClipboardManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideClipboardManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  /**
   * The module's return value passes through unchecked, so a null result is not turned into an
   * exception.
   */
  public static ClipboardManager proxyProvideClipboardManager(
      ApplicationModule module, Context context) {
    return module.provideClipboardManager(context);
  }
}
