package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.CSPWrapperGetAlternateEmailController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.event.GetAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.event.PutMobilePhoneResponseEvent
import cim.comcast.com.xal.core.util.TextUtil

import java.net.HttpURLConnection
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps Xerxes responses for the mobile phone PUT and the alternate email GET into LoginDto
 * results. Each outcome logs one tracking code to CloudWatch and returns a LoginDto carrying that
 * same code.
 */
class CSPWrapperLoginService : LoginServiceV3() {

    //region Service Dependency Injections

    @Inject
    lateinit var getAlternateEmailController: CSPWrapperGetAlternateEmailController

    //endregion

    //region Method members

    private var billingAccountNumber: String? = null

    /**
     * Turns the mobile phone PUT response code into a LoginDto. Codes not listed here fall to the
     * else branch, which returns the same result as 520, so callers cannot tell the two apart.
     */
    internal suspend fun processPutMobilePhoneResponse(putEvent: PutMobilePhoneResponseEvent): LoginDto? {
        return withContext(Dispatchers.IO) {
            when (putEvent.code) {
                HttpURLConnection.HTTP_OK -> {
                    // The stored unverified 2SV phone is cleared only on success. Every failure
                    // branch leaves it in place.
                    sharedPreferencesManager.save2SVPhoneUnverified(null)
                    // Each tag ends with a comma, so repeated calls build a comma-separated trail
                    // in the shared eventStatusBuilder.
                    eventStatusBuilder.append("xerxes_mph_put_success_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PUMP_3200",
                        appId,
                        "xerxes put mobile phone",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_PUMP_3200", "Success", null)
                }
                // 520 has no HttpURLConnection constant. It produces the same code and message as
                // the else branch.
                520 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PUMP_UE_3520",
                        appId,
                        "xerxes put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                    LoginDto("A_XAL_PUMP_UE_3520", "Unknown Error", null)
                }
                // 500 and 502 are given their own codes, separate from the generic unknown-error
                // code.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PUMP_SE_3500",
                        appId,
                        "xerxes put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                    LoginDto("A_XAL_PUMP_SE_3500", "Server Error", null)
                }
                HttpURLConnection.HTTP_BAD_GATEWAY -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PUMP_BGW_3502",
                        appId,
                        "xerxes put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                    LoginDto("A_XAL_PUMP_BGW_3502", "Bad Gateway", null)
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // The numeric code is compared against service error strings; an unmatched bad request yields null
                    when {
                        (putEvent.code.equals("SH400.21")) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PUMP_UB_3400",
                                appId,
                                "xerxes put mobile phone",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                            LoginDto(
                                "A_XAL_PUMP_UB_3400",
                                "Logged in user or user to be modified is invalid or blank",
                                null
                            )
                        }
                        (putEvent.code.equals("SH400.28")) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PUMP_IPN_3400",
                                appId,
                                "xerxes put mobile phone",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                            LoginDto("A_XAL_PUMP_IPN_3400", "Invalid phone number", null)
                        }
                        (putEvent.code.equals("SH400.70.6")) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PUMP_PVNM_3400",
                                appId,
                                "xerxes put mobile phone",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                            LoginDto("A_XAL_PUMP_PVNM_3400", "Otp verification pin mismatch", null)
                        }
                        (putEvent.code.equals("SH400.70.5")) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PUMP_PVE_3400",
                                appId,
                                "xerxes put mobile phone",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                            LoginDto("A_XAL_PUMP_PVE_3400", "Otp verification pin expired", null)
                        }
                        else -> null
                    }
                }
                // 401 gets its own code here, so an authorization failure is not reported as an
                // unknown error.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PUMP_UA_3401",
                        appId,
                        "xerxes put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                    LoginDto("A_XAL_PUMP_UA_3401", "UnAuthorized", null)
                }
                // 10001 lies outside the HTTP status range, so it cannot be a server status. It
                // maps to A_XAL_1104, which the email path also uses, so that code alone does not
                // show which call failed.
                10001 ->{
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_1104",
                        appId,
                        "xerxes put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PUMP_UE_3520",
                        appId,
                        "xerxes put mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                    LoginDto("A_XAL_PUMP_UE_3520", "Unknown Error", null)
                }
            }
        }
    }

    /**
     * Retrieves the customer Email.
     * Invokes the the email GET controller and onCompletion calls the Email Processor
     *
     * @return email verified status in a refactored LoginDto Format
     * @see #processGetAlternateEmailResponseEvent
     * @see CSPWrapperGetAlternateEmailController
     */
    suspend fun getEmail(): LoginDto? {
        // billingAccountNumber is passed through unchanged and may be null. The processor switches
        // to Dispatchers.IO again, which is harmless because the coroutine is already running on
        // that dispatcher.
        return withContext(Dispatchers.IO) {
            processGetAlternateEmailResponseEvent(getAlternateEmailController.getAlternateEmail(billingAccountNumber, customerId))
        }
    }

    /**
     * Process the email GET response event
     * The operation is treated as success only if the returned email status is verified
     * @param getEvent the response event of the Email GET controller
     * @return email operation status in the refactored LoginDto Object
     */
    internal suspend fun processGetAlternateEmailResponseEvent(getEvent: GetAlternateEmailResponseEvent): LoginDto? {
        // Turns the alternate email GET response into a LoginDto. A 200 counts as success only
        // when the email status equals STATUS_VERIFIED; a readable but unverified status gives its
        // own 3200-family code instead.
        return withContext(Dispatchers.IO) {
            when (getEvent.code) {
                HttpURLConnection.HTTP_OK -> {
                    // Safe calls make this false, not a crash, when responseObject or emailChild
                    // is null. That is why it can be computed before the null checks below.
                    val isStatusVerified = (CSPWrapperGetAlternateEmailController.STATUS_VERIFIED == getEvent.responseObject?.emailChild?.status)
                    // Branch order matters. A null body is reported first, then an empty status,
                    // and only after that is verification checked. Moving isStatusVerified first
                    // would still reject null bodies, but they would be reported as not verified
                    // instead of 3101.
                    when {
                        getEvent.responseObject == null -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GAE_JRN_3101",
                                appId,
                                "xerxes get email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_email_get_error_@a,")
                            LoginDto("A_XAL_GAE_JRN_3101", "JSON response nil", null)
                        }
                        // This branch is reached only when responseObject is non-null. A status
                        // that TextUtil treats as empty is reported as invalid data, not as an
                        // unverified email.
                        TextUtil.isEmpty(getEvent.responseObject?.emailChild?.status) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GAE_IJD_3103",
                                appId,
                                "xerxes get email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_email_get_error_@a,")
                            LoginDto("A_XAL_GAE_IJD_3103", "Invalid JSON_Data from API response", null)
                        }
                        // Success is recorded in eventStatusBuilder before logging, while the
                        // error branches log first. The order does not change the returned value.
                        isStatusVerified -> {
                            eventStatusBuilder.append("xerxes_email_get_success_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GAE_3200",
                                appId,
                                "xerxes get email",
                                null,
                                customerId
                            )
                            LoginDto("A_XAL_GAE_3200", "Success", null)
                        }
                        else -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GAE_ENV_3200",
                                appId,
                                "xerxes get email",
                                null,
                                customerId
                            )
                            LoginDto("A_XAL_GAE_ENV_3200", "Email not verified", null)
                        }
                    }
                }
                // 404 is handled only for the email GET. The same status from the phone PUT is
                // reported as an unknown error.
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GAE_NF_3404",
                        appId,
                        "xerxes get email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_email_get_error_@a,")
                    LoginDto("A_XAL_GAE_NF_3404", "Not found", null)
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GAE_SE_3500",
                        appId,
                        "xerxes get email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_email_get_error_@a,")
                    LoginDto("A_XAL_GAE_SE_3500", "Server Error", null)
                }
                HttpURLConnection.HTTP_BAD_GATEWAY -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GAE_BGW_3502",
                        appId,
                        "xerxes get email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_email_get_error_@a,")
                    LoginDto("A_XAL_GAE_BGW_3502", "Bad Gateway", null)
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // The numeric code is compared against service error strings; an unmatched bad request yields null
                    when {
                        (getEvent.code.equals("SH400.21")) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GAE_UB_3400",
                                appId,
                                "xerxes get email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_email_get_error_@a,")
                            LoginDto(
                                "A_XAL_GAE_UB_3400",
                                "Logged in user or user to be modified is invalid or blank",
                                null
                            )
                        }
                        (getEvent.code.equals("SH400.20")) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GAE_BAN_3400",
                                appId,
                                "xerxes get email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_email_get_error_@a,")
                            LoginDto("A_XAL_GAE_BAN_3400", "Invalid account number (or) Bad Account number", null)
                        }
                        (getEvent.code.equals("SH400.22.007")) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GAE_IU_3400",
                                appId,
                                "xerxes get email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("xerxes_email_get_error_@a,")
                            LoginDto("A_XAL_GAE_IU_3400", "Invalid logged in user", null)
                        }
                        else -> null
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GAE_UA_3401",
                        appId,
                        "xerxes get email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_email_get_error_@a,")
                    LoginDto("A_XAL_GAE_UA_3401", "UnAuthorized", null)
                }
                // Same out-of-range code and A_XAL_1104 result as the phone path. Only the
                // tracking label differs.
                10001 ->{
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_1104",
                        appId,
                        "xerxes get email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_email_get_error_@a,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GAE_UE_3520",
                        appId,
                        "xerxes get email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("xerxes_email_get_error_@a,")
                    LoginDto("A_XAL_GAE_UE_3520", "Unknown Error", null)
                }
            }
        }
    }

    //endregion
}
