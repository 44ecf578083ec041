package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.event.GetMultiFactorAuthEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.PostMultiFactorAuthController
import cim.comcast.com.xal.core.util.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

// Login service for CSP; handles the multi-factor authentication status calls.
class CspLoginService : LoginServiceV3() {
    /**
     * Must be injected before postMultiFactorAuth runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postMultiFactorAuthController: PostMultiFactorAuthController
    private val TAG: String = CspLoginService::class.java.getSimpleName()

    // Records the result of reading the MFA status, posts the MFA status when it is not
    // active yet, then completes the login.
    suspend fun processGetMultiFactorAuth(event: GetMultiFactorAuthEvent): LoginDto? {
        // The network post and the analytics calls run on the IO dispatcher, so callers may invoke
        // this from the main thread.
        return withContext(Dispatchers.IO) {
            var loginDto: LoginDto? = null
            when (event.code) {
                200 -> {
                    // The safe call yields null when responseObject is null, so reading status
                    // before the null check cannot throw.
                    val status: String? = event.responseObject?.status
                    // This is checked before the empty-status case, so that branch only sees a
                    // present response object.
                    if (event.responseObject == null) {
                        loginDto = LoginDto(
                            "A_XAL_GMFA_JRN_3101",
                            "JSON response nil",
                            null
                        )
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GMFA_JRN_3101",
                            appId,
                            "csp get mfa status",
                            null,
                            customerId
                        )
                        // Each outcome appends exactly one comma-terminated tag. For example, an
                        // ACTIVE read leaves the builder ending in "csp_mfa_get_success_@a,".
                        eventStatusBuilder.append("csp_mfa_get_error_@a,")
                    } else if (TextUtil.isEmpty(status)) {
                        loginDto = LoginDto(
                            "A_XAL_GMFA_IJD_3103",
                            "Invalid JSON_Data from API response",
                            null
                        )
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GMFA_IJD_3103",
                            appId,
                            "csp get mfa status",
                            null,
                            customerId
                        )
                        eventStatusBuilder.append("csp_mfa_get_error_@a,")
                    } else if ("ACTIVE".equals(status)) {
                        // An already active status needs no post. loginDto stays null and only the
                        // success tag and A_XAL_GMFA_3200 are recorded.
                        Timber.d(
                            TAG, "@GetMultiFactorAuthEvent... user has already MFA enabled"
                        )
                        eventStatusBuilder.append("csp_mfa_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GMFA_3200",
                            appId,
                            "csp get mfa status",
                            null,
                            customerId
                        )
                    } else {
                        // The tracking code is the same as for ACTIVE, so analytics cannot tell a
                        // read that led to a post from one that did not.
                        eventStatusBuilder.append("csp_mfa_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GMFA_3200",
                            appId,
                            "csp get mfa status",
                            null,
                            customerId
                        )
                        // The get success is recorded before the post, so it is logged even if the
                        // post then fails. Only a non-empty status other than "ACTIVE" reaches
                        // this call.
                        loginDto = postMultiFactorAuth()
                    }
                }

                400 -> if (event.code.equals("SH400.157.3")) {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_AS_3400",
                        "User has already subscribed for MFA",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_AS_3400",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_success_@a,")
                } else if (event.code.equals("SH400.22.007")) {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_IU_3400",
                        "Invalid logged in user",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_IU_3400",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                } else if (event.code.equals("SH400.157.5")) {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_NE_3400",
                        "Multi Factor Auth is not Enabled",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_NE_3400",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                } else {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_UE_3520",
                        "Unknown Error",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_UE_3520",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                }

                // Every non-200 branch follows the same three steps: build a LoginDto with an
                // error code, send that same code to CloudWatch, and append a success or error
                // tag.
                404 -> {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_UNF_3404",
                        "MultiFactorAuth User Not Found",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_UNF_3404",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                }

                500 -> if (event.code.equals("SH500.157.2")) {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_RNS_3500",
                        "Error occurred while sending request to MFA API",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_RNS_3500",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                } else if (event.code.equals("SH500.157.4")) {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_SZ_3500",
                        "Error occurred while serializing MFA Request",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_SZ_3500",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                } else {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_UE_3520",
                        "Unknown Error",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_UE_3520",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                }

                401 -> {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_UA_3401",
                        "UnAuthorized",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_UA_3401",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                }

                // This is not an HTTP status. It maps to the shared A_XAL_1104 no-internet code
                // rather than a GMFA-specific one.
                10001 -> {
                    loginDto = LoginDto(
                        "A_XAL_1104",
                        "Not connected to internet",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_1104",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                }

                502 -> {
                    loginDto = LoginDto(
                        "A_XAL_GMFA_BGW_3502",
                        "Bad Gateway",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_BGW_3502",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                }

                else -> {
                    // Any status not listed above gets A_XAL_GMFA_UE_3520, the same code used for
                    // unmatched 400 and 500 subcodes.
                    loginDto = LoginDto(
                        "A_XAL_GMFA_UE_3520",
                        "Unknown Error",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GMFA_UE_3520",
                        appId,
                        "csp get mfa status",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mfa_get_error_@a,")
                }
            }
            // This runs after every branch, error codes included, and its result is what
            // withContext returns.
            completeProcessSuccess()
        }
    }

    /**
     * Posts the MFA status for customerId and hands the resulting event to
     * processPostMultiFactorAuth. Called from processGetMultiFactorAuth, the nested
     * withContext(Dispatchers.IO) stays on the same dispatcher.
     */
    suspend fun postMultiFactorAuth(): LoginDto? {
        return withContext(Dispatchers.IO) {
            // The lateinit property is read once into a local before the call.
            val tmpCmd = postMultiFactorAuthController
            val event = tmpCmd.postMFAStatus(customerId)
            processPostMultiFactorAuth(event)
        }
    }
}
