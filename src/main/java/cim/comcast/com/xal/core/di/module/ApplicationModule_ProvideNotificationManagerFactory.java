/*
 * A Dagger factory for NotificationManager: get() goes through provideInstance, which takes a
 * Context from its provider and hands it to proxyProvideNotificationManager, which calls the
 * module's provideNotificationManager.
 */
package cim.comcast.com.xal.core.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NotificationManager from the module and reads the Context on every get(). Nothing is
 * cached, so sharing depends on the module or the binding's scope.
 */
public final class ApplicationModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * This is shared by get() and can be called without a factory instance, given the same module
   * and Context provider.
   */
  public static NotificationManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideNotificationManager(module, contextProvider.get());
  }

  /**
   * Builds a new factory on each call and stores both arguments as given, without checking them
   * for null.
   */
  public static ApplicationModule_ProvideNotificationManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager proxyProvideNotificationManager(
      ApplicationModule module, Context context) {
    return module.provideNotificationManager(context);
  }
}
