package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.event.PostMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.CSPWrapperPutMobilePhoneController
import cim.comcast.com.xal.core.util.TextUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Login service step that posts the unverified 2SV mobile phone and then confirms it with an OTP.
 * Each outcome is logged to CloudWatch and appended to eventStatusBuilder as a comma-terminated
 * entry.
 */
class CSPWrapperLoginService : LoginServiceV3() {

    private var billingAccountNumber: String? = null

    /**
     * Must be injected before verifyMobilePhone runs, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var putMobilePhoneController: CSPWrapperPutMobilePhoneController

    /**
     * Runs on Dispatchers.IO because it writes shared preferences. A null result means the post
     * succeeded; any non-null LoginDto carries the error code and message for the caller.
     */
    suspend fun processPostMobilePhoneResponse(event: PostMobilePhoneResponseEvent) =
            withContext(Dispatchers.IO) {
                when (event.code) {
                    200 -> {
                        // Safe calls make number and jwt null when any level of the response is
                        // missing, so reading them before the null check below cannot throw.
                        val number = event.responseObject?.response?.mobilePhone?.number
                        val jwt = event.responseObject?.response?.jwt
                        if (event.responseObject == null) {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_JRN_3101", appId, "xerxes post mobile phone", null, customerId)
                            eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                            LoginDto("A_XAL_PMP_JRN_3101", "JSON response nil", null)
                        }
                        else if (TextUtil.isEmpty(number) || TextUtil.isEmpty(jwt)) {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_IJD_3103", appId, "xerxes post mobile phone", null, customerId)
                            eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                            LoginDto("A_XAL_PMP_IJD_3103", "Invalid JSON_Data from API response", null)
                        }
                        else {
                            // verifyMobilePhone later reads both values back with !!, so they must
                            // be saved here, and only when both are non-empty.
                            sharedPreferencesManager.save2SVPhoneJWT(jwt)
                            sharedPreferencesManager.save2SVPhoneUnverified(number)
                            eventStatusBuilder.append("xerxes_mph_post_success_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_3200", appId, "xerxes post mobile phone", null, customerId)
                            LoginDto("A_XAL_PMP_3200", "Success", null)
                            // The success branch ends with null, so the LoginDto on the line above
                            // is never returned.
                            null
                        }
                    }
                    // A 400 is told apart by the service's own code in the body. Any code not
                    // listed falls to else and yields null, with nothing logged or appended.
                    400 ->
                        when (event.responseObject?.response?.code) {
                            "SH400.20" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_BAN_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_BAN_3400", "Invalid account number (or) Bad Account number", null)
                            }
                            "SH400.21" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_UB_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_UB_3400", "Logged in user or user to be modified is invalid or blank", null)
                            }
                            "SH400.28" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_IPN_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_IPN_3400", "Invalid phone number", null)
                            }
                            "SH400.22.007" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_IU_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_IU_3400", "Invalid logged in user", null)
                            }
                            "SH400.40.56" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_ICG_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_ICG_3400", "Invalid CustGuid", null)
                            }
                            "SH400.70.1" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_EMP_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_EMP_3400", "Mobile Phone Number should not be empty", null)
                            }
                            "SH400.70.3" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_AE_UP_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_AE_UP_3400", "This Mobile Phone Number already exists in User Profile", null)
                            }
                            else -> null
                        }
                    401 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_UA_3401", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_UA_3401", "UnAuthorized", null)
                    }
                    404 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_CP_3404", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_CP_3404", "Customer profile does not exist", null)
                    }
                    500 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_SE_3500", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_SE_3500", "Server Error", null)
                    }
                    502 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_BGW_3502", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_BGW_3502", "Bad Gateway", null)
                    }

                    // 10001 is not an HTTP status. The event uses it for the no-connection case,
                    // which is reported as A_XAL_1104.
                    10001 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_1104", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_1104", "Not connected to internet", null)
                    }

                    else -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_UE_3520", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_UE_3520", "Unknown Error", null)
                    }
                }
            }

    /**
     * Completes 2SV phone verification with the OTP the user entered. It returns the LoginDto
     * built from the put response, or an OTP-expired error when the post is no longer valid.
     */
    suspend fun verifyMobilePhone(otp: String): LoginDto? {
        return withContext(Dispatchers.IO) {
            // When the controller reports that the phone should be posted again, the earlier post
            // is treated as stale and the OTP as expired.
            if (postMobilePhoneController.shouldPostMobilePhone(sharedPreferencesManager.get2SVPhoneUnverified(), sharedPreferencesManager)) {
                // Both !! throw NullPointerException if processPostMobilePhoneResponse never
                // stored the phone or JWT. The regex strips every non-digit, so "+1 (555)
                // 010-2030" is sent as "15550102030".
                val putMobilePhoneResponseEvent = putMobilePhoneController.putMobilePhone(billingAccountNumber, customerId, sharedPreferencesManager.get2SVPhoneUnverified()!!
                        .replace("\\D+".toRegex(), ""), sharedPreferencesManager.get2SVPhoneJWT()!!, otp)
                processPutMobilePhoneResponse(putMobilePhoneResponseEvent)
            } else {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PUMP_OTPE_3410", appId, "xerxes put mobile phone", null, customerId)
                eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                LoginDto("A_XAL_PUMP_OTPE_3410", "OTP Expired", null)
            }
        }
    }
}
