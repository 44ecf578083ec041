/*
 * Rewrites each outgoing OkHttp request before it is sent. Depending on settings held in instance
 * fields, it adds a stored bearer token, sets Accept and version headers, strips the xpkiCust
 * query parameter and, when XPKI is enabled both globally and on this instance, adds an X.509
 * token. The setters must run before traffic flows because intercept reads the fields on every
 * call. Missing tokens are logged to analytics, and the request still proceeds.
 */
package cim.comcast.com.xal.core.network.common

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import cim.comcast.com.xal.core.util.XpkiCertificateHelper
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkInterceptor : Interceptor {
    private var cspAcceptVersion: String? = null
    private var cspWrapperAcceptVersion: String? = null

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private var addCimaTokenAuthHeader = false
    private var addCspTokenAuthHeader = false
    internal var isXPKIauthorizable = false

    init {
        // Injection at construction fills sharedPreferencesManager before any intercept call, so
        // the lateinit field is never read unset.
        XALProvider.injectionComponent.inject(this)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        // If no token is stored, the failure is logged as A_XAL_AUTH_TNF with the request URL, and
        // the request goes on without Authorization.
        if (addCimaTokenAuthHeader) {
            val accessToken: LoginInfo? = sharedPreferencesManager.getAccessToken()

            if (accessToken != null) {
                requestBuilder.header("Authorization", "Bearer ${sharedPreferencesManager.getAccessToken()!!.accessToken}")
                requestBuilder.header("tokenType", accessToken.type)
            }
            else {
                CloudWatchAnalyticsUtil.logTrackingEventFeatureApis(
                    "A_XAL_AUTH_TNF",
                    mapOf("failed_operation" to originalRequest.url().toString())
                )
            }
        }

        // For a version of 2 this sends Accept: application/json;v=2. A null version leaves the
        // original Accept header untouched.
        cspAcceptVersion?.let {
            requestBuilder.header("Accept", String.format("application/json;v=%s", it))
        }

        cspWrapperAcceptVersion?.let {
            requestBuilder.header("version", it)
        }

        // The value is read before the parameter is stripped, so the XPKI step still has it:
        // ?a=1&xpkiCust=abc is sent as ?a=1.
        val xpkiCust = originalRequest.url().queryParameter("xpkiCust")
        requestBuilder
            .url(originalRequest.url().newBuilder()
                .removeAllQueryParameters("xpkiCust").build()) // Remove "xpkiCust" from the query parameters
            .build()


        // header() replaces earlier values, so a valid X.509 token overrides the bearer
        // Authorization and tokenType set above. If no token is found, the bearer headers stay.
        if (XALProvider.Settings.USE_XPKI_AUTHORIZER &&  isXPKIauthorizable) {
            if (!xpkiCust.isNullOrEmpty()) {
                val x509Token: String? = XpkiCertificateHelper.DEFAULT_INSTANCE.getValidX509Token(xpkiCust)
                if (x509Token != null) {
                    requestBuilder.header("Authorization", x509Token)
                    requestBuilder.header("tokenType", "XPKI")
                } else {
                    CloudWatchAnalyticsUtil.logXpkiFailedCRT(XpkiCertificateHelper.DEFAULT_INSTANCE.allCertificates)
                }
            }
        }

        return chain.proceed(requestBuilder.build())
    }

    fun setAddCimaTokenAuthHeader(addCimaTokenAuthHeader: Boolean) {
        this.addCimaTokenAuthHeader = addCimaTokenAuthHeader
    }

    fun setAddCspTokenAuthHeader(addCspTokenAuthHeader: Boolean) {
        this.addCspTokenAuthHeader = addCspTokenAuthHeader
    }

    fun setAddCSPAcceptVersion(cspAcceptVersion: String?) {
        this.cspAcceptVersion = cspAcceptVersion
    }

    fun setAddCSPWrapperAcceptVersion(cspWrapperAcceptVersion: String?) {
        this.cspWrapperAcceptVersion = cspWrapperAcceptVersion
    }
}
