package cim.comcast.com.xal.api.service.login

import android.content.Context
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.GetMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.PutMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.GetMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.PostMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.GetTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.event.GetTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.PostTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.event.PostTwoFactorAuthResponseEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.model.TwoFactorAuthServiceModel
import timber.log.Timber
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.event.GetMobilePhoneResponseEvent
import cim.comcast.com.xal.core.util.TextUtil
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.event.PostMobilePhoneResponseEvent
import java.net.HttpURLConnection
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.event.GetAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.event.PutMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.event.PostAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.event.GetMultiFactorAuthEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.event.PostMultiFactorAuthEvent

/**
 * Login service that holds the injected CSP controllers and runs the
 * two-factor authentication flow.
 */
class CspLoginService(val parentAppId: String, val context: Context) : LoginServiceV3(parentAppId, context) {
    /**
     * Set by the inject call in init, like every lateinit controller below; reading one before
     * that call throws UninitializedPropertyAccessException. getEmail is the only reader of this
     * one.
     */
    @Inject
    lateinit var getAlternateEmailController: GetAlternateEmailController
    /**
     * Read by getMobilePhone, which passes customerId and hands the event to
     * processGetMobilePhoneResponseEvent.
     */
    @Inject
    lateinit var getMobilePhoneController: GetMobilePhoneController
    /**
     * Read by getMultiFactorAuth through getMFAStatus; its event drives processGetMultiFactorAuth,
     * which may go on to post MFA status.
     */
    @Inject
    lateinit var getMultiFactorAuthController: GetMultiFactorAuthController

    /**
     * Shared by start2SVProcess and getTwoFactorAuth; both map its event through
     * processGetTwoFactorAuthEvent, so the two paths always report the same status codes for the
     * same reply.
     */
    @Inject
    lateinit var getTwoFactorAuthController: GetTwoFactorAuthController
    /**
     * Read only by postEmail; the controller also receives sharedPreferencesManager with each
     * call.
     */
    @Inject
    lateinit var postAlternateEmailController: PostAlternateEmailController
    /**
     * Used twice: saveMobilePhone posts through it, and verifyMobilePhone asks its
     * shouldPostMobilePhone whether the stored unverified number may still be verified, reporting
     * a false answer as an expired OTP.
     */
    @Inject
    lateinit var postMobilePhoneController: PostMobilePhoneController
    /**
     * Read only by postMultiFactorAuth, which processGetMultiFactorAuth calls when the MFA status
     * is present but not ACTIVE.
     */
    @Inject
    lateinit var postMultiFactorAuthController: PostMultiFactorAuthController

    /**
     * Read by start2SVProcess after a "not enabled" status and by postTwoFactorAuth; both map the
     * event through processPostTwoFactorAuthResponseEvent.
     */
    @Inject
    lateinit var postTwoFactorAuthController: PostTwoFactorAuthController

    /**
     * Read only by verifyMobilePhone, and only after the shouldPostMobilePhone check passes.
     */
    @Inject
    lateinit var putMobilePhoneController: PutMobilePhoneController

    /**
     * Tag for the Timber debug lines in the two-factor and MFA mappers; canonicalName gives the
     * fully qualified class name.
     */
    private val TAG: String = CspLoginService::class.java.canonicalName

    /**
     * Kotlin runs this block during construction, after the base constructor and after TAG is set,
     * so by the time a caller holds the instance every controller field is filled.
     */
    init {
        // Fills the @Inject fields on this instance; without it every controller access in the
        // methods below would throw.
        XALProvider.injectionComponent.inject(this)
    }



    /**
     * Overrides the base entry point by starting the two-step chain; despite the name, no phone or
     * email call is made here directly, and the result may come from startEnrollment.
     */
    override suspend fun checkPhoneAndEmail(): LoginDto {
        return withContext(Dispatchers.IO) {
            start2SVProcess()
        }
    }



    /**
     * Reached from start2SVProcess once two-factor auth is on, either already or after a
     * successful post; the startEnrollment result becomes the result of the whole chain.
     */
    suspend fun cspProcessCompleted(): LoginDto {
        return withContext(Dispatchers.IO) {
            startEnrollment()
        }
    }



    /**
     * Reads two-factor status and, only when it is off, posts to turn it on. Trace: read gives
     * A_XAL_GTFA_3201, post gives A_XAL_PTFA_3200, so the chain ends in cspProcessCompleted. If
     * the post gives A_XAL_PTFA_UA_3401 instead, that DTO is returned. Any other read result, such
     * as A_XAL_GTFA_SE_3500, is returned as is and nothing is posted.
     */
    suspend fun start2SVProcess(): LoginDto {
        return withContext(Dispatchers.IO) {
            var dto: LoginDto

            // Make the Get 2FA call
            var getTwoFactorAuthResponseEvent: GetTwoFactorAuthResponseEvent =
                getTwoFactorAuthController.getTwoFactorAuth(customerId)
            // The statusCode strings tested below must match those built by
            // processGetTwoFactorAuthEvent exactly; changing one there silently sends this method
            // down a different path.
            dto = processGetTwoFactorAuthEvent(getTwoFactorAuthResponseEvent)

            // This statusCode indicates that the 2Fa process is complete
            if (dto.statusCode == "A_XAL_GTFA_3200") {
                // return@withContext leaves the IO block early with the enrollment result, so no
                // post is made for a user who already has two-factor auth.
                return@withContext cspProcessCompleted()
            }
            // This statusCode indicates that the 2Fa process needs to take place
            else if (dto.statusCode == "A_XAL_GTFA_3201") {
                // Make the POST 2FA call
                val postTwoFactorAuthController: PostTwoFactorAuthResponseEvent =
                        postTwoFactorAuthController.postTwoFactorAuth(customerId)
                // The local above holds the response event, not a controller, and its name hides
                // the field only inside this branch.
                dto = processPostTwoFactorAuthResponseEvent(postTwoFactorAuthController)

                // If the status indicates that it was successful then continue to enrollment
                if (dto.statusCode == "A_XAL_PTFA_3200") {
                    // Only the exact success code enrolls; every post error falls through to the
                    // return below carrying the mapped error DTO.
                    return@withContext cspProcessCompleted()
                }
            }
            // Holds either a read error, the "not enabled" read result replaced by a failed post
            // result, or any read code other than the two tested above.
            return@withContext dto
        }
    }



