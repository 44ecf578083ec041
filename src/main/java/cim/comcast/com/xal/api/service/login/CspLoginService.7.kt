package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.GetMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.event.PostTwoFactorAuthResponseEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Login service that adds the CSP two-factor-auth response mapping and the multi-factor-auth
 * status lookup to LoginServiceV3.
 */
class CspLoginService : LoginServiceV3() {
    /**
     * Field-injected, so it must be injected before getMultiFactorAuth runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getMultiFactorAuthController: GetMultiFactorAuthController

    // Maps the post two-factor-auth response (HTTP code and service error code) to a LoginDto,
    // logging the outcome and recording it in the event status.
    internal suspend fun processPostTwoFactorAuthResponseEvent(postTwoFactorAuthResponseEvent: PostTwoFactorAuthResponseEvent?): LoginDto = withContext(Dispatchers.IO) {
        // A null event skips the whole when and goes to the run block below, which returns the
        // "A_XAL_PTFA_JRN_3101" result.
        postTwoFactorAuthResponseEvent?.let { event ->
            when (event.code) {
                // Only 201 counts as success. Any other 2xx code, such as 200, falls to the final
                // else and is reported as "Unknown Error".
                201 -> {
                    // Every error branch appends the same "csp_2fa_post_error_@a," marker, so the
                    // status string only tells success from failure. The specific cause is carried
                    // by the LoginDto code.
                    eventStatusBuilder.append("csp_2fa_post_success_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_3200", appId, "csp post two factor auth", null, customerId)
                    LoginDto("A_XAL_PTFA_3200", "Success", null)
                }

                400 -> {
                    when {
                        // If responseObject or its code is null, the nullable equals returns
                        // false. The case then falls through to the else branch instead of
                        // throwing. Matching is exact and case-sensitive.
                        event.responseObject?.code.equals("SH400.20") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_IAN_3400", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_IAN_3400", "Invalid account number", null)
                        }

                        event.responseObject?.code.equals("SH400.21") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_IU_3400", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_IU_3400", "Logged in user or user to be modified is invalid or blank", null)
                        }

                        else -> {
                            // Shares "A_XAL_PTFA_UE_3520" with the unmatched 404 and 500 sub-codes
                            // and with unlisted HTTP codes, so callers cannot tell these cases
                            // apart.
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UE_3520", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_UE_3520", "Unknown Error", null)
                        }
                    }
                }

                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UA_3401", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UA_3401", "User not authorized to update TwoFactorAuth", null)
                }

                404 -> {
                    when {
                        // Sub-codes are compared as whole strings, so "SH404.129.6" does not match
                        // "SH404.129.60". The order of these checks does not change the result.
                        event.responseObject?.code.equals("SH404.129.6") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_CNF_3404", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_CNF_3404", "Requested guid not found within ESD", null)
                        }

                        event.responseObject?.code.equals("SH404.129.8") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_3PE_3404", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_3PE_3404", "User does not have 3PE(3rd Party Email)", null)
                        }

                        event.responseObject?.code.equals("SH404.129.9") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_MP_3404", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_MP_3404", "User does not have mobile phone set up", null)
                        }

                        event.responseObject?.code.equals("SH404.129.12") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_MNE_3404", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_MNE_3404", "Market is not enabled for TwoFactorAuth", null)
                        }

                        else -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UE_3520", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_UE_3520", "Unknown Error", null)
                        }
                    }
                }

                500 -> {
                    when {
                        event.responseObject?.code.equals("SH500.129.2") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_EE_3500", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_EE_3500", "Unable to enable TwoFactorAuth", null)
                        }

                        event.responseObject?.code.equals("SH500.129.5") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_SE_3500", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_SE_3500", "ESD TwoFactorAuth Internal Server Error", null)
                        }

                        event.responseObject?.code.equals("SH500.129.10") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_FSE_3500", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_FSE_3500", "Failed to send email for updating two-factor authentication status", null)
                        }

                        else -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UE_3520", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_UE_3520", "Unknown Error", null)
                        }
                    }
                }

                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_BGW_3502", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_BGW_3502", "Bad Gateway", null)
                }

                504 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_CTO_3504", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_CTO_3504", "ESD TwoFactorAuth Backend connect timeout", null)
                }

                // No internet connection
                10001 -> {
                    // Uses the general "A_XAL_1104" code rather than a PTFA-specific one, so this
                    // result looks the same as other no-connection results that use that code.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_1104", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }

                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UE_3520", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UE_3520", "Unknown Error", null)
                }
            }
        } ?: run {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_JRN_3101", appId, "csp post two factor auth", null, customerId)
            eventStatusBuilder.append("csp_2fa_post_error_@a,")
            LoginDto("A_XAL_PTFA_JRN_3101", "Null response event", null)
        }
    }

    /**
     * Runs on Dispatchers.IO so the blocking network call stays off the caller's thread.
     * customerId is passed as it stands, and the returned event is handed to
     * processGetMultiFactorAuth without being checked.
     */
    override suspend fun getMultiFactorAuth(): LoginDto = withContext(Dispatchers.IO) {
        val event = getMultiFactorAuthController.getMFAStatus(customerId)
        processGetMultiFactorAuth(event)
    }
}
