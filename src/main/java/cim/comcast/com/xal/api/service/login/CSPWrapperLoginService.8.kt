package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.event.PostTwoFactorAuthResponseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps the results of posting a two-factor auth update, and fetches the multi-factor auth result,
 * onto login results. Members used here that are declared with the rest of the class:
 *
 * val appId: String
 * val customerId: String
 * val eventStatusBuilder: StringBuilder
 * suspend fun completeProcessSuccess(): LoginDto
 */
class CSPWrapperLoginService(
    private val loginCSPWrapperService: LoginCSPWrapperService,
    private val preferenceUtil: LoginPreferenceUtil
) : LoginServiceV3(preferenceUtil) {

    /**
     * Hands off entirely to completeProcessSuccess on the IO dispatcher and returns its result
     * unchanged.
     */
    override suspend fun getMultiFactorAuth() = withContext(Dispatchers.IO) { completeProcessSuccess() }

    /**
     * Runs on the IO dispatcher. The returned LoginDto carries null as its third value in every
     * branch.
     */
    suspend fun processPostTwoFactorAuthResponseEvent(event: PostTwoFactorAuthResponseEvent): LoginDto = withContext(Dispatchers.IO) {
        // Every branch logs exactly one analytics event and appends exactly one status token, and
        // the LoginDto code always equals the logged event code. Keep all three in step when
        // adding a branch.
        return@withContext when (event.code) {
            200 -> {
                // Only this branch appends the success token; every error branch appends the same
                // error token. Each token ends in a comma, so repeated events build a
                // comma-separated trail in the shared builder.
                eventStatusBuilder.append("xerxes_2fa_post_success_@a,")
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_3200",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                LoginDto("A_XAL_PTFA_3200", "TwoFactorAuth has been enabled", null)
            }
            400 -> {
                // Sub-codes are read through safe calls, so a missing response object or CSP
                // response gives null and falls to the generic 400 result instead of throwing. The
                // 404 and 500 branches behave the same way.
                if(event.responseObject?.cspResponse?.code == "SH400.20"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_IAN_3400",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_IAN_3400", "Invalid account number", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH400.21"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_IU_3400",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_IU_3400", "Logged in user or user to be modified is invalid or blank", null)
                }
                else {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_UE_3400",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UE_3400", "Unknown Error - 400", null)
                }
            }
            // The 401, 502 and 504 statuses each map to one fixed result without reading the CSP
            // sub-code.
            401 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_UA_3401",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_PTFA_UA_3401", "User not authorized to update TwoFactorAuth", null)
            }
            404 -> {
                // Sub-codes must match the whole string. For example, 404 with "SH404.129.9" maps
                // to "A_XAL_PTFA_MP_3404", but a code with an extra suffix falls to the generic
                // 404 result.
                if(event.responseObject?.cspResponse?.code == "SH404.129.6"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_CNF_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_CNF_3404", "Requested guid not found within ESD", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH404.129.8"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_3PE_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_3PE_3404", "User does not have 3PE(3rd Party Email)", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH404.129.9"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_MP_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_MP_3404", "User does not have mobile phone set up", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH404.129.12"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_MNE_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_MNE_3404", "Market is not enabled for TwoFactorAuth", null)
                }
                else {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_UE_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UE_3404", "Unknown Error - 404", null)
                }
            }
            502 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_BGW_3502",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_PTFA_BGW_3502", "Bad Gateway", null)
            }
            500 -> {
                if(event.responseObject?.cspResponse?.code == "SH500.129.5"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_SE_3500",appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_SE_3500", "ESD TwoFactorAuth Internal Server Error", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH500.129.10"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_FSE_3500",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_FSE_3500", "Failed to send email for updating two-factor authentication status", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH500.129.2"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_EE_3500",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_EE_3500","Unable to enable TwoFactorAuth", null)
                }
                else {
                    // Unmatched 500 sub-codes return "A_XAL_PTFA_UE_3520", the same code as the
                    // catch-all branch below, so a caller cannot tell an unrecognised 500 from an
                    // unlisted status.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_UE_3520",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UE_3520","Unknown Error", null)
                }
            }
            504 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_CTO_3504",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_PTFA_CTO_3504", "ESD TwoFactorAuth Backend connect timeout", null)
            }
            // No network connection
            10001 ->{
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_1104",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                // This branch shares the generic error token, so only the result code "A_XAL_1104"
                // marks the missing connection, and that code lacks the PTFA prefix used by the
                // other results.
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_1104", "Not connected to internet", null)
            }
            else -> {
                // Any status not listed above lands here, including other 2xx codes; only 200
                // counts as success.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_UE_3520",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_PTFA_UE_3520","Unknown Error", null)
            }
        }
    }

}