    /**
     * A null custGuidForXpkiAuth falls back to customerId. Unlike start2SVProcess, this only
     * reports status: it never posts or enrolls, whatever the status code.
     */
    override suspend fun getTwoFactorAuth(custGuidForXpkiAuth: String?): LoginDto {
        return withContext(Dispatchers.IO) {
            val dto: LoginDto
            // The elvis picks the caller's id when given, so the same read can run for a different
            // customer id than the one held by the service.
            val resp = getTwoFactorAuthController.getTwoFactorAuth(custGuidForXpkiAuth ?: customerId)
            dto = processGetTwoFactorAuthEvent(resp)
            return@withContext dto
        }
    }






    /**
     * Maps the two-factor read event to a LoginDto whose third field is always null, so callers
     * learn only a code and message. The HTTP code picks the branch; only 200 and 404 look inside
     * the body, and any code not listed, such as 403, reaches the final else as an unknown error.
     */
    internal suspend fun processGetTwoFactorAuthEvent(getTwoFactorAuthResponseEvent: GetTwoFactorAuthResponseEvent): LoginDto =
        withContext(Dispatchers.IO) {

            val dto: LoginDto
            // Safe calls make status null both when the body is missing and when isEnabled returns
            // null; the 200 branch separates the two by testing the body first.
            val json_data: TwoFactorAuthServiceModel? = getTwoFactorAuthResponseEvent.responseObject
            val status: Boolean? = json_data?.isEnabled()

            // Branches are HTTP codes plus 10001, which every mapper in this class reports as not
            // connected to internet.
            when (getTwoFactorAuthResponseEvent.code) {
                200 -> {
                    // Tested before status, so a missing body is reported with the JRN code rather
                    // than the IJD invalid-data code.
                    if (getTwoFactorAuthResponseEvent.responseObject == null) {
                        // Every branch logs the same code it puts into the DTO, so analytics and
                        // the returned status always agree.
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_JRN_3101",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )
                        // Each tag ends in a comma, so successive steps of one login build a
                        // comma-separated trail in eventStatusBuilder.
                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_JRN_3101", "JSON response nil", null)
                    }
                    // check for json_data
                    else if (status == null) {
                        // Body present but isEnabled returned null, so there is no usable enabled
                        // flag.
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_IJD_3103",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_IJD_3103", "Invalid JSON_Data from API response", null)
                    } else if (status == true) {
                        // Enabled already; start2SVProcess matches this code and goes straight to
                        // enrollment without posting.
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_3200",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        // Debug-only trace through Timber with the class tag; it does not change
                        // the result.
                        Timber.tag(TAG).d("@GetTwoFactorAuthResponseEvent... user has already 2sv enabled")

                        // The read succeeded, so the success tag is used both here and in the "not
                        // enabled" branch below.
                        eventStatusBuilder.append("csp_2fa_get_success_@a,")
                        dto = LoginDto("A_XAL_GTFA_3200", "Success", null)
                    } else {
                        // isEnabled returned false; start2SVProcess treats this code as the signal
                        // to post two-factor auth.
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_3201",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_success_@a,")
                        dto = LoginDto("A_XAL_GTFA_3201", "User has no 2sv enabled, check phone and email", null)
                    }
                }

