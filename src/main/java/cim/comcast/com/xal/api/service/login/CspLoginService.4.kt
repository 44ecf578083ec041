package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.event.PostMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.PutMobilePhoneController
import cim.comcast.com.xal.core.util.TextUtil
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the mobile phone steps of CSP two-step verification. Each outcome is logged to
 * CloudWatch and tagged in eventStatusBuilder under the same id that the returned LoginDto
 * carries.
 */
class CspLoginService : LoginServiceV3() {
    /**
     * Filled by field injection, so it must be injected before verifyMobilePhone runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var putMobilePhoneController: PutMobilePhoneController

    /**
     * Maps the HTTP code of a mobile phone POST to a LoginDto and runs on the IO dispatcher,
     * because the success path writes to shared preferences.
     */
    suspend fun processPostMobilePhoneResponse(event: PostMobilePhoneResponseEvent): LoginDto? = withContext(Dispatchers.IO) {

        var completion: LoginDto? = null

        // Codes 202, 400, 404, 401, 500 and 502 get their own ids; any other code falls through to
        // the else branch.
        when (event.code) {
            HttpURLConnection.HTTP_ACCEPTED -> {
                val responseObject = event.getResponseObject()
                val number = responseObject?.mobilePhone?.number
                val jwt = responseObject?.jwt
                // A missing response object means the JSON response is nil
                if (event.getResponseObject() == null) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_JRN_3101",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    // Every failure appends the same post error tag, and each tag ends with a
                    // comma, so repeated calls build up a comma-separated list in the builder.
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_JRN_3101",
                        "JSON response nil",
                        null
                    )
                }
                // If either jwt/number is empty, then the JSON data is invalid
                else if (TextUtil.isEmpty(number) || TextUtil.isEmpty(jwt)) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_IJD_3103",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_IJD_3103",
                        "Invalid JSON_Data from API response",
                        null
                    )
                } else {
                    // The JWT and the unverified number saved here are what verifyMobilePhone
                    // reads back, so they must be saved before that call.
                    sharedPreferencesManager.save2SVPhoneJWT(jwt)
                    sharedPreferencesManager.save2SVPhoneUnverified(number)
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_3200",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_success_@a,")
                    LoginDto(
                        "A_XAL_PMP_3200",
                        "Success",
                        null
                    )
                }
            }

            HttpURLConnection.HTTP_BAD_REQUEST -> {
                // A 400 is told apart by the error code in its body. If the body or code is null,
                // Kotlin's null-safe equals returns false, so the chain ends in Unknown Error.
                if (event.getResponseObject()?.code.equals("SH400.20")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_BAN_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_BAN_3400",
                        "Invalid account number (or) Bad Account number",
                        null
                    )

                } else if (event.getResponseObject()?.code.equals("SH400.21")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_UB_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_UB_3400",
                        "Logged in user or user to be modified is invalid or blank",
                        null
                    )
                } else if (event.getResponseObject()?.code.equals("SH400.28")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_IPN_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_IPN_3400",
                        "Invalid phone number",
                        null
                    )
                } else if (event.getResponseObject()?.code.equals("SH400.22.007")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_IU_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_IU_3400",
                        "Invalid logged in user",
                        null
                    )
                } else if (event.getResponseObject()?.code.equals("SH400.40.56")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_ICG_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_ICG_3400",
                        "Invalid CustGuid",
                        null
                    )
                } else if (event.getResponseObject()?.code.equals("SH400.70.1")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_EMP_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_EMP_3400",
                        "Mobile Phone Number should not be empty",
                        null
                    )
                } else if (event.getResponseObject()?.code.equals("SH400.70.3")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_AE_UP_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_AE_UP_3400",
                        "This Mobile Phone Number already exists in User Profile",
                        null
                    )
                } else {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_UE_3520",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_UE_3520",
                        "Unknown Error",
                        null
                    )
                }
            }

            HttpURLConnection.HTTP_NOT_FOUND -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PMP_CP_3404",
                    appId,
                    "csp post mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_post_error_@a,")
                completion = LoginDto(
                    "A_XAL_PMP_CP_3404",
                    "Customer profile does not exist",
                    null
                )
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PMP_UA_3401",
                    appId,
                    "csp post mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_post_error_@a,")
                completion = LoginDto(
                    "A_XAL_PMP_UA_3401",
                    "UnAuthorized",
                    null
                )
            }

            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PMP_SE_3500",
                    appId,
                    "csp post mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_post_error_@a,")
                completion = LoginDto(
                    "A_XAL_PMP_SE_3500",
                    "Server Error",
                    null
                )
            }

            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PMP_BGW_3502",
                    appId,
                    "csp post mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_post_error_@a,")
                completion = LoginDto(
                    "A_XAL_PMP_BGW_3502",
                    "Bad Gateway",
                    null
                )
            }
            else -> {
                // 10001 is not an HTTP status. It is checked here so that it gets its own id,
                // A_XAL_1104, instead of the shared unknown error id.
                if (event.code == 10001) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_1104",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_1104",
                        "Not connected to internet",
                        null
                    )
                } else {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_UE_3520",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_UE_3520",
                        "Unknown Error",
                        null
                    )
                }
            }
        }

        // The value of the withContext block, and so the method's result, is whatever completion
        // holds after the when.
        completion
    }

    /**
     * Sends the user's OTP with the stored unverified number and JWT. It relies on an earlier
     * successful POST having saved both values.
     */
    suspend fun verifyMobilePhone(otp: String): LoginDto? = withContext(Dispatchers.IO) {
        // If shouldPostMobilePhone returns false for the stored number, this is reported as an
        // expired OTP and no PUT request is made.
        if (!postMobilePhoneController.shouldPostMobilePhone(sharedPreferencesManager.get2SVPhoneUnverified(), sharedPreferencesManager)) {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                "A_XAL_PUMP_OTPE_3410",
                appId,
                "csp put mobile phone",
                null,
                customerId
            )
            eventStatusBuilder.append("csp_mph_put_error_@a,")
            return@withContext LoginDto(
                "A_XAL_PUMP_OTPE_3410",
                "OTP Expired",
                null
            )

        }
       // Both preference reads use !!, so they throw a NullPointerException if the POST success
       // path never saved them. The regex strips every run of non-digits, so "+1 (555) 123-4567"
       // is sent as "15551234567".
       return@withContext processPutMobilePhoneResponse(putMobilePhoneController.putMobilePhone(
            customerId,
            sharedPreferencesManager.get2SVPhoneUnverified()!!.replace("\\D+".toRegex(), ""), // this will remove all non numeric char
            sharedPreferencesManager.get2SVPhoneJWT()!!,
            otp
        ))
    }

}
