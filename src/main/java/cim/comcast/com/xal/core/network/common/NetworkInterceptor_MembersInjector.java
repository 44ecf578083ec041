/*
 * Dagger members injector that assigns the sharedPreferencesManager field of a NetworkInterceptor
 * that was already constructed elsewhere. It keeps a Provider rather than a value, so each
 * injectMembers call asks the provider again, and whether the interceptors share one instance
 * depends on how that provider is bound. The static inject method lets component code set the
 * field with a value it already holds.
 */
package cim.comcast.com.xal.core.network.common;

import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkInterceptor_MembersInjector implements MembersInjector<NetworkInterceptor> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NetworkInterceptor_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<NetworkInterceptor> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NetworkInterceptor_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(NetworkInterceptor instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(NetworkInterceptor instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