                // A 404 is split by the body's own code; == on a null body or null code is false,
                // so those reach the unknown-error branch.
                404 -> {
                    if (getTwoFactorAuthResponseEvent.responseObject?.code ==
                        "SH404.129.1"
                    ) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_UTR_3404",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        // This 404 code, SH404.129.1, is mapped to a failure to read the status
                        // rather than to a missing user.
                        dto = LoginDto("A_XAL_GTFA_UTR_3404", "Unable to retrieve TwoFactorAuth status", null)
                    } else if (getTwoFactorAuthResponseEvent.responseObject?.code ==
                        "SH404.129.6"
                    ) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(

                            "A_XAL_GTFA_CNF_3404",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )
                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        // Body code SH404.129.6 maps to a guid not found; the post mapper uses the
                        // same body code for the same message.
                        dto = LoginDto("A_XAL_GTFA_CNF_3404", "Requested guid not found within ESD", null)
                    } else if (getTwoFactorAuthResponseEvent.responseObject?.code ==
                        "SH404.129.12"
                    ) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_MNE_3404",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        // Body code SH404.129.12 maps to a market not enabled; the post mapper
                        // maps the same body code too.
                        dto = LoginDto("A_XAL_GTFA_MNE_3404", "Market is not enabled for TwoFactorAuth", null)
                    } else {
                        // Shares its status code with the final else, so callers cannot tell an
                        // unlisted 404 body code from an unlisted HTTP code.
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GTFA_UE_3520",
                            appId,
                            "csp 2sv get",
                            null,
                            customerId,
                        )

                        eventStatusBuilder.append("csp_2fa_get_error_@a,")
                        dto = LoginDto("A_XAL_GTFA_UE_3520", "Unknown Error.", null)
                    }
                }
                // 500, 502, 504, 400 and 401 each give one fixed result without reading the body.
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_SE_3500",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_SE_3500", "ESD TwoFactorAuth Internal Server Error", null)
                }
                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_BGW_3502",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_BGW_3502", "Bad Gateway", null)
                }

                // Internal code rather than an HTTP status; the same A_XAL_1104 code is produced
                // by every mapper here.
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_1104",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_1104", "Not connected to internet", null)
                }

                // A 400 always maps to an invalid account number here, whatever body code came
                // back.
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_IAN_3400",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_IAN_3400", "Invalid account number", null)
                }

                // 401 is reported as UnAuthorized with its own status code.
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_UA_3401",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_UA_3401", "UnAuthorized", null)
                }

                // 504 maps to a backend connect timeout.
                504 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_CTO_3504",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_CTO_3504", "ESD TwoFactorAuth Backend connect timeout", null)
                }

                else -> {
                    // Catch-all for any code not listed above, including 3xx codes and other 2xx
                    // replies.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_GTFA_UE_3520",
                        appId,
                        "csp 2sv get",
                        null,
                        customerId,
                    )

                    eventStatusBuilder.append("csp_2fa_get_error_@a,")
                    dto = LoginDto("A_XAL_GTFA_UE_3520", "Unknown Error.", null)
                }
            }
            // dto is a val assigned exactly once in each branch; a new branch without an
            // assignment would not compile.
            return@withContext dto
        }

    /**
     * Reads the stored phone number for customerId; the number comes back as the third LoginDto
     * field, and only on success.
     */
    suspend fun getMobilePhone(): LoginDto =
        withContext(Dispatchers.IO) {
            processGetMobilePhoneResponseEvent(getMobilePhoneController.getMobilePhone(customerId))
        }


    /**
     * The parameter is nullable, but event!! throws NullPointerException on null, so callers must
     * pass an event. The lateinit local works because every branch assigns it; a branch that
     * skipped the assignment would throw UninitializedPropertyAccessException at the return.
     */
    public suspend fun processGetMobilePhoneResponseEvent(event: GetMobilePhoneResponseEvent?): LoginDto = withContext(Dispatchers.IO) {
        lateinit var loginResponseDto: LoginDto
        when (event!!.code) {
            200 -> {
                var statusagainst: String? = null
                if (event.responseObject != null) {
                    statusagainst = event.responseObject?.status
                }
                // Null when the body is missing or carries no number; both cases are separated
                // below.
                var phoneNumber: String? = event.responseObject?.number

                // Missing body is tested first so it gets the JRN code instead of the invalid-data
                // code.
                if (event.responseObject == null) {//null

                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_JRN_3101", appId, "csp get mobile phone", null, customerId)

                    eventStatusBuilder.append("csp_mph_get_error_@a,")
                    loginResponseDto = LoginDto("A_XAL_GMP_JRN_3101", "JSON response nil", null)
                } else if (TextUtil.isEmpty(phoneNumber)) {//json error

                    // Body present but with a number that TextUtil.isEmpty reports as empty; this
                    // counts as invalid data, not as "no phone on file".
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_IJD_3103", appId, "csp get mobile phone", null, customerId)

                    eventStatusBuilder.append("csp_mph_get_error_@a,")
                    loginResponseDto = LoginDto("A_XAL_GMP_IJD_3103", "Invalid JSON_Data from API response", null)
                } else {//success

                    // Success requires both a body and a non-empty number.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_3200", appId, "csp get mobile phone", null, customerId)

                    // A number is already on the server, so any pending unverified number stored
                    // by a previous post is cleared; the put success branch clears it the same
                    // way.
                    sharedPreferencesManager.save2SVPhoneUnverified(null)
                    eventStatusBuilder.append("csp_mph_get_success_@a,")
                    // The third field carries the number, the only case in this mapper that
                    // returns data.
                    loginResponseDto = LoginDto("A_XAL_GMP_3200", "Success", phoneNumber)
                }
            }

            // A 404 maps to "phone number is not found" without reading the body.
            404 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_3404", appId, "csp get mobile phone", null, customerId)
                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_3404", "Phone number is not found", null)
            }

            401 -> {
                // 401 gives one fixed result for this call.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_UA_3401", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_UA_3401", "UnAuthorized", null)
            }

            // String?.equals returns false for a null receiver, so a 400 with no body or no code
            // reaches the final else. Example: body code SH400.28 is not listed here, so it yields
            // A_XAL_GMP_UE_3520.
            400 -> if (event.responseObject?.code.equals("SH400.20")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_BAN_3400", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                // Body code SH400.20 maps to a bad account number, as in the other mappers that
                // list it.
                loginResponseDto = LoginDto("A_XAL_GMP_BAN_3400", "Invalid account number (or) Bad Account number", null)
            } else if (event.responseObject?.code.equals("SH400.21")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_UB_3400", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                // SH400.21 maps to an invalid or blank user.
                loginResponseDto = LoginDto("A_XAL_GMP_UB_3400", "Logged in user or user to be modified is invalid or blank", null)
            } else if (event.responseObject?.code.equals("SH400.22.007")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_IU_3400", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                // SH400.22.007 maps to an invalid logged-in user.
                loginResponseDto = LoginDto("A_XAL_GMP_IU_3400", "Invalid logged in user", null)
            } else if (event.responseObject?.code.equals("SH400.40.56")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_ICG_3400", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                // SH400.40.56 maps to an invalid CustGuid.
                loginResponseDto = LoginDto("A_XAL_GMP_ICG_3400", "Invalid CustGuid", null)
            } else if (event.responseObject?.code.equals("SH400.70.1")) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_EMP_3400",
                        appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                // SH400.70.1 maps to an empty mobile number, the same mapping the post mapper
                // uses.
                loginResponseDto = LoginDto("A_XAL_GMP_EMP_3400", "Mobile Phone Number should not be empty", null)
            } else if (event.responseObject?.code.equals("SH400.70.3")) {//This mobile phone number already exists in User Profile
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_AE_UP_3400",
                        appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_AE_UP_3400", "This Mobile Phone Number already exists in User Profile", null)
            } else {//default
                // Same status code as the HTTP-level else below, so unknown body codes and unknown
                // HTTP codes look alike to callers.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_UE_3520", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_UE_3520", "Unknown Error", null)
            }

            500 -> {
                // 500 maps to a server error without reading the body.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_SE_3500", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_SE_3500", "Server Error", null)
            }

            502 -> {
                // 502 maps to Bad Gateway.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_BGW_3502", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_BGW_3502", "Bad Gateway", null)
            }

            10001 -> {
                // Network-unavailable code shared with the other mappers.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_1104", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_1104", "Not connected to internet", null)
            }

            else -> {//default

                // Any other code, including 504, ends here.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GMP_UE_3520", appId, "csp get mobile phone", null, customerId)

                eventStatusBuilder.append("csp_mph_get_error_@a,")
                loginResponseDto = LoginDto("A_XAL_GMP_UE_3520", "Unknown Error", null)
            }


        }
        // Every branch above assigns loginResponseDto, so this return never hits an uninitialized
        // lateinit.
        return@withContext loginResponseDto
    }

    /**
     * Stores the post time before posting, so the time is saved even when the post fails. The
     * return type is nullable, though every branch of processPostMobilePhoneResponse assigns a
     * DTO.
     */
    public suspend fun saveMobilePhone(phoneNumber: String): LoginDto?  = withContext(Dispatchers.IO){

        sharedPreferencesManager.save2SVPhoneUnverifiedPostTime()

        // The controller receives sharedPreferencesManager as well as the id and number.
        return@withContext processPostMobilePhoneResponse(postMobilePhoneController.postMobilePhone(customerId, phoneNumber, sharedPreferencesManager))
    }




    /**
     * Maps the add-phone reply. On success it stores the JWT and unverified number that
     * verifyMobilePhone later needs; on every error it stores nothing.
     */
    suspend fun processPostMobilePhoneResponse(event: PostMobilePhoneResponseEvent): LoginDto? = withContext(Dispatchers.IO) {

        // Starts null, but each branch of the when below assigns it, so a DTO is always returned.
        var completion: LoginDto? = null

        when (event.code) {
            // 202 Accepted is the only success code here; a 200 or 201 reply falls to else and is
            // reported as an unknown error.
            HttpURLConnection.HTTP_ACCEPTED -> {
                val responseObject = event.responseObject
                // Safe calls, so both values are null when the body is missing; the body test
                // below runs first and reports that case on its own.
                val number = responseObject?.mobilePhone?.number
                val jwt = responseObject?.jwt
                // A missing response object means the JSON response is nil
                if (event.responseObject == null) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_JRN_3101",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    completion = LoginDto(
                        "A_XAL_PMP_JRN_3101",
                        "JSON response nil",
                        null
                    )
                }
                // If either jwt/number is empty, then the JSON data is invalid
                else if (TextUtil.isEmpty(number) || TextUtil.isEmpty(jwt)) {
                    // Either value empty makes the data invalid. Example: number present but jwt
                    // empty gives A_XAL_PMP_IJD_3103 and nothing is stored, so a later verify has
                    // no JWT.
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
                    // Both saves happen before the log; verifyMobilePhone reads both values with
                    // !!, so dropping either save makes verification throw NullPointerException.
                    sharedPreferencesManager.save2SVPhoneJWT(jwt)
                    // This unverified number is what verifyMobilePhone later sends, with
                    // non-digits stripped.
                    sharedPreferencesManager.save2SVPhoneUnverified(number)
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_3200",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_success_@a,")
                    // Success carries no data; the number lives only in sharedPreferencesManager
                    // until it is verified.
                    completion = LoginDto(
                        "A_XAL_PMP_3200",
                        "Success",
                        null
                    )
                }
            }

            // The 400 reply is split by body code; String?.equals is false for a null receiver, so
            // a missing body reaches the final else.
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                if (event.responseObject?.code.equals("SH400.20")) {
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

                } else if (event.responseObject?.code.equals("SH400.21")) {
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
                } else if (event.responseObject?.code.equals("SH400.28")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_IPN_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    // SH400.28 maps to an invalid phone number; the put mapper uses the same body
                    // code.
                    completion = LoginDto(
                        "A_XAL_PMP_IPN_3400",
                        "Invalid phone number",
                        null
                    )
                } else if (event.responseObject?.code.equals("SH400.22.007")) {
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
                } else if (event.responseObject?.code.equals("SH400.40.56")) {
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
                } else if (event.responseObject?.code.equals("SH400.70.1")) {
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
                } else if (event.responseObject?.code.equals("SH400.70.3")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        "A_XAL_PMP_AE_UP_3400",
                        appId,
                        "csp post mobile phone",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("csp_mph_post_error_@a,")
                    // SH400.70.3 maps to a number already on the user profile.
                    completion = LoginDto(
                        "A_XAL_PMP_AE_UP_3400",
                        "This Mobile Phone Number already exists in User Profile",
                        null
                    )
                } else {
                    // Any unlisted 400 body code, or no body at all, ends here.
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

            // Unlike the read, a 404 here maps to a missing customer profile.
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
            // 401 maps to UnAuthorized with its own status code.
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

            // 500 maps to a server error.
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

            // 502 maps to Bad Gateway.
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
                // 10001 is tested inside else because the branches above use HttpURLConnection
                // constants; any other code, such as 504, goes to unknown error.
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

        // Last expression of the withContext block, so it is the method's result.
        completion
    }

    /**
     * Checked before any network call: a false result from shouldPostMobilePhone returns an
     * expired-OTP DTO and the put is never made. After that, the stored number and JWT are read
     * with !!, which throws NullPointerException if either is null when the check passes.
     */
    suspend fun verifyMobilePhone(otp: String): LoginDto? = withContext(Dispatchers.IO) {
        if (!postMobilePhoneController.shouldPostMobilePhone(sharedPreferencesManager.get2SVPhoneUnverified(), sharedPreferencesManager)) {
            // The expired case is logged and tagged like a network error, though no request was
            // sent.
            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                "A_XAL_PUMP_OTPE_3410",
                appId,
                "csp put mobile phone",
                null,
                customerId
            )
            eventStatusBuilder.append("csp_mph_put_error_@a,")
            // Returns early from the IO block; the stored number and JWT are kept, so a later save
            // can replace them.
            return@withContext LoginDto(
                "A_XAL_PUMP_OTPE_3410",
                "OTP Expired",
                null
            )

        }
       // The number is reduced to digits before sending. Example: "+1 (555) 010-0000" becomes
       // "15550100000". The JWT saved by the 202 branch goes with the user's OTP.
       return@withContext processPutMobilePhoneResponse(putMobilePhoneController.putMobilePhone(
            customerId,
            sharedPreferencesManager.get2SVPhoneUnverified()!!.replace("\\D+".toRegex(), ""), // this will remove all non numeric char
            sharedPreferencesManager.get2SVPhoneJWT()!!,
            otp
        ))
    }


    // Turns the CSP put-mobile-phone and get-alternate-email responses into a LoginDto,
    // and runs the get-email flow that fetches the alternate email and handles its result.


    suspend fun processPutMobilePhoneResponse(event: PutMobilePhoneResponseEvent): LoginDto = withContext(Dispatchers.IO)
    {
        // Assigned in every branch of the when, so Kotlin accepts the var without an initial
        // value.
        var loginDto: LoginDto
        when (event.code) {
            // 201 Created is the only success code for the put; any other 2xx reaches else.
            201 -> {
                // Clears the unverified number so the verification just completed is no longer
                // pending.
                sharedPreferencesManager.save2SVPhoneUnverified(null)
                eventStatusBuilder.append("csp_mph_put_success_@a,")
                CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                    "A_XAL_PUMP_3200",
                    appId,
                    "csp put mobile phone",
                    null,
                    customerId
                )
                loginDto =
                    LoginDto("A_XAL_PUMP_3200", "Success", null)
            }
            // Body codes are compared with ==, so a missing body or code reaches the final else.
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
                    // On a pin mismatch nothing is cleared, so the stored number and JWT stay and
                    // verifyMobilePhone can be called again with another OTP.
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
                    // SH400.70.5 maps to an expired pin; this is the server's answer and is
                    // separate from the local check in verifyMobilePhone.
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
                    // Unlisted 400 body codes, and 400 with no body, end here.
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
                // 401 gives one fixed result.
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
            // 520 is listed on its own but maps to the same status code as the final else, so the
            // two cannot be told apart.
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
                // 502 maps to Bad Gateway.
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
                // 500 maps to a server error.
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
                // Network-unavailable result shared by all mappers.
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
                // Any other code, such as 404 or 504, ends here.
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
        // Last expression of the block, returned as the result.
        loginDto
    }

    /**
     * Reads the alternate email for customerId; the address comes back in the third LoginDto field
     * only when the server reports it verified.
     */
    suspend fun getEmail(): LoginDto = withContext(Dispatchers.IO)
    {
        // The local val holds the same instance as the field it shares a name with.
        val getAlternateEmailController = getAlternateEmailController

        // The cast throws ClassCastException if the controller returns any other event type.
        val getAlternateEmailResponseEvent =
            getAlternateEmailController.getAlternateEmail(customerId) as GetAlternateEmailResponseEvent

        processGetAlternateEmailResponseEvent(getAlternateEmailResponseEvent)
    }

    /**
     * Maps the email read. The status, address and verified flag are computed before the when
     * using safe calls, so all are null or false when the body is missing; the 200 branch tests
     * the body first so that case gets its own code.
     */
    suspend fun processGetAlternateEmailResponseEvent(event: GetAlternateEmailResponseEvent): LoginDto = withContext(Dispatchers.IO)
    {
        var loginDto: LoginDto
        val status = event.responseObject?.status
        val emailId = event.responseObject?.emailId
        // Compares against the controller's STATUS_VERIFIED constant; a null status never matches,
        // so isVerified is false without a body.
        val isVerified =
            GetAlternateEmailController.STATUS_VERIFIED == event.responseObject?.status

        when (event.code)
        {
            200 ->
            {
                // Missing body is reported with JRN before status is looked at.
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
                    // Body present but status reported empty by TextUtil.isEmpty counts as invalid
                    // data.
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
                    // Only a verified address is returned to the caller.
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
                    // Status present but not STATUS_VERIFIED; despite the 200 reply, the error tag
                    // is appended and the address is withheld.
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
                // 400 is split by the body code; a missing body or code goes to unknown error.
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
                    // SH400.22.007 maps to an invalid logged-in user, as in the other mappers.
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
                    // Unlisted body codes and a 400 without a body end here.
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
                // 401 gives one fixed result.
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
            404 ->
            {
                // 404 maps to not found without reading the body.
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
                // 502 maps to Bad Gateway.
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
                // 500 maps to a server error.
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
                // Network-unavailable result shared by all mappers.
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
                // Any other code, such as 504, ends here.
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
        // Last expression of the block, returned as the result.
        loginDto
    }

    //region external injection

    //endregion

    //region public functions
    suspend fun postEmail(email: String): LoginDto = withContext(Dispatchers.IO) {
        // run passes the returned event as this into processPostAlternateEmailResponse, so the
        // post and its mapping happen in one expression.
        postAlternateEmailController.postAlternateEmail(
            customerId,
            email,
            sharedPreferencesManager
        ).run { processPostAlternateEmailResponse(this) }
    }
    //endregion

    suspend fun processPostAlternateEmailResponse(event: PostAlternateEmailResponseEvent): LoginDto =
        withContext(Dispatchers.IO) {
            // when is used as an expression, so each branch's last line, a LoginDto, is the
            // result.
            return@withContext when (event.code) {
                HttpURLConnection.HTTP_OK -> {
                    // let runs only for a non-null body and ends in a non-null DTO, so the run
                    // block after ?: handles exactly the missing-body case.
                    event.responseObject?.let {
                        // The email post time is cleared only on a confirmed 200 with a body;
                        // every error keeps it.
                        sharedPreferencesManager.clear2SVEmailUnverifiedPostTime()
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_PAE_3200",
                            appId,
                            "csp post email",
                            null,
                            customerId
                        )
                        eventStatusBuilder.append("csp_email_post_success_@a,")
                        LoginDto(
                            "A_XAL_PAE_3200",
                            "Success",
                            null
                        )
                    } ?: run {
                        // A 200 without a body still counts as a failure.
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
                    // when on a nullable string: a missing body gives null, which matches no
                    // listed code and reaches else.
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
                            // SH400.10.2 maps to an address already on the account.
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
                            // SH400.40.7 maps to an invalid address.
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
                            // SH400.115.3 maps to an address that already exists; a separate code
                            // from SH400.10.2.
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
                            // Unlisted body codes and a 400 without a body end here.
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
                // This mapper has no 404 branch, so a 404 reaches the final else as an unknown
                // error.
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
                    // 502 maps to Bad Gateway.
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
                    // 500 maps to a server error.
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
                    // Network-unavailable result shared by all mappers.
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
                    // Any other code, including 404 and 504, ends here.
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

    /**
     * Posts two-factor auth for customerId without reading the status first, unlike
     * start2SVProcess, and returns the mapped result without enrolling.
     */
    suspend fun postTwoFactorAuth(): LoginDto = withContext(Dispatchers.IO) {
        postTwoFactorAuthController.postTwoFactorAuth(customerId).run {
            processPostTwoFactorAuthResponseEvent(
                this
            )
        }
    }



    // Maps the post two-factor-auth response (HTTP code and service error code) to a LoginDto,
    // logging the outcome and recording it in the event status.
    internal suspend fun processPostTwoFactorAuthResponseEvent(postTwoFactorAuthResponseEvent: PostTwoFactorAuthResponseEvent?): LoginDto = withContext(Dispatchers.IO) {
        // A null event skips the let and reaches the run block at the end; every branch inside
        // ends in a LoginDto, so let itself never yields null.
        postTwoFactorAuthResponseEvent?.let { event ->
            when (event.code) {
                // 201 is the only success code; start2SVProcess compares against this exact status
                // code to decide on enrollment.
                201 -> {
                    eventStatusBuilder.append("csp_2fa_post_success_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_3200", appId, "csp post two factor auth", null, customerId)
                    LoginDto("A_XAL_PTFA_3200", "Success", null)
                }

                400 -> {
                    // when without a subject; each test uses String?.equals, which is false for a
                    // null body, so such replies reach the inner else.
                    when {
                        event.responseObject?.code.equals("SH400.20") -> {
                            // SH400.20 maps here to an invalid account number.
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
                            // Unlisted 400 body codes end here.
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UE_3520", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_UE_3520", "Unknown Error", null)
                        }
                    }
                }

                401 -> {
                    // 401 here means the user is not allowed to update two-factor auth.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UA_3401", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UA_3401", "User not authorized to update TwoFactorAuth", null)
                }

                404 -> {
                    when {
                        // 404 is split into four body codes; any other, or no body, gives the
                        // unknown error.
                        event.responseObject?.code.equals("SH404.129.6") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_CNF_3404", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_CNF_3404", "Requested guid not found within ESD", null)
                        }

                        event.responseObject?.code.equals("SH404.129.8") -> {
                            // SH404.129.8 maps to a user with no third-party email.
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_3PE_3404", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_3PE_3404", "User does not have 3PE(3rd Party Email)", null)
                        }

                        event.responseObject?.code.equals("SH404.129.9") -> {
                            // SH404.129.9 maps to a user with no mobile phone set up.
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_MP_3404", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_MP_3404", "User does not have mobile phone set up", null)
                        }

                        event.responseObject?.code.equals("SH404.129.12") -> {
                            // SH404.129.12 maps to a market not enabled, as in the read mapper.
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
                        // Unlike the read mapper, 500 is split into three body codes here.
                        event.responseObject?.code.equals("SH500.129.2") -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_EE_3500", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_EE_3500", "Unable to enable TwoFactorAuth", null)
                        }

                        event.responseObject?.code.equals("SH500.129.5") -> {
                            // SH500.129.5 maps to the same internal-error message the read mapper
                            // gives for any 500.
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_SE_3500", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_SE_3500", "ESD TwoFactorAuth Internal Server Error", null)
                        }

                        event.responseObject?.code.equals("SH500.129.10") -> {
                            // SH500.129.10 maps to a failure to send the status email.
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_FSE_3500", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_FSE_3500", "Failed to send email for updating two-factor authentication status", null)
                        }

                        else -> {
                            // Unlisted 500 body codes end here.
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UE_3520", appId, "csp post two factor auth", null, customerId)
                            eventStatusBuilder.append("csp_2fa_post_error_@a,")
                            LoginDto("A_XAL_PTFA_UE_3520", "Unknown Error", null)
                        }
                    }
                }

                502 -> {
                    // 502 maps to Bad Gateway.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_BGW_3502", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_BGW_3502", "Bad Gateway", null)
                }

                504 -> {
                    // 504 maps to a backend connect timeout.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_CTO_3504", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_CTO_3504", "ESD TwoFactorAuth Backend connect timeout", null)
                }

                // No internet connection
                10001 -> {
                    // Network-unavailable result shared by all mappers.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_1104", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }

                else -> {
                    // Any other code, such as 200 or 202, counts as unknown.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_UE_3520", appId, "csp post two factor auth", null, customerId)
                    eventStatusBuilder.append("csp_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UE_3520", "Unknown Error", null)
                }
            }
        } ?: run {
            // Reached only for a null event; its message differs from the missing-body message
            // used elsewhere, though the JRN code style is the same.
            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_PTFA_JRN_3101", appId, "csp post two factor auth", null, customerId)
            eventStatusBuilder.append("csp_2fa_post_error_@a,")
            LoginDto("A_XAL_PTFA_JRN_3101", "Null response event", null)
        }
    }

    /**
     * Reads MFA status for customerId and lets processGetMultiFactorAuth decide whether to post
     * and whether to complete the login.
     */
    override suspend fun getMultiFactorAuth(): LoginDto = withContext(Dispatchers.IO) {
        val event = getMultiFactorAuthController.getMFAStatus(customerId)
        // The cast to non-null throws if processGetMultiFactorAuth yields null.
        processGetMultiFactorAuth(event) as LoginDto
    }

    // Login service for CSP; handles the multi-factor authentication status calls.

    // Records the result of reading the MFA status, posts the MFA status when it is not
    // active yet, then completes the login.
    suspend fun processGetMultiFactorAuth(event: GetMultiFactorAuthEvent): LoginDto? {
        // Runs on Dispatchers.IO like every other step, so the nested post and
        // completeProcessSuccess run there too.
        return withContext(Dispatchers.IO) {
            // null here means "no error recorded"; any path that leaves it null ends in
            // completeProcessSuccess.
            var loginDto: LoginDto? = null
            when (event.code) {
                200 -> {
                    // Null when the body is missing; the body test below runs first.
                    val status: String? = event.responseObject?.status
                    if (event.responseObject == null) {
                        loginDto = LoginDto(
                            "A_XAL_GMFA_JRN_3101",
                            "JSON response nil",
                            null
                        )
                        // Logged after the DTO is built; the order has no effect on the result.
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GMFA_JRN_3101",
                            appId,
                            "csp get mfa status",
                            null,
                            customerId
                        )
                        eventStatusBuilder.append("csp_mfa_get_error_@a,")
                    } else if (TextUtil.isEmpty(status)) {
                        loginDto = LoginDto(
                            "A_XAL_GMFA_IJD_3103",
                            "Invalid JSON_Data from API response",
                            null
                        )
                        // Body present but status reported empty by TextUtil.isEmpty counts as
                        // invalid data.
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GMFA_IJD_3103",
                            appId,
                            "csp get mfa status",
                            null,
                            customerId
                        )
                        eventStatusBuilder.append("csp_mfa_get_error_@a,")
                    } else if ("ACTIVE".equals(status)) {
                        // ACTIVE leaves loginDto null, so the final check completes the login
                        // without a post. The comparison is case-sensitive: "active" would go to
                        // the post branch.
                        Timber.tag(TAG).d(
                            "@GetMultiFactorAuthEvent... user has already MFA enabled"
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
                        // Any other non-empty status, such as "INACTIVE", is logged as a
                        // successful read and then posted.
                        eventStatusBuilder.append("csp_mfa_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                            "A_XAL_GMFA_3200",
                            appId,
                            "csp get mfa status",
                            null,
                            customerId
                        )
                        // The post result decides the outcome. Trace: post gets 204, returns
                        // DUMMY, the final check calls completeProcessSuccess. Post gets 400 with
                        // SH400.157.3, returns A_XAL_PMFA_AS_3400, which is neither null nor
                        // DUMMY, so it is returned and the login is not completed.
                        loginDto = postMultiFactorAuth()
                    }
                }

                // String?.equals is false for a null body, so a 400 without one reaches the
                // unknown error.
                400 -> if (event.responseObject?.code.equals("SH400.157.3")) {
                    // This "already subscribed" result gets the success tag but still returns a
                    // DTO, so the final check does not complete the login.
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
                } else if (event.responseObject?.code.equals("SH400.22.007")) {
                    // SH400.22.007 maps to an invalid logged-in user.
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
                } else if (event.responseObject?.code.equals("SH400.157.5")) {
                    // SH400.157.5 maps to MFA not enabled.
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
                    // Unlisted 400 body codes and a 400 without a body end here.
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

                404 -> {
                    // 404 maps to an MFA user not found, without reading the body.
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

                // 500 is split by body code; a missing body goes to unknown error.
                500 -> if (event.responseObject?.code.equals("SH500.157.2")) {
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
                } else if (event.responseObject?.code.equals("SH500.157.4")) {
                    // SH500.157.4 maps to a serialization error.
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
                    // Unlisted 500 body codes end here.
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
                    // 401 gives one fixed result.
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

                10001 -> {
                    // Network-unavailable result shared by all mappers.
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
                    // 502 maps to Bad Gateway.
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
                    // Any other code, such as 504, ends here.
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
            // MFA already active, or posted (the post's placeholder "DUMMY" result), completes the
            // process; an error result is returned as it is.
            if (loginDto == null || loginDto?.statusCode == "DUMMY") completeProcessSuccess() else loginDto
        }
    }

    /**
     * Posts MFA status for customerId and returns the mapped result; called directly, a 204 reply
     * gives back the DUMMY placeholder rather than a completed login.
     */
    suspend fun postMultiFactorAuth(): LoginDto? {
        return withContext(Dispatchers.IO) {
            // A plain local alias of the injected controller; it changes nothing in the call.
            val tmpCmd = postMultiFactorAuthController
            val event = tmpCmd.postMFAStatus(customerId)
            processPostMultiFactorAuth(event)
        }
    }


    // Maps the outcome of a post multi-factor-auth request to a login result.
    suspend fun processPostMultiFactorAuth(event : PostMultiFactorAuthEvent?): LoginDto = withContext(Dispatchers.IO) {

        // Starts null; every branch below, and the null-event run block, assigns it, so the cast
        // at the end always succeeds.
        var responseDto: LoginDto? = null

        // A null event skips let and reaches the run block at the end, which gives the NLL code.
        event?.let {
            when (it.code) {
                // 204 No Content is the only success. The DUMMY code only works as a marker for
                // processGetMultiFactorAuth, which swaps it for completeProcessSuccess; keep the
                // two strings in step.
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    eventStatusBuilder.append("csp_mfa_post_success_@a,")
                    responseDto = LoginDto(
                        "DUMMY",
                        "THIS SHOULD ALWAYS BE OVERRIDEN BY THE RESULT FROM processGetMultiFactorAuth()",
                        null
                    )
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        apiStatus = "A_XAL_PMFA_3200",
                        appName = appId,
                        apiName = "csp post mfa status",
                        authenticatorId = null,
                        custGuId = customerId
                    )
                }

                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // let without a safe call, so the block runs even when the body is null; the
                    // inner it is the nullable body and hides the event, and it?.code handles the
                    // null case.
                    it.responseObject.let {
                        if (it?.code.equals("SH400.22.007")) {
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                apiStatus = "A_XAL_PMFA_IU_3400",
                                appName = appId,
                                apiName = "csp post mfa status",
                                authenticatorId = null,
                                custGuId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_IU_3400",
                                "Invalid logged in user",
                                null
                            )
                        } else if (it?.code.equals("SH400.157.3")) {
                            // SH400.157.3 gets the success tag but returns its own code, which
                            // processGetMultiFactorAuth passes back unchanged.
                            eventStatusBuilder.append("csp_mfa_post_success_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                apiStatus = "A_XAL_PMFA_AS_3400",
                                appName = appId,
                                apiName = "csp post mfa status",
                                authenticatorId = null,
                                custGuId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_AS_3400",
                                "User has already subscribed for MFA",
                                null
                            )
                        } else if (it?.code.equals("SH400.157.5")) {
                            // SH400.157.5 maps to MFA not enabled.
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                apiStatus = "A_XAL_PMFA_NE_3400",
                                appName = appId,
                                apiName = "csp post mfa status",
                                authenticatorId = null,
                                custGuId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_NE_3400",
                                "Multi Factor Auth is not Enabled",
                                null
                            )
                        } else {
                            // Unlisted body codes and a 400 without a body end here.
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                apiStatus = "A_XAL_PMFA_UE_3520",
                                appName = appId,
                                apiName = "csp post mfa status",
                                authenticatorId = null,
                                custGuId = customerId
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
                    // 401 gives one fixed result.
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        apiStatus = "A_XAL_PMFA_UA_3401",
                        appName = appId,
                        apiName = "csp post mfa status",
                        authenticatorId = null,
                        custGuId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_PMFA_UA_3401",
                        "UnAuthorized",
                        null
                    )
                }

                HttpURLConnection.HTTP_NOT_FOUND -> {
                    // 404 maps to an MFA user not found.
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        apiStatus = "A_XAL_PMFA_UNF_3404",
                        appName = appId,
                        apiName = "csp post mfa status",
                        authenticatorId = null,
                        custGuId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_PMFA_UNF_3404",
                        "MultiFactorAuth User Not Found",
                        null
                    )
                }

                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    // Same unsafe let as the 400 branch; the inner safe calls cover a missing
                    // body.
                    it.responseObject.let {
                        if (it?.code.equals("SH500.157.2")) {
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                apiStatus = "A_XAL_PMFA_RNS_3500",
                                appName = appId,
                                apiName = "csp post mfa status",
                                authenticatorId = null,
                                custGuId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_RNS_3500",
                                "Error occurred while sending request to MFA API",
                                null
                            )
                        } else if (it?.code.equals("SH500.157.4")) {
                            // SH500.157.4 maps to a serialization error.
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                apiStatus = "A_XAL_PMFA_SZ_3500",
                                appName = appId,
                                apiName = "csp post mfa status",
                                authenticatorId = null,
                                custGuId = customerId
                            )
                            responseDto = LoginDto(
                                "A_XAL_PMFA_SZ_3500",
                                "Error occurred while serializing MFA Request",
                                null
                            )
                        } else {
                            // Unlisted 500 body codes end here.
                            eventStatusBuilder.append("csp_mfa_post_error_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                                apiStatus = "A_XAL_PMFA_UE_3520",
                                appName = appId,
                                apiName = "csp post mfa status",
                                authenticatorId = null,
                                custGuId = customerId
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
                    // 502 maps to Bad Gateway.
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        apiStatus = "A_XAL_PMFA_BGW_3502",
                        appName = appId,
                        apiName = "csp post mfa status",
                        authenticatorId = null,
                        custGuId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_PMFA_BGW_3502",
                        "Bad Gateway",
                        null
                    )
                }

                // no internet connection
                10001 -> {
                    // Network-unavailable result shared by all mappers.
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        apiStatus = "A_XAL_1104",
                        appName = appId,
                        apiName = "csp post mfa status",
                        authenticatorId = null,
                        custGuId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_1104",
                        "Not connected to internet",
                        null
                    )
                }

                else -> {
                    // Any other code, including 200 and 201, counts as unknown, since only 204 is
                    // success.
                    eventStatusBuilder.append("csp_mfa_post_error_@a,")
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp(
                        apiStatus = "A_XAL_PMFA_UE_3520",
                        appName = appId,
                        apiName = "csp post mfa status",
                        authenticatorId = null,
                        custGuId = customerId
                    )
                    responseDto = LoginDto(
                        "A_XAL_PMFA_UE_3520",
                        "Unknown Error",
                        null
                    )
                }
            }

        } ?: run {
            // Reached only when the event itself is null; the body-level null cases are handled
            // inside the branches above.
            responseDto = LoginDto(
                "A_XAL_PMFA_NLL_3900",
                "Null event from API response",
                null
            )
        }

        // The cast cannot fail, because every path above assigns responseDto.
        return@withContext responseDto as LoginDto

    }

    fun verifyEmail(email: String){
    }
}
