package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.event.GetAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.event.PutMobilePhoneResponseEvent
import cim.comcast.com.xal.core.util.TextUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Turns the CSP put-mobile-phone and get-alternate-email responses into a LoginDto,
// and runs the get-email flow that fetches the alternate email and handles its result.
class CspLoginService @Inject constructor() : LoginServiceV3() {

    @Inject
    lateinit var getAlternateEmailController: GetAlternateEmailController

    /**
     * Maps the put-mobile-phone response code to a LoginDto. Each call logs one tracking event and
     * appends one comma-terminated "csp_mph_put_" token to eventStatusBuilder. Only 201 counts as
     * success; any other code, 200 included, yields an error dto.
     */
    suspend fun processPutMobilePhoneResponse(event: PutMobilePhoneResponseEvent): LoginDto = withContext(Dispatchers.IO)
    {
        // Every branch of the when below must assign this, or the final read of loginDto does not
        // compile.
        var loginDto: LoginDto
        when (event.code) {
            201 -> {
                // Only the success path clears the stored unverified 2SV phone by saving null;
                // every error path leaves it as it was.
                sharedPreferencesManager.save2SVPhoneUnverified(null)
                eventStatusBuilder.append("csp_mph_put_success_@a,")
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PUMP_3200",
                    appId,
                    "csp put mobile phone",
                    null,
                    customerId
                )
                // The first field of each dto repeats the tracking code logged just above, so the
                // caller and analytics see the same code.
                loginDto =
                    LoginDto("A_XAL_PUMP_3200", "Success", null)
            }
            // A 400 is split by the body's own code. A null body or an unlisted code falls to the
            // last else and reports A_XAL_PUMP_UE_3520, the same as 520 and unknown codes.
            400 -> {
                if (event.responseObject?.code == "SH400.21")  {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PUMP_UB_3400",
                        appId,
                        "csp put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_put_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_PUMP_UB_3400",
                        "Logged in user or user to be modified is invalid or blank",
                        null
                    )
                } else if (event.responseObject?.code == "SH400.28") {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PUMP_IPN_3400",
                        appId,
                        "csp put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_put_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_PUMP_IPN_3400",
                        "Invalid phone number",
                        null
                    )
                } else if (event.responseObject?.code == "SH400.70.6") {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PUMP_PVNM_3400",
                        appId,
                        "csp put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_put_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_PUMP_PVNM_3400",
                        "Otp verification pin mismatch",
                        null
                    )
                } else if (event.responseObject?.code == "SH400.70.5") {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PUMP_PVE_3400",
                        appId,
                        "csp put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_put_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_PUMP_PVE_3400",
                        "Otp verification pin expired",
                        null
                    )
                } else {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PUMP_UE_3520",
                        appId,
                        "csp put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_put_error_@a,")
                    loginDto =
                        LoginDto("A_XAL_PUMP_UE_3520", "Unknown Error", null)
                }
            }
            401 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PUMP_UA_3401",
                    appId,
                    "csp put mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_put_error_@a,")
                loginDto =
                    LoginDto("A_XAL_PUMP_UA_3401", "UnAuthorized", null)
            }
            // Same tracking code and message as the final else branch, so 520 cannot be told apart
            // from an unknown code in the result.
            520 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PUMP_UE_3520",
                    appId,
                    "csp put mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_put_error_@a,")
                loginDto =
                    LoginDto("A_XAL_PUMP_UE_3520", "Unknown Error", null)
            }
            502 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PUMP_BGW_3502",
                    appId,
                    "csp put mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_put_error_@a,")
                loginDto =
                    LoginDto("A_XAL_PUMP_BGW_3502", "Bad Gateway", null)
            }
            500 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PUMP_SE_3500",
                    appId,
                    "csp put mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_put_error_@a,")
                loginDto =
                    LoginDto("A_XAL_PUMP_SE_3500", "Server Error", null)
            }
            // internal code for a missing network connection
            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_1104",
                    appId,
                    "csp put mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_put_error_@a,")
                loginDto =
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
            }
            else -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PUMP_UE_3520",
                    appId,
                    "csp put mobile phone",
                    null,
                    customerId
                )
                eventStatusBuilder.append("csp_mph_put_error_@a,")
                loginDto =
                    LoginDto("A_XAL_PUMP_UE_3520", "Unknown Error", null)
            }
        }
        loginDto
    }

    /**
     * Fetches the alternate email for customerId and maps the response through
     * processGetAlternateEmailResponseEvent, so it has the same results as that method.
     */
    suspend fun getEmail(): LoginDto = withContext(Dispatchers.IO)
    {
        // Reading the lateinit field throws UninitializedPropertyAccessException if injection has
        // not run before this call.
        val getAlternateEmailController = getAlternateEmailController

        // The as cast throws ClassCastException if the controller returns any other type; nothing
        // here catches it.
        val getAlternateEmailResponseEvent =
            getAlternateEmailController.getAlternateEmail(customerId) as GetAlternateEmailResponseEvent

        processGetAlternateEmailResponseEvent(getAlternateEmailResponseEvent)
    }

    /**
     * Maps the get-alternate-email response to a LoginDto. Only a 200 whose status equals
     * GetAlternateEmailController.STATUS_VERIFIED returns the email id; every other case returns
     * null in that place.
     */
    suspend fun processGetAlternateEmailResponseEvent(event: GetAlternateEmailResponseEvent): LoginDto = withContext(Dispatchers.IO)
    {
        var loginDto: LoginDto
        // These are read before the code is checked, so they exist for every branch; with a null
        // responseObject, status and emailId are null.
        val status = event.responseObject?.status
        val emailId = event.responseObject?.emailId
        // A null body or null status compares unequal here, so isVerified is false rather than
        // throwing.
        val isVerified =
            GetAlternateEmailController.STATUS_VERIFIED == event.responseObject?.status

        when (event.code)
        {
            200 ->
            {
                // Checked first, so a missing body is reported as A_XAL_GAE_JRN_3101 and never
                // reaches the status tests below.
                if (event.responseObject == null)
                {
                    CloudWatchAnalyticsUtil
                        .logTrackingEventNetworkCsp(
                            "A_XAL_GAE_JRN_3101",
                            appId,
                            "csp get email",
                            null,
                            customerId)
                    eventStatusBuilder.append("csp_email_get_error_@a,")
                    loginDto =
                        LoginDto("A_XAL_GAE_JRN_3101", "JSON response nil", null)
                }
                else if (TextUtil.isEmpty(status))
                {
                    CloudWatchAnalyticsUtil
                        .logTrackingEventNetworkCsp(
                            "A_XAL_GAE_IJD_3103",
                            appId,
                            "csp get email",
                            null,
                            customerId)

                    eventStatusBuilder.append("csp_email_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GAE_IJD_3103",
                        "Invalid JSON_Data from API response",
                        null
                    )
                } else if (isVerified)
                {
                    // Here the status token is appended before the tracking event is logged, the
                    // reverse of the other branches; the resulting token is the same either way.
                    eventStatusBuilder.append("csp_email_get_success_@a,")
                    CloudWatchAnalyticsUtil
                        .logTrackingEventNetworkCsp(
                            "A_XAL_GAE_3200",
                            appId,
                            "csp get email",
                            null,
                            customerId)
                    loginDto =
                        LoginDto("A_XAL_GAE_3200", "Success", emailId)
                } else
                {
                    // Any non-empty status other than verified lands here. The emailId from the
                    // body is dropped, and the dto carries null.
                    CloudWatchAnalyticsUtil
                        .logTrackingEventNetworkCsp(
                            "A_XAL_GAE_ENV_3200",
                            appId,
                            "csp get email",
                            null,
                            customerId)
                    eventStatusBuilder.append("csp_email_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GAE_ENV_3200",
                        "Email not verified",
                        null
                    )
                }
            }
            400 ->
            {
                // As in the put flow, a null body or an unlisted code falls to the final else and
                // reports A_XAL_GAE_UE_3520.
                if (event.responseObject?.code == "SH400.20")
                {
                    CloudWatchAnalyticsUtil
                        .logTrackingEventNetworkCsp(
                            "A_XAL_GAE_BAN_3400",
                            appId,
                            "csp get email",
                            null,
                            customerId)
                    eventStatusBuilder.append("csp_email_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GAE_BAN_3400",
                        "Invalid account number (or) Bad Account number",
                        null
                    )
                } else if (event.responseObject?.code == "SH400.22.007")
                {
                    CloudWatchAnalyticsUtil
                        .logTrackingEventNetworkCsp(
                            "A_XAL_GAE_IU_3400",
                            appId,
                            "csp get email",
                            null,
                            customerId)
                    eventStatusBuilder.append("csp_email_get_error_@a,")
                    loginDto =
                        LoginDto("A_XAL_GAE_IU_3400", "Invalid logged in user", null)
                } else if (event.responseObject?.code == "SH400.21")
                {
                    CloudWatchAnalyticsUtil
                        .logTrackingEventNetworkCsp(
                            "A_XAL_GAE_UB_3400",
                            appId,
                            "csp get email",
                            null,
                            customerId)
                    eventStatusBuilder.append("csp_email_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GAE_UB_3400",
                        "Logged in user or user to be modified is invalid or blank",
                        null
                    )
                } else
                {
                    CloudWatchAnalyticsUtil
                        .logTrackingEventNetworkCsp(
                            "A_XAL_GAE_UE_3520",
                            appId,
                            "csp get email",
                            null,
                            customerId)
                    eventStatusBuilder.append("csp_email_get_error_@a,")
                    loginDto = LoginDto("A_XAL_GAE_UE_3520", "Unknown Error", null)
                }
            }
            401 ->
            {
                CloudWatchAnalyticsUtil
                    .logTrackingEventNetworkCsp(
                        "A_XAL_GAE_UA_3401",
                        appId,
                        "csp get email",
                        null,
                        customerId)
                eventStatusBuilder.append("csp_email_get_error_@a,")
                loginDto = LoginDto("A_XAL_GAE_UA_3401", "UnAuthorized", null)
            }
            // 404 has its own code only in this flow; processPutMobilePhoneResponse sends a 404 to
            // its Unknown Error branch.
            404 ->
            {
                CloudWatchAnalyticsUtil
                    .logTrackingEventNetworkCsp(
                        "A_XAL_GAE_NF_3404",
                        appId,
                        "csp get email",
                        null,
                        customerId)
                eventStatusBuilder.append("csp_email_get_error_@a,")
                loginDto = LoginDto("A_XAL_GAE_NF_3404", "Not found", null)
            }
            502 ->
            {
                CloudWatchAnalyticsUtil
                    .logTrackingEventNetworkCsp(
                        "A_XAL_GAE_BGW_3502",
                        appId,
                        "csp get email",
                        null,
                        customerId)
                eventStatusBuilder.append("csp_email_get_error_@a,")
                loginDto = LoginDto("A_XAL_GAE_BGW_3502", "Bad Gateway", null)
            }
            500 ->
            {
                CloudWatchAnalyticsUtil
                    .logTrackingEventNetworkCsp(
                        "A_XAL_GAE_SE_3500",
                        appId,
                        "csp get email",
                        null,
                        customerId)
                eventStatusBuilder.append("csp_email_get_error_@a,")
                loginDto = LoginDto("A_XAL_GAE_SE_3500", "Server Error", null)
            }
            // internal code for a missing network connection
            10001 ->
            {
                // The no-connection case uses A_XAL_1104 in both flows, so this code alone does
                // not show which call failed; only the event name does.
                CloudWatchAnalyticsUtil
                    .logTrackingEventNetworkCsp(
                        "A_XAL_1104",
                        appId,
                        "csp get email",
                        null,
                        customerId)
                eventStatusBuilder.append("csp_email_get_error_@a,")
                loginDto =
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
            }
            else ->
            {
                CloudWatchAnalyticsUtil
                    .logTrackingEventNetworkCsp(
                        "A_XAL_GAE_UE_3520",
                        appId,
                        "csp get email",
                        null,
                        customerId)
                eventStatusBuilder.append("csp_email_get_error_@a,")
                loginDto = LoginDto("A_XAL_GAE_UE_3520", "Unknown Error", null)
            }
        }
        // Every path returns a dto and none throws here; errors are reported only through its code
        // and message.
        loginDto
    }
}
