package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.event.GetMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.CSPWrapperPostMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.event.PostMobilePhoneResponseEvent
import cim.comcast.com.xal.core.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Turns the results of the get-mobile-phone and save-mobile-phone calls into login results,
// logging each outcome and updating the shared preferences.
class CSPWrapperLoginService : LoginServiceV3() {

    private var billingAccountNumber: String? = null

    /**
     * Must be injected before saveMobilePhone runs. Reading an uninitialised lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postMobilePhoneController: CSPWrapperPostMobilePhoneController

    /**
     * Maps each status code to one analytics event, one status tag and one LoginDto. All three use
     * the same code string, so a change to one branch's code must be made in all three places. The
     * result is null only for an unmatched 400.
     */
    suspend fun processGetMobilePhoneResponseEvent(event: GetMobilePhoneResponseEvent): LoginDto? =
        withContext(Dispatchers.IO) {
            var loginDto: LoginDto? = null
            when (event.code) {
                200 -> {
                    val status =  event.responseObject?.cspResponse?.status
                    val number = event.responseObject?.cspResponse?.number

                    // This null check must stay ahead of the number check. When responseObject is
                    // null, number is null too, and testing number first could report the
                    // A_XAL_GMP_IJD_3103 code instead of A_XAL_GMP_JRN_3101.
                    if (event.responseObject == null) {
                        //JSON response nil
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_JRN_3101",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        // Tags are comma-terminated so that successive calls build one
                        // comma-separated list in eventStatusBuilder.
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_JRN_3101",
                            "JSON response nil",
                            null
                        )
                    } else if (TextUtil.isEmpty(number)) {
                        //Invalid JSON_Data from API response
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_IJD_3103",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_IJD_3103",
                            "Invalid JSON_Data from API response",
                            null
                        )
                    } else {
                        // The account already has a verified number, so any stored unverified
                        // phone is cleared.
                        sharedPreferencesManager.save2SVPhoneUnverified(null)
                        // Success is the only branch that appends the success tag. Every other
                        // branch appends the same error tag, so the tag alone does not tell the
                        // errors apart.
                        eventStatusBuilder.append("xerxes_mph_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_3200",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        loginDto = LoginDto(
                            "A_XAL_GMP_3200",
                            "Success, phone number already verified",
                            null
                        )
                    }
                }

                400 -> {
                    val code: String?

                    code = event.responseObject?.cspResponse?.code
                    // An exact, case-sensitive match is needed. A null code matches none of these
                    // strings, so a missing or unlisted 400 code leaves loginDto null, nothing is
                    // logged or appended, and the function returns null.
                    if (code.equals("SH400.20", ignoreCase = false)) {
                        // Invalid account number (or) Bad Account number
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_BAN_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_BAN_3400",
                            "Invalid account number (or) Bad Account number",
                            null
                        )
                    } else if (code.equals("SH400.21", ignoreCase = false)) {
                        // Logged in user or user to be modified is invalid or blank
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_UB_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_UB_3400",
                            "Logged in user or user to be modified is invalid or blank",
                            null
                        )
                    } else if (code.equals("SH400.22.007", ignoreCase = false)) {
                        // Invalid logged in user
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_IU_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_IU_3400",
                            "Invalid logged in user",
                            null
                        )
                    } else if (code.equals("SH400.40.56", ignoreCase = false)) {
                        // Invalid CustGuid
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_ICG_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_ICG_3400",
                            "Invalid CustGuid",
                            null
                        )
                    } else if (code.equals("SH400.70.1", ignoreCase = false)) {
                        // MobilePhoneNumber is Empty
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_EMP_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_EMP_3400",
                            "Mobile Phone Number should not be empty",
                            null
                        )
                    } else if (code.equals("SH400.70.3", ignoreCase = false)) {
                        // Mobile Phone Number already exists in User Profile
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_AE_UP_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_AE_UP_3400",
                            "This Mobile Phone Number already exists in User Profile",
                            null
                        )
                    }
                }

                401 -> {
                    //UnAuthorized
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_UA_3401",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_UA_3401",
                        "UnAuthorized",
                        null
                    )
                }

                404 -> {
                    //Phone number is not found
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_3404",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_3404",
                        "Phone number is not found",
                        null
                    )
                }

                500 -> {
                    //ESD TwoFactorAuth Internal Server Error
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_SE_3500",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_SE_3500",
                        "ESD TwoFactorAuth Internal Server Error",
                        null
                    )
                }

                502 -> {
                    //bad_gateway
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_BGW_3502",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_BGW_3502",
                        "Bad Gateway",
                        null
                    )
                }

                // 10001 is not an HTTP status. It marks a request that failed with no internet
                // connection, and it uses the general A_XAL_1104 code rather than a GMP-specific
                // one.
                10001 -> {
                    //not connected to internet
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_1104",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_1104",
                        "Not connected to internet",
                        null
                    )
                }

                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_UE_3520",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_UE_3520",
                        "Unknown Error",
                        null
                    )
                }
            }
            // The value of the withContext block, and therefore the function's result.
            loginDto
        }

    /**
     * Unlike the get handler, this never returns null. The LoginDto comes from
     * processPostMobilePhoneResponse.
     */
    suspend fun saveMobilePhone(phoneNumber: String): LoginDto =
        withContext(Dispatchers.IO) {
            // The post time is stored before the request is sent, so it is recorded even if the
            // request fails.
            sharedPreferencesManager.save2SVPhoneUnverifiedPostTime()
            // The shared preferences manager is passed along with the account number, customer id
            // and phone number.
            val postMobilePhoneResponseEvent: PostMobilePhoneResponseEvent = postMobilePhoneController.postMobilePhone(billingAccountNumber, customerId, phoneNumber,
                sharedPreferencesManager)

            processPostMobilePhoneResponse(postMobilePhoneResponseEvent)
        }
}
