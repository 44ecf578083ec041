package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get.event.GetMultiFactorAuthEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.CSPWrapperPostMultiFactorAuthController
import cim.comcast.com.xal.core.util.TextUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Login service whose MFA step checks the user's Xerxes MFA status. It posts an enrollment only
 * when the user is not already active.
 */
class CSPWrapperLoginService : LoginServiceV3() {

    /**
     * Lateinit, so reading it before injection throws. Only postMultiFactorAuth reads it, so it is
     * needed only when the status is non-empty and not "ACTIVE".
     */
    @Inject lateinit var postMultiFactorAuthController: CSPWrapperPostMultiFactorAuthController

    private var billingAccountNumber: String? = null

    /**
     * Maps a GET MFA event to the next login outcome on the IO dispatcher. Each branch logs one
     * tracking code and appends one token to eventStatusBuilder before returning. A 400 or 500
     * that matches none of its inner checks returns null with no logging.
     */
    suspend fun processGetMultiFactorAuth(event: GetMultiFactorAuthEvent): LoginDto? = withContext(Dispatchers.IO)
    {
        when (event.code) {
            /**
             * API SUCCESS RESPONSE CODE
             */
            200 -> {
                // Safe calls make status null instead of throwing when the body is missing. The
                // null-body check below must run first, or a missing body would be reported as
                // invalid data (3103) instead of 3101.
                val status = event.responseObject?.getMfa()?.getStatus()
                if (event.responseObject == null) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMFA_JRN_3101",
                        appId,
                        "xerxes get mfa status",
                        null, customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                    return@withContext LoginDto("A_XAL_GMFA_JRN_3101", "JSON response nil", null)
                }
                when {
                    // An empty status is treated as malformed data, not as "not enrolled", so no
                    // enrollment is attempted.
                    TextUtil.isEmpty(status) -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_IJD_3103",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_IJD_3103", "Invalid JSON_Data from API response", null)
                    }
                    "ACTIVE" == status -> {
                        // Already enrolled, so login finishes without calling the POST endpoint.
                        Timber.d("@GetMultiFactorAuthEvent... user has already MFA enabled")
                        eventStatusBuilder.append("xerxes_mfa_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_3200",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        return@withContext completeProcessSuccess()
                    }
                    else -> {
                        // Any non-empty status other than "ACTIVE" leads to enrollment. This logs
                        // the same 3200 code as the ACTIVE branch; the two differ only in the step
                        // that follows.
                        eventStatusBuilder.append("xerxes_mfa_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_3200",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        // The result of the POST handling becomes the result of this call, so its
                        // errors reach the caller unchanged.
                        return@withContext postMultiFactorAuth()
                    }
                }
            }

            /**
             * API ERROR RESPONSE CODE
             */
            502 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_GMFA_BGW_3502",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_GMFA_BGW_3502", "Bad Gateway", null)
            }
            400 -> {
                when {
                    event.code.equals("SH400.22.007") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_IU_3400",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_IU_3400", "Invalid logged in user", null)
                    }
                    event.code.equals("SH400.157.3") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_AS_3400",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_AS_3400", "User has already subscribed for MFA", null)
                    }
                    event.code.equals("SH400.157.5") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_NE_3400",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_NE_3400", "Multi Factor Auth is not Enabled", null)
                    }
                    else -> return@withContext null
                }
            }
            401 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_GMFA_UA_3401",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_GMFA_UA_3401", "UnAuthorized", null)
            }
            404 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_GMFA_UNF_3404",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_GMFA_UNF_3404", "MultiFactorAuth User Not Found", null)
            }
            500 -> {
                when {
                    event.code.equals("SH500.157.2") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_RNS_3500",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_RNS_3500", "Error occurred while sending request to MFA API", null)
                    }
                    event.code.equals("SH500.157.4") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_SZ_3500",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_SZ_3500", "Error occurred while serializing MFA Request", null)
                    }
                    else -> return@withContext null
                }
            }
            // 10001 is not an HTTP status. It reports lost connectivity and uses the shared
            // A_XAL_1104 code rather than a GMFA-specific one.
            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_1104",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_1104", "Not connected to internet", null)
            }
            else -> {
                // Every other code, including other 2xx and 3xx responses, is reported as an
                // unknown error.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_GMFA_UE_3520",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_GMFA_UE_3520", "Unknown Error", null)
            }
        }
    }

    /**
     * Calls the MFA Post endpoint in Xerxes
     * @return LoginDto
     */
    private suspend fun postMultiFactorAuth() = withContext(Dispatchers.IO) {
        // billingAccountNumber is nullable and is passed through unchanged alongside customerId.
        val event = postMultiFactorAuthController.postMFAStatus(billingAccountNumber, customerId)
        processPostMultiFactorAuth(event)
    }

}
