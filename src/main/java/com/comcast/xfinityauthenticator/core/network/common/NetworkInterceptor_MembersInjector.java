/*
 * Gives a NetworkInterceptor its SharedPreferencesManager through Dagger members injection.
 * injectMembers asks the stored Provider for an instance on every call, and the static inject
 * method writes it straight into the interceptor's field, which therefore cannot be private.
 */
package com.comcast.xfinityauthenticator.core.network.common;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkInterceptor_MembersInjector implements MembersInjector<NetworkInterceptor> {
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public NetworkInterceptor_MembersInjector(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    public static MembersInjector<NetworkInterceptor> create(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new NetworkInterceptor_MembersInjector(sharedPreferencesManagerProvider);
    }

    @Override
    public void injectMembers(NetworkInterceptor instance) {
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    }

    /**
     * Can be called on its own to set the field without going through a Provider, and stores
     * whatever value it is given.
     */
    public static void injectSharedPreferencesManager(NetworkInterceptor instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
