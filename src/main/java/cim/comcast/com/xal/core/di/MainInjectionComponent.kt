/*
 * Builds the app-wide Dagger graph from four modules and exposes injection into every target
 * declared in each module's Injects interface. Only ApplicationModule is passed in, built from the
 * context and parent app id; Dagger creates the other modules itself because they have no
 * constructor arguments.
 */
package cim.comcast.com.xal.core.di

import android.content.Context

import cim.comcast.com.xal.core.di.module.ApplicationModule
import cim.comcast.com.xal.core.di.module.AuthenticateModule
import cim.comcast.com.xal.core.di.module.NetworkModule
import cim.comcast.com.xal.core.di.module.PersistenceModule
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [ApplicationModule::class,
        PersistenceModule::class,
        NetworkModule::class,
        AuthenticateModule::class]
)
interface MainInjectionComponent: ApplicationModule.Injects,
    PersistenceModule.Injects,
    NetworkModule.Injects,
    AuthenticateModule.Injects {

    val sharedPreferencesManager: SharedPreferencesManager

    object Initializer {
        fun init(context: Context, parentAppId: String): MainInjectionComponent = DaggerMainInjectionComponent
            .builder()
            .applicationModule(ApplicationModule(context, parentAppId))
            .build()
    }
}
