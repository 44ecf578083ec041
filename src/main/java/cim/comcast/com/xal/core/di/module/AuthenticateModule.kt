/*
 * Supplies a FingerprintHelper built from the app-scoped context and declares SignInRequestService
 * as a field-injection target of the component.
 */
package cim.comcast.com.xal.core.di.module

import android.content.Context

import cim.comcast.com.xal.core.di.scope.AppScope
import cim.comcast.com.xal.core.service.backgroundprocessing.SignInRequestService
import cim.comcast.com.xal.core.util.FingerprintHelper

import dagger.Module
import dagger.Provides

@Module
class AuthenticateModule {

    /**
     * Unscoped, so every injection point gets a new FingerprintHelper.
     */
    @Provides
    fun provideFingerprintHelper(@AppScope context: Context): FingerprintHelper {
        return FingerprintHelper(context)
    }

    interface Injects {

        fun inject(signInRequestService: SignInRequestService)
    }

    companion object {
        private val TAG = AuthenticateModule::class.java.canonicalName
    }
}
