package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.GetMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.event.GetTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.model.TwoFactorAuthServiceModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class CspLoginService : LoginServiceV3() {

    /**
     * Field injection; reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getMobilePhoneController: GetMobilePhoneController

    private val TAG: String = ""


    /**
     * Maps a two-factor status response to exactly one LoginDto, logging one analytics event and
     * adding one trail entry per call; the third LoginDto argument is always null here.
     */
    internal suspend fun processGetTwoFactorAuthEvent(getTwoFactorAuthResponseEvent: GetTwoFactorAuthResponseEvent): LoginDto =
        withContext(Dispatchers.IO) {

            val dto: LoginDto
            val json_data: TwoFactorAuthServiceModel? = getTwoFactorAuthResponseEvent.responseObject
            // status is null both when the body is missing and when isEnabled is absent, so the
            // 200 branch must test responseObject first to report 3101 rather than 3103 for an
            // empty body.
            val status: Boolean? = json_data?.isEnabled

            // Each branch logs the same code it puts in the dto, and every branch must assign the
            // val dto exactly once or the function will not compile.
            when (getTwoFactorAuthResponseEvent.code) {
                200 -> {
                    if (getTwoFactorAuthResponseEvent.responseObject == null) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_JRN_3101",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )
                        // Entries in eventStatusBuilder end with a comma so successive steps read
                        // as one comma-separated trail.
                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_JRN_3101", "JSON response nil", null)
                    }
                    // check for json_data
                    else if (status == null) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_IJD_3103",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_IJD_3103", "Invalid JSON_Data from API response", null)
                    } else if (status == true) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_3200",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        Timber.d(TAG, "@GetTwoFactorAuthResponseEvent... user has already 2sv enabled")

                        eventStatusBuilder.append("csp_2fa_get_success_@a,")
                        dto = LoginDto("A_XAL_GTFA_3200", "Success", null)
                    } else {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_3201",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_success_@a,")
                        dto = LoginDto("A_XAL_GTFA_3201", "User has no 2sv enabled, check phone and email", null)
                    }
                }

                // 404 is split by the service code in the body; a missing body or an unlisted code
                // falls through to the generic 3520 result.
                404 -> {
                    if (getTwoFactorAuthResponseEvent.responseObject?.code ==
                        "SH404.129.1"
                    ) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_UTR_3404",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_UTR_3404", "Unable to retrieve TwoFactorAuth status", null)
                    } else if (getTwoFactorAuthResponseEvent.responseObject?.code ==
                        "SH404.129.6"
                    ) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(

                            "A_XAL_GTFA_CNF_3404",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )
                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_CNF_3404", "Requested guid not found within ESD", null)
                    } else if (getTwoFactorAuthResponseEvent.responseObject?.code ==
                        "SH404.129.12"
                    ) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_MNE_3404",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_MNE_3404", "Market is not enabled for TwoFactorAuth", null)
                    } else {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_UE_3520",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_UE_3520", "Unknown Error.", null)
                    }
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_SE_3500",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_SE_3500", "ESD TwoFactorAuth Internal Server Error", null)
                }
                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_BGW_3502",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_BGW_3502", "Bad Gateway", null)
                }

                // 10001 is not an HTTP status; this method treats it as the no-connectivity case.
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_1104",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_1104", "Not connected to internet", null)
                }

                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_IAN_3400",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_IAN_3400", "Invalid account number", null)
                }

                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_UA_3401",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_UA_3401", "UnAuthorized", null)
                }

                504 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_CTO_3504",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_CTO_3504", "ESD TwoFactorAuth Backend connect timeout", null)
                }

                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_UE_3520",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_UE_3520", "Unknown Error.", null)
                }
            }
            return@withContext dto
        }

    /**
     * Runs the controller call on the IO dispatcher so a blocking request does not hold the
     * caller's thread, then hands the result to processGetMobilePhoneResponseEvent.
     */
    suspend fun getMobilePhone(): LoginDto =
        withContext(Dispatchers.IO) {
            processGetMobilePhoneResponseEvent(getMobilePhoneController.getMobilePhone(customerId))
        }
}
