/*
 * Base for CMFA network controllers. It fixes the base URL from the current environment setting
 * and gives every subclass an interceptor with XPKI authorization and the CIMA token header
 * enabled.
 */
package cim.comcast.com.xal.core.network.api.cmfa

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.network.common.NetworkController
import cim.comcast.com.xal.core.network.common.NetworkInterceptor
import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

import okhttp3.Interceptor

abstract class CMFANetworkController<T : BaseNetworkResponse> : NetworkController<T>() {
    override fun getBaseUrl(): String = BASE_URL

    override fun getInterceptor(): Interceptor {
            // A new interceptor is built on each call, so each client gets its own settings.
            val interceptor = NetworkInterceptor()
            interceptor.isXPKIauthorizable = true
            interceptor.setAddCimaTokenAuthHeader(true)
            return interceptor
        }

    companion object {
        var CMFA_DOMAIN: String =  XALProvider.Settings.getCurrentEnv("cmfaEnvs")
        var BASE_URL: String = "https://$CMFA_DOMAIN/" + CMFA_API_VERSION + "/"
        protected const val CMFA_API_VERSION: String = "v3"
    }
}
