/*
 * Supplies the storage objects: a SharedPreferencesManager built on the app-scoped context and the
 * Vault from VaultProvider, each kept for the component's life by @Singleton. Its Injects
 * interface lets NetworkInterceptor and FcmServiceImpl receive these by field injection.
 */
package cim.comcast.com.xal.core.di.module

import android.cim.comcast.com.comcastmobilevault.Vault
import android.cim.comcast.com.comcastmobilevault.provider.VaultProvider
import android.content.Context

import cim.comcast.com.xal.api.service.fcm.FcmServiceImpl
import cim.comcast.com.xal.core.di.scope.AppScope
import cim.comcast.com.xal.core.network.common.NetworkInterceptor
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PersistenceModule {

    @Provides
    @Singleton
    fun provideSharedPreferencesManager(@AppScope context: Context): SharedPreferencesManager {
        return SharedPreferencesManager(context)
    }

    @Provides
    @Singleton
    fun provideVault(): Vault {
        // Dagger caches the first Vault returned in each component, so later injections reuse it
        // without calling VaultProvider again.
        return VaultProvider.getInstance()
    }

    interface Injects {

        fun inject(networkInterceptor: NetworkInterceptor)

        fun inject(fcmServiceImpl: FcmServiceImpl)
    }
}
