package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import retrofit2.Call

internal fun logReAttemptedNetworkCall(call: Call<*>, timesFailed: Int) {
    val eventArgs = mapOf(
        "networkMethod" to call.request().method(),
        "networkUrl" to call.request().url().toString(),
        "networkCallTimesReattempted" to timesFailed.toString()
    )
    // Only hosts containing the CMFA or CSP domain are logged, and any other host is dropped
    // silently. CMFA is checked first, so a host matching both goes to networkMfa.
    when {
        call.request().url().host().contains(CMFANetworkController.CMFA_DOMAIN) -> {
            CloudWatchAnalyticsUtil.logTrackingEvent(LogBatchId.networkMfa, "A_XAL_RE_ATTEMPTED_CALL", eventArgs)
        }
        call.request().url().host().contains(CSPNetworkController.CSP_DOMAIN) -> {
            CloudWatchAnalyticsUtil.logTrackingEvent(LogBatchId.networkCsp, "A_XAL_RE_ATTEMPTED_CALL", eventArgs)
        }
    }
}
