package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.event.GetMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController
import cim.comcast.com.xal.core.util.TextUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNUSED", "UNUSED_PARAMETER")
class CspLoginService : LoginServiceV3() {

    /**
     * A null event throws NullPointerException here. Every branch below logs exactly one tracking
     * event, appends one status entry and builds one LoginDto. The whole mapping runs on the IO
     * dispatcher.
     */
    public suspend fun processGetMobilePhoneResponseEvent(event: GetMobilePhoneResponseEvent?): LoginDto = withContext(Dispatchers.IO) {
        // Every path of the when, including the final else inside the 400 branch, assigns this, so
        // the read at the end never finds it uninitialised.
        lateinit var loginResponseDto: LoginDto
        when (event!!.code) {
            200 -> {
                var statusagainst: String? = null
                if (event.responseObject != null) {
                    statusagainst = event.responseObject.status
                }
                var phoneNumber: String? = event.responseObject?.number

                // A missing body is checked before the number, so a 200 with no body gives 3101
                // and never 3103.
                if (event.responseObject == null) {//null

                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_JRN_3101", appId, "csp get mobile phone", null, customerId)

                    eventStatusBuilder.append("csp_mph_get_error_@a,")
                    loginResponseDto = LoginDto("A_XAL_GMP_JRN_3101", "JSON response nil", null)
                } else if (TextUtil.isEmpty(phoneNumber)) {//json error

                    // Reached only when the body is present but TextUtil reports the number as
                    // empty.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_IJD_3103", appId, "csp get mobile phone", null, customerId)

                    eventStatusBuilder.append("csp_mph_get_error_@a,")
                    loginResponseDto = LoginDto("A_XAL_GMP_IJD_3103", "Invalid JSON_Data from API response", null)
                } else {//success

                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_3200", appId, "csp get mobile phone", null, customerId)

                    // Clears the stored unverified phone only on success. Error paths leave it
                    // unchanged.
                    sharedPreferencesManager.save2SVPhoneUnverified(null)
                    // This is the only success entry. Every error path appends the same error tag,
                    // so the builder tells success from failure but not which error.
                    eventStatusBuilder.append("csp_mph_get_success_@a,")
                    loginResponseDto = LoginDto("A_XAL_GMP_3200", "Success", phoneNumber)
                }
            }

            404 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_3404", appId, "csp get mobile phone", null, customerId)
                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_3404", "Phone number is not found", null)
            }

            401 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_UA_3401", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_UA_3401", "UnAuthorized", null)
            }

            // A 400 is split by the body's code string, matched exactly and case-sensitively. If
            // the response object or its code is null, equals returns false and the unknown-error
            // result is used.
            400 -> if (event.responseObject?.code.equals("SH400.20")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_BAN_3400", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_BAN_3400", "Invalid account number (or) Bad Account number", null)
            } else if (event.responseObject?.code.equals("SH400.21")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_UB_3400", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_UB_3400", "Logged in user or user to be modified is invalid or blank", null)
            } else if (event.responseObject?.code.equals("SH400.22.007")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_IU_3400", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_IU_3400", "Invalid logged in user", null)
            } else if (event.responseObject?.code.equals("SH400.40.56")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_ICG_3400", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_ICG_3400", "Invalid CustGuid", null)
            } else if (event.responseObject?.code.equals("SH400.70.1")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_EMP_3400",
                        appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_EMP_3400", "Mobile Phone Number should not be empty", null)
            } else if (event.responseObject?.code.equals("SH400.70.3")) {//This mobile phone number already exists in User Profile
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_AE_UP_3400",
                        appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_AE_UP_3400", "This Mobile Phone Number already exists in User Profile", null)
            } else {//default
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_UE_3520", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_UE_3520", "Unknown Error", null)
            }

            500 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_SE_3500", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_SE_3500", "Server Error", null)
            }

            502 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_BGW_3502", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_BGW_3502", "Bad Gateway", null)
            }

            // This code is not an HTTP status. It maps to the not-connected result, 1104.
            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_1104", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_1104", "Not connected to internet", null)
            }

            else -> {//default

                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_UE_3520", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_UE_3520", "Unknown Error", null)
            }


        }
        return@withContext loginResponseDto
    }

    public suspend fun saveMobilePhone(phoneNumber: String?): LoginDto  = withContext(Dispatchers.IO){

        // The post time is saved before the request, so it is recorded even when the post fails or
        // throws.
        sharedPreferencesManager.save2SVPhoneUnverifiedPostTime()

        return@withContext processPostMobilePhoneResponse(postMobilePhoneController.postMobilePhone(customerId, phoneNumber, sharedPreferencesManager))
    }

    /**
     * Field-injected. It must be set before saveMobilePhone runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postMobilePhoneController: PostMobilePhoneController

}
