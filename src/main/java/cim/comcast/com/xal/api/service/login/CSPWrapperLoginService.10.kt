package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.event.PostMultiFactorAuthEvent
import cim.comcast.com.xal.core.util.TextUtil
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CSPWrapperLoginService : LoginServiceV3() {
    // Maps the status code of a post multi-factor-auth event to a login result and logs each outcome.
    @Suppress("CyclomaticComplexMethod")
    suspend fun processPostMultiFactorAuth(postMultiFactorAuthEvent: PostMultiFactorAuthEvent?) = withContext(Dispatchers.IO) {
        // A null event returns before any logging or eventStatusBuilder append.
        if (postMultiFactorAuthEvent == null) {
            return@withContext null
        }
        when (postMultiFactorAuthEvent.code) {
            HttpURLConnection.HTTP_NO_CONTENT -> {
                val responseObject = postMultiFactorAuthEvent.responseObject
                val status = responseObject?.mfa?.status

                return@withContext when {
                    // The null response is checked before the empty status, so a missing body is
                    // reported as 3101 rather than 3103.
                    postMultiFactorAuthEvent.responseObject == null -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PMFA_JRN_3101",
                                appId,
                                "xerxes post mfa status",
                                null,
                                customerId
                        )
                        // Each entry ends with a comma, so repeated calls build a list such as
                        // "xerxes_mfa_post_error_@a,xerxes_mfa_post_success_@a,".
                        eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                        return@withContext LoginDto("A_XAL_PMFA_JRN_3101", "JSON response nil", null)
                    }
                    TextUtil.isEmpty(status) -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PMFA_IJD_3103",
                                appId,
                                "xerxes post mfa status",
                                null,
                                customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                        return@withContext LoginDto("A_XAL_PMFA_IJD_3103", "Invalid JSON_Data from API response", null)
                    }
                    else -> {
                        eventStatusBuilder.append("xerxes_mfa_post_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PMFA_3200",
                                appId,
                                "xerxes post mfa status",
                                null,
                                customerId
                        )
                        // The value of completeProcessSuccess() is the value of this when, so it
                        // is what the caller receives on success.
                        completeProcessSuccess()
                    }
                }
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PMFA_UA_3401",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_PMFA_UA_3401", "UnAuthorized", null)
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                // No branch of this if/else-if returns unless a sub-code matches, so an unmatched
                // 500 ends in the trailing null, not Unknown Error.
                if (postMultiFactorAuthEvent.code.equals("SH500.157.2")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_RNS_3500",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                    return@withContext LoginDto("A_XAL_PMFA_RNS_3500", "Error occurred while sending request to MFA API", null)
                } else if (postMultiFactorAuthEvent.code.equals("SH500.157.4")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_SZ_3500",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                    return@withContext LoginDto("A_XAL_PMFA_SZ_3500", "Error occurred while serializing MFA Request", null)
                }
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                // Same as for 500: an unmatched 400 logs nothing, leaves eventStatusBuilder
                // untouched and ends in the trailing null.
                if (postMultiFactorAuthEvent.code.equals("SH400.22.007")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_IU_3400",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                    return@withContext LoginDto("A_XAL_PMFA_IU_3400", "Invalid logged in user", null)
                } else if (postMultiFactorAuthEvent.code.equals("SH400.157.5")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_NE_3400",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                    return@withContext LoginDto("A_XAL_PMFA_NE_3400", "Multi Factor Auth is not Enabled", null)
                } else if (postMultiFactorAuthEvent.code.equals("SH400.157.3")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_AS_3400",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    // This 400 sub-code counts as success, but unlike the 204 success path it
                    // appends nothing to eventStatusBuilder.
                    return@withContext completeProcessSuccess()
                }
            }
            HttpURLConnection.HTTP_NOT_FOUND -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PMFA_UNF_3404",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_PMFA_UNF_3404", "MultiFactorAuth User Not Found", null)
            }
            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PMFA_BGW_3502",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_PMFA_BGW_3502", "Bad Gateway", null)
            }
            // 10001 lies outside the HTTP status range, so it cannot clash with the HTTP_* cases
            // above.
            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_1104",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_1104", "Not connected to internet", null)
            }
            else -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PMFA_UE_3520",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_PMFA_UE_3520", "Unknown Error", null)
            }
        }
        // Only the 500 and 400 branches can fall through to here, when none of their sub-codes
        // matches, so callers get null as well as the null-event case.
        return@withContext null
    }

}
