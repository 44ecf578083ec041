package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.event.PostAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.PostTwoFactorAuthController
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses customerId, appId, sharedPreferencesManager, eventStatusBuilder and
 * processPostTwoFactorAuthResponseEvent inherited from LoginServiceV3.
 */
class CspLoginService : LoginServiceV3() {
    //region external injection
    @Inject
    lateinit var postAlternateEmailController: PostAlternateEmailController

    /**
     * Field-injected lateinit. Calling postTwoFactorAuth before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postTwoFactorAuthController: PostTwoFactorAuthController
    //endregion

    //region public functions
    suspend fun postEmail(email: String): LoginDto = withContext(Dispatchers.IO) {
        // The request and the response mapping both run on Dispatchers.IO. The nested withContext
        // in processPostAlternateEmailResponse stays on that dispatcher.
        postAlternateEmailController.postAlternateEmail(
            customerId,
            email,
            sharedPreferencesManager
        ).run { processPostAlternateEmailResponse(this) }
    }
    //endregion

    suspend fun processPostAlternateEmailResponse(event: PostAlternateEmailResponseEvent): LoginDto =
        withContext(Dispatchers.IO) {
            // The result is built with when on the HTTP code, so this function always returns a
            // LoginDto and never throws for an unexpected status. The third LoginDto argument is
            // null on every path.
            return@withContext when (event.code) {
                // A 204 counts as success only when the event also carries a response object. A
                // 204 whose responseObject is null is reported as A_XAL_PAE_JRN_3101 ("JSON
                // response nil") instead.
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    event.responseObject?.let {
                        // The stored unverified-email post time is cleared only on this success
                        // path. Every error branch leaves it in place.
                        sharedPreferencesManager.clear2SVEmailUnverifiedPostTime()
                        // In every branch the analytics event code matches the first LoginDto
                        // field. Change both together so logs and callers report the same outcome.
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_PAE_3200",
                            appId,
                            "csp post email",
                            null,
                            customerId
                        )
                        // Every branch appends exactly one token with a trailing comma to the
                        // inherited eventStatusBuilder. Success appends csp_email_post_success_@a,
                        // and every failure appends csp_email_post_error_@a,. Appending never
                        // clears it, so repeated calls keep adding tokens.
                        eventStatusBuilder.append("csp_email_post_success_@a,")
                        LoginDto(
                            "A_XAL_PAE_3200",
                            "Success",
                            null
                        )
                    } ?: run {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_PAE_JRN_3101",
                            appId,
                            "csp post email",
                            null,
                            customerId
                        )
                        eventStatusBuilder.append("csp_email_post_error_@a,")
                        LoginDto(
                            "A_XAL_PAE_JRN_3101",
                            "JSON response nil",
                            null
                        )
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // The 400 branch is keyed on the body's code string, not the HTTP status. A
                    // null responseObject or an unlisted code falls to the inner else and yields
                    // A_XAL_PAE_UE_3520, the same result as an unlisted HTTP status.
                    when (event.responseObject?.code) {
                        "SH400.20" -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                "A_XAL_PAE_BAN_3400",
                                appId,
                                "csp post email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("csp_email_post_error_@a,")
                            LoginDto(
                                "A_XAL_PAE_BAN_3400",
                                "Invalid account number (or) Bad Account number",
                                null
                            )
                        }
                        "SH400.21" -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                "A_XAL_PAE_UB_3400",
                                appId,
                                "csp post email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("csp_email_post_error_@a,")
                            LoginDto(
                                "A_XAL_PAE_UB_3400",
                                "Logged in user or user to be modified is invalid or blank",
                                null
                            )
                        }
                        "SH400.22.007" -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                "A_XAL_PAE_IU_3400",
                                appId,
                                "csp post email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("csp_email_post_error_@a,")
                            LoginDto(
                                "A_XAL_PAE_IU_3400",
                                "Invalid logged in user",
                                null
                            )
                        }
                        "SH400.10.2" -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                "A_XAL_PAE_ENU_3400",
                                appId,
                                "csp post email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("csp_email_post_error_@a,")
                            LoginDto(
                                "A_XAL_PAE_ENU_3400",
                                "Email not Unique.Email already exists in the account",
                                null
                            )
                        }
                        "SH400.40.7" -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                "A_XAL_PAE_ENV_3400",
                                appId,
                                "csp post email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("csp_email_post_error_@a,")
                            LoginDto(
                                "A_XAL_PAE_ENV_3400",
                                "Email address not valid",
                                null
                            )
                        }
                        "SH400.115.3" -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                "A_XAL_PAE_EAE_3400",
                                appId,
                                "csp post email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("csp_email_post_error_@a,")
                            LoginDto(
                                "A_XAL_PAE_EAE_3400",
                                "This Email address already exists",
                                null
                            )
                        }
                        else -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                "A_XAL_PAE_UE_3520",
                                appId,
                                "csp post email",
                                null,
                                customerId
                            )
                            eventStatusBuilder.append("csp_email_post_error_@a,")
                            LoginDto(
                                "A_XAL_PAE_UE_3520",
                                "Unknown Error",
                                null
                            )
                        }
                    }
                }
                // A 401 does not inspect the response body. Any body code is ignored.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PAE_UA_3401",
                        appId,
                        "csp post email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_email_post_error_@a,")
                    LoginDto(
                        "A_XAL_PAE_UA_3401",
                        "UnAuthorized",
                        null
                    )
                }
                HttpURLConnection.HTTP_BAD_GATEWAY -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PAE_BGW_3502",
                        appId,
                        "csp post email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_email_post_error_@a,")
                    LoginDto(
                        "A_XAL_PAE_BGW_3502",
                        "Bad Gateway",
                        null
                    )
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PAE_SE_3500",
                        appId,
                        "csp post email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_email_post_error_@a,")
                    LoginDto(
                        "A_XAL_PAE_SE_3500",
                        "Server Error",
                        null
                    )
                }
                // no internet connection
                10001 -> {
                    // 10001 gets its own analytics and result code A_XAL_1104 rather than the
                    // generic unknown-error code.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_1104",
                        appId,
                        "csp post email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_email_post_error_@a,")
                    LoginDto(
                        "A_XAL_1104",
                        "Not connected to internet",
                        null
                    )
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PAE_UE_3520",
                        appId,
                        "csp post email",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_email_post_error_@a,")
                    LoginDto(
                        "A_XAL_PAE_UE_3520",
                        "Unknown Error",
                        null
                    )
                }
            }
        }

    suspend fun postTwoFactorAuth(): LoginDto = withContext(Dispatchers.IO) {
        // Unlike postEmail, the response is mapped by the inherited
        // processPostTwoFactorAuthResponseEvent, not by a handler in this class.
        postTwoFactorAuthController.postTwoFactorAuth(customerId).run {
            processPostTwoFactorAuthResponseEvent(
                this
            )
        }
    }

}
