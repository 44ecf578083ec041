/*
 * Serves as the base for controllers that call the CSP self-help API. It supplies a base URL built
 * from the current environment's CSP domain, and an interceptor that adds the CIMA and CSP token
 * auth headers plus an accept-version header taken from the subclass's getVersion. Each subclass
 * passes the HTTP codes it treats as known, which isValidResponseStatus checks. The companion also
 * turns CSP error code strings into localized messages.
 */
package cim.comcast.com.xal.core.network.api.csp

import android.content.Context

import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.network.common.NetworkController
import cim.comcast.com.xal.core.network.common.NetworkInterceptor
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent
import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

abstract class CSPNetworkController<T : BaseNetworkResponse>(
    private vararg val knownResponseStatus: Int
) : NetworkController<T>() {

    override fun getBaseUrl(): String {
        return BASE_URL
    }

    override fun getInterceptor(): NetworkInterceptor {
        return NetworkInterceptor().apply {
            setAddCimaTokenAuthHeader(true)
            setAddCspTokenAuthHeader(true)
            setAddCSPAcceptVersion(getVersion())
        }
    }

    abstract fun getVersion(): String

    fun isValidResponseStatus(responseEvent: NetworkResponseEvent<*>): Boolean {
        // binarySearch needs knownResponseStatus sorted ascending. It returns the index when the
        // code is found and a negative insertion point when it is not. For example, with (200,
        // 204), code 204 gives 1 and passes, while 404 gives -3 and fails. An empty list never
        // passes.
        return knownResponseStatus.binarySearch(responseEvent.code) > -1
    }

    companion object {
        const val CSP_VERSION_V2 = "2"
        const val CSP_VERSION_V3 = "3"

        const val COUNTRY_CODE_US = "+1"
        const val MFA_STATUS_ACTIVE = "ACTIVE"

        private const val CSP_API_BASE_PATH = "/selfhelp"
        private const val CSP_ERROR_CODE_SH400_22_008 = "SH400.22.008"
        private const val CSP_ERROR_CODE_SH400_28 = "SH400.28"
        private const val CSP_ERROR_CODE_SH400_40_7 = "SH400.40.7"
        private const val CSP_ERROR_CODE_SH400_10_2 = "SH400.10.2"
        private const val CSP_ERROR_CODE_SH400_70_3 = "SH400.70.3"

        /**
         * BASE_URL is built once from CSP_DOMAIN when the companion initializes, so reassigning
         * CSP_DOMAIN later does not change BASE_URL. getBaseUrl reads BASE_URL on every call.
         */
        var CSP_DOMAIN = XALProvider.Settings.getCurrentEnv("cspEnvs")
        var BASE_URL = "https://$CSP_DOMAIN$CSP_API_BASE_PATH/"

        fun mapErrorCode(
            errorCode: String?,
            defaultMessage: String,
            context: Context
        ): String {

            // A null errorCode skips the lookup, and any unmatched code returns defaultMessage.
            errorCode?.let {
                return when (it) {
                    CSP_ERROR_CODE_SH400_22_008 ->
                        context.getString(R.string.csp_error_message_email_invalid_comcast_domain)
                    CSP_ERROR_CODE_SH400_10_2 ->
                        context.getString(R.string.csp_error_message_email_already_used)
                    CSP_ERROR_CODE_SH400_40_7 ->
                        context.getString(R.string.csp_error_message_email_invalid)
                    CSP_ERROR_CODE_SH400_28 ->
                        context.getString(R.string.csp_error_message_phone_invalid)
                    CSP_ERROR_CODE_SH400_70_3 ->
                        context.getString(R.string.csp_error_message_phone__already_used)
                    else -> defaultMessage
                }
            }

            return defaultMessage
        }
    }
}
