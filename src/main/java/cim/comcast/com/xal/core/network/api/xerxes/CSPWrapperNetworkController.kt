/*
 * Base for controllers that call the CSP wrapper service: subclasses share one base URL built from
 * the current environment, and getInterceptor returns a new interceptor that adds the CIMA token
 * auth header, sets the accept version from getVersion and turns on XPKI authorization.
 */
package cim.comcast.com.xal.core.network.api.xerxes

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.network.common.NetworkController
import cim.comcast.com.xal.core.network.common.NetworkInterceptor
import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

abstract class CSPWrapperNetworkController<T: BaseNetworkResponse> : NetworkController<T>(){

    companion object {
        var CSP_WRAPPER_DOMAIN = XALProvider.Settings.getCurrentEnv("cspWrapperEnvs")

        private val CSP_WRAPPER_API_VERSION = "v1"
        var BASE_URL = "https://" + CSP_WRAPPER_DOMAIN + "/" + CSP_WRAPPER_API_VERSION + "/"
        const val COUNTRY_CODE_US : String = "+1"
    }

    override fun getBaseUrl(): String {
        return BASE_URL
    }


    override fun getInterceptor(): NetworkInterceptor {
        val networkInterceptor = NetworkInterceptor()
        networkInterceptor.setAddCimaTokenAuthHeader(true)
        networkInterceptor.setAddCSPWrapperAcceptVersion(getVersion())
        networkInterceptor.isXPKIauthorizable = true
        return networkInterceptor
    }


    abstract fun getVersion(): String
}
