package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.CSPWrapperPostAlternateEmailController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.event.PostAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.CSPWrapperPostTwoFactorAuthController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Login service variant that posts an alternate email and a two-factor request, mapping each
 * response code to a LoginDto and a tracking event.
 */
class CSPWrapperLoginService : LoginServiceV3() {

    private var billingAccountNumber: String? = null

    /**
     * Must be injected before postEmail runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postAlternateEmailController : CSPWrapperPostAlternateEmailController

    /**
     * Must be injected before postTwoFactorAuth runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postTwoFactorAuthController: CSPWrapperPostTwoFactorAuthController

    suspend fun postEmail(email: String) : LoginDto? = withContext(Dispatchers.IO) {
        return@withContext processPostAlternateEmailResponse(postAlternateEmailController.postAlternateEmail(billingAccountNumber, customerId, email, sharedPreferencesManager))
    }

    /**
     * Every handled outcome sends one tracking event, appends one comma-terminated token to
     * eventStatusBuilder and returns a LoginDto whose code matches that event.
     */
    private suspend fun processPostAlternateEmailResponse(responseEvent: PostAlternateEmailResponseEvent?) :LoginDto?  {
        return withContext(Dispatchers.IO) {
            var loginDto: LoginDto? = null
            // A null event throws NullPointerException here instead of returning null.
            when (responseEvent!!.code) {
                200 -> {
                    val status = responseEvent.responseObject?.emailChild?.status
                    val id = responseEvent.responseObject?.emailChild?.emailId
                    // A 200 with no body counts as a failure (A_XAL_PAE_JRN_3101), not a success.
                    if(responseEvent.responseObject != null) {
                        // The stored unverified-email post time is cleared only on a 200 that has
                        // a body.
                        sharedPreferencesManager.clear2SVEmailUnverifiedPostTime()
                        eventStatusBuilder.append("xerxes_email_post_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_3200", appId, "xerxes post email", null, customerId)
                        loginDto = LoginDto("A_XAL_PAE_3200", "Success", null)
                    } else {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_JRN_3101", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_JRN_3101", "JSON response nil", null)
                    }
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_UA_3401", appId, "xerxes post email", null, customerId)
                    eventStatusBuilder.append("xerxes_email_post_error_@a,")
                    loginDto = LoginDto("A_XAL_PAE_UA_3401", "UnAuthorized", null)
                }
                // A 400 that matches none of the listed sub-codes leaves loginDto null, so the
                // caller gets null.
                400 -> {
                    if(responseEvent.code.equals("SH400.20")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_BAN_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_BAN_3400", "Invalid account number (or) Bad Account number", null)
                    } else if(responseEvent.code.equals("SH400.21")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_UB_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_UB_3400", "Logged in user or user to be modified is invalid or blank", null)
                    } else if(responseEvent.code.equals("SH400.22.007")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_IU_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_IU_3400", "Invalid logged in user", null)
                    } else if(responseEvent.code.equals("SH400.10.2")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_ENU_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_ENU_3400", "Email not Unique.Email already exists in the account", null)
                    } else if(responseEvent.code.equals("SH400.40.7")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_ENV_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_ENV_3400","Email address not valid", null)
                    } else if(responseEvent.code.equals("SH400.115.3")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_EAE_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_EAE_3400", "This Email address already exists", null)
                    }
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_SE_3500", appId, "xerxes post email", null, customerId)
                    eventStatusBuilder.append("xerxes_email_post_error_@a,")
                    loginDto = LoginDto("A_XAL_PAE_SE_3500", "Server Error", null)
                }
                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_BGW_3502", appId, "xerxes post email", null, customerId)
                    eventStatusBuilder.append("xerxes_email_post_error_@a,")
                    loginDto = LoginDto("A_XAL_PAE_BGW_3502", "Bad Gateway", null)
                }
                // No network connection
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_1104", appId, "xerxes post email", null, customerId)
                    eventStatusBuilder.append("xerxes_email_post_error_@a,")
                    loginDto = LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_UE_3520", appId, "xerxes post email", null, customerId)
                    eventStatusBuilder.append("xerxes_email_post_error_@a,")
                    loginDto = LoginDto("A_XAL_PAE_UE_3520", "Unknown Error", null)
                }
            }
            // Null only for an unmatched 400; every other branch assigns a result.
            return@withContext loginDto
        }
    }

    /**
     * Delegates to verifyEmail2 and returns its result unchanged.
     */
    suspend fun verifyEmail(email: String) : LoginDto? = withContext(Dispatchers.IO) {
        return@withContext verifyEmail2()
    }

    /**
     * Sends billingAccountNumber and customerId; the inherited
     * processPostTwoFactorAuthResponseEvent turns the response into the result.
     */
    suspend fun postTwoFactorAuth() : LoginDto? = withContext(Dispatchers.IO) {
        return@withContext processPostTwoFactorAuthResponseEvent(postTwoFactorAuthController.postTwoFactorAuth(billingAccountNumber, customerId))
    }
}
