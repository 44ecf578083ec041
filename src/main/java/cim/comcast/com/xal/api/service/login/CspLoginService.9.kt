package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.event.PostMultiFactorAuthEvent
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * eventStatusBuilder, appId and customerId are not declared here; they come from LoginServiceV3.
 */
class CspLoginService(): LoginServiceV3() {

    // Maps the outcome of a post multi-factor-auth request to a login result.
    suspend fun processPostMultiFactorAuth(event : PostMultiFactorAuthEvent?): LoginDto = withContext(Dispatchers.IO) {

        // Kept nullable because it is assigned inside lambdas, where the compiler cannot prove it
        // set; the cast at the return relies on every path below assigning it.
        var responseDto: LoginDto? = null

        event?.let {
            // In each branch the statusCode sent to CloudWatch is the same code put in the
            // returned LoginDto, so a logged code can be matched to the result a caller saw.
            when (it.code) {
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    // Each entry ends with a comma, so successive calls build a comma-separated
                    // trail in eventStatusBuilder.
                    eventStatusBuilder.append("csp_mfa_post_success_@a,")
                    // 204 is the only branch returning the "DUMMY" code and logging
                    // A_XAL_PMFA_3200. Its message text is a placeholder, not a user-facing
                    // message.
                    responseDto = LoginDto(
                        "DUMMY",
                        "THIS SHOULD ALWAYS BE OVERRIDEN BY THE RESULT FROM processGetMultiFactorAuth()",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        statusCode = "A_XAL_PMFA_3200",
                        appName = appId,
                        networkName = "csp post mfa status",
                        traceId = null,
                        customerId = customerId
                    )
                }

                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // For 400 the outcome depends on the body's code, not just the HTTP status. A
                    // null responseObject or code matches none of these strings and ends in the
                    // unknown-error branch.
                    it.responseObject.let {
                        if (it?.code.equals("SH400.22.007")) {
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                statusCode = "A_XAL_PMFA_IU_3400",
                                appName = appId,
                                networkName = "csp post mfa status",
                                traceId = null,
                                customerId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_IU_3400",
                                "Invalid logged in user",
                                null
                            )
                        } else if (it?.code.equals("SH400.157.3")) {
                            // This one appends the success marker to eventStatusBuilder despite
                            // the 400 status, while still returning its own A_XAL_PMFA_AS_3400
                            // code.
                            eventStatusBuilder.append("csp_mfa_post_success_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                statusCode = "A_XAL_PMFA_AS_3400",
                                appName = appId,
                                networkName = "csp post mfa status",
                                traceId = null,
                                customerId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_AS_3400",
                                "User has already subscribed for MFA",
                                null
                            )
                        } else if (it?.code.equals("SH400.157.5")) {
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                statusCode = "A_XAL_PMFA_NE_3400",
                                appName = appId,
                                networkName = "csp post mfa status",
                                traceId = null,
                                customerId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_NE_3400",
                                "Multi Factor Auth is not Enabled",
                                null
                            )
                        } else {
                            // A_XAL_PMFA_UE_3520 is shared by an unmatched 400 body, an unmatched
                            // 500 body and any unlisted status, so the code alone does not tell
                            // these apart.
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                statusCode = "A_XAL_PMFA_UE_3520",
                                appName = appId,
                                networkName = "csp post mfa status",
                                traceId = null,
                                customerId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_UE_3520",
                                "Unknown Error",
                                null
                            )
                        }

                    }
                }

                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        statusCode = "A_XAL_PMFA_UA_3401",
                        appName = appId,
                        networkName = "csp post mfa status",
                        traceId = null,
                        customerId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_PMFA_UA_3401",
                        "UnAuthorized",
                        null
                    )
                }

                HttpURLConnection.HTTP_NOT_FOUND -> {
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        statusCode = "A_XAL_PMFA_UNF_3404",
                        appName = appId,
                        networkName = "csp post mfa status",
                        traceId = null,
                        customerId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_PMFA_UNF_3404",
                        "MultiFactorAuth User Not Found",
                        null
                    )
                }

                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    // As with 400, a 500 is split on the body's code. A null body or code falls to
                    // the unknown-error result.
                    it.responseObject.let {
                        if (it?.code.equals("SH500.157.2")) {
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                statusCode = "A_XAL_PMFA_RNS_3500",
                                appName = appId,
                                networkName = "csp post mfa status",
                                traceId = null,
                                customerId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_RNS_3500",
                                "Error occurred while sending request to MFA API",
                                null
                            )
                        } else if (it?.code.equals("SH500.157.4")) {
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                statusCode = "A_XAL_PMFA_SZ_3500",
                                appName = appId,
                                networkName = "csp post mfa status",
                                traceId = null,
                                customerId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_SZ_3500",
                                "Error occurred while serializing MFA Request",
                                null
                            )
                        } else {
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                statusCode = "A_XAL_PMFA_UE_3520",
                                appName = appId,
                                networkName = "csp post mfa status",
                                traceId = null,
                                customerId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_UE_3520",
                                "Unknown Error",
                                null
                            )
                        }

                    }
                }

                HttpURLConnection.HTTP_BAD_GATEWAY -> {
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        statusCode = "A_XAL_PMFA_BGW_3502",
                        appName = appId,
                        networkName = "csp post mfa status",
                        traceId = null,
                        customerId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_PMFA_BGW_3502",
                        "Bad Gateway",
                        null
                    )
                }

                // no internet connection
                10001 -> {
                    // 10001 is not an HTTP status. It maps to A_XAL_1104, the only code here
                    // without the PMFA prefix.
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        statusCode = "A_XAL_1104",
                        appName = appId,
                        networkName = "csp post mfa status",
                        traceId = null,
                        customerId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_1104",
                        "Not connected to internet",
                        null
                    )
                }

                else -> {
                    // Any status not listed above, including other 2xx codes, is reported as an
                    // unknown error.
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        statusCode = "A_XAL_PMFA_UE_3520",
                        appName = appId,
                        networkName = "csp post mfa status",
                        traceId = null,
                        customerId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_PMFA_UE_3520",
                        "Unknown Error",
                        null
                    )
                }
            }

        } ?: run {
            // A null event is not logged to CloudWatch and gets its own A_XAL_PMFA_NLL_3900 code,
            // separate from the unknown-error code.
            responseDto = LoginDto(
                "A_XAL_PMFA_NLL_3900",
                "Null event from API response",
                null
            )
        }

        // Every when branch, including else, assigns responseDto, and a null event assigns it in
        // run, so this cast does not fail on the shown paths.
        return@withContext responseDto as LoginDto

    }

    fun verifyEmail(email: String){
    }
}
