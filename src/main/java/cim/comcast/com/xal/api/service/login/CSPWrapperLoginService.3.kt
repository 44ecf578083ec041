package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.CSPWrapperGetMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.event.GetTwoFactorAuthResponseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

// Handles the two-factor authentication status lookup and the mobile phone lookup,
// and maps their responses to a LoginDto.
class CSPWrapperLoginService @Inject constructor() : LoginServiceV3() {

    private var billingAccountNumber: String? = null

    /**
     * Field-injected, so calling getMobilePhone before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getMobilePhoneController: CSPWrapperGetMobilePhoneController

    /**
     * Maps a two-factor status response to a LoginDto, logging one tracking event per outcome.
     * Runs on the IO dispatcher, so the caller's context is left unchanged.
     */
    private suspend fun processGetTwoFactorAuthEvent(getTwoFactorAuthResponseEvent: GetTwoFactorAuthResponseEvent): LoginDto =
        withContext(Dispatchers.IO) {
            when (getTwoFactorAuthResponseEvent.code) {
                200 -> {
                    val getTwoFactorAuthResponseObjectData = getTwoFactorAuthResponseEvent.responseObject
                    val getXerxesTwoFactorAuthDto =
                        getTwoFactorAuthResponseObjectData?.cspResponse
                    // Null when either the response object or its cspResponse is missing. A
                    // missing body and a missing payload both end up here, and the branch order
                    // below tells them apart.
                    val enabled = if (getTwoFactorAuthResponseObjectData != null && getXerxesTwoFactorAuthDto != null) {
                        getXerxesTwoFactorAuthDto.enabled
                    } else {
                        null
                    }
                    when {
                        // Must stay ahead of the enabled == null check, otherwise a missing body
                        // would be reported as 3103 instead of 3101.
                        getTwoFactorAuthResponseEvent.responseObject == null -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GTFA_JRN_3101",
                                appId, "xerxes 2sv get",
                                null, customerId
                            )
                            eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                            LoginDto("A_XAL_GTFA_JRN_3101", "JSON response nil", null)
                        }
                        // Reached when the body exists but cspResponse is missing. Excluding null
                        // here is what lets the next branch use enabled as a plain Boolean.
                        enabled == null -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GTFA_IJD_3103",
                                appId, "xerxes 2sv get",
                                null, customerId
                            )
                            eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                            LoginDto("A_XAL_GTFA_IJD_3103", "Invalid JSON_Data from API response", null)
                        }
                        // True means the user already has two-step verification enabled, which is
                        // the only success outcome that appends a success tag.
                        enabled -> {
                            eventStatusBuilder.append("xerxes_2fa_get_success_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GTFA_3200",
                                appId, "xerxes 2sv get",
                                null, customerId
                            )
                            LoginDto("A_XAL_GTFA_3200", "Success, user has already 2sv enabled", null)
                        }
                        else -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GTFA_3201",
                                appId, "xerxes 2sv get",
                                null, customerId
                            )
                            LoginDto("A_XAL_GTFA_3201", "User has no 2sv enabled, check phone and email", null)
                        }
                    }
                }
                404 -> {
                    // The status code is an Int, so these string comparisons never match.
                    if (getTwoFactorAuthResponseEvent.code.equals("SH404.129.1")) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_UTR_3404",
                            appId, "xerxes 2sv get", null, customerId)
                        eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                        LoginDto("A_XAL_GTFA_UTR_3404", "Unable to retrieve TwoFactorAuth status", null)
                    } else if (getTwoFactorAuthResponseEvent.code.equals("SH404.129.6")) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_CNF_3404",
                            appId, "xerxes 2sv get", null, customerId)
                        eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                        LoginDto("A_XAL_GTFA_CNF_3404", "Requested guid not found within ESD", null)
                    } else if (getTwoFactorAuthResponseEvent.code.equals("SH404.129.12")) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_MNE_3404",
                            appId, "xerxes 2sv get", null, customerId)
                        eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                        LoginDto("A_XAL_GTFA_MNE_3404", "Market is not enabled for TwoFactorAuth", null)
                    } else {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_MNE_3404",
                            appId, "xerxes 2sv get", null, customerId)
                        eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                        LoginDto("A_XAL_GTFA_MNE_3404", "Unknown CSP status code: ${getTwoFactorAuthResponseEvent.code}", null)
                    }
                }
                // Each error branch logs its tracking code, then appends the same error tag, so
                // eventStatusBuilder does not record which error occurred.
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_IAN_3400",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_IAN_3400", "Invalid account number", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_UA_3401",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_UA_3401", "UnAuthorized", null)
                }
                504 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_CTO_3504",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_CTO_3504", "ESD TwoFactorAuth Backend connect timeout", null)
                }
                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_BGW_3502",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_BGW_3502", "Bad Gateway", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_SE_3500",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_SE_3500", "ESD TwoFactorAuth Internal Server Error", null)
                }
                // Not an HTTP status. This code is mapped to the not-connected result.
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_1104",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_UE_3520", appId,
                        "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_UE_3520", "Unknown Error", null)
                }
            }

        }

    /**
     * Runs the lookup and the mapping on the IO dispatcher. The returned LoginDto is whatever
     * processGetMobilePhoneResponseEvent produces for the controller's event.
     */
    suspend fun getMobilePhone(): LoginDto = withContext(Dispatchers.IO) {
        val getMobilePhoneResponseEvent = getMobilePhoneController
            .getMobilePhone(billingAccountNumber, customerId)
        processGetMobilePhoneResponseEvent(getMobilePhoneResponseEvent)
    }

}
