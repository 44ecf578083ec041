/*
 * Runs the two-step verification checks and setup for a login against remote account services and
 * turns every HTTP outcome into a LoginDto, whose statusCode string callers branch on. A
 * customer-info lookup stores billingAccountNumber on this object, and every later phone, email,
 * two-factor and MFA request sends that field, so until a lookup has returned 200 they send null.
 * Mobile phone setup is split in two: a POST that saves a JWT and the unverified number in
 * sharedPreferencesManager, then a PUT with the OTP that reads them back. Most outcomes are logged
 * through CloudWatchAnalyticsUtil and tagged on eventStatusBuilder, and some unmatched service
 * codes yield null instead of a LoginDto.
 */
package cim.comcast.com.xal.api.service.login

import android.content.Context

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.model.dto.EmailVerificationDto
import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.CSPWrapperGetAlternateEmailController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.CSPWrapperPostAlternateEmailController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.CSPWrapperGetMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.CSPWrapperPostMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.CSPWrapperPutMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get.CSPWrapperGetMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.CSPWrapperPostMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.CSPWrapperGetTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.CSPWrapperPostTwoFactorAuthController

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.event.CustGuidInfoResponseEvent
import cim.comcast.com.xal.core.util.TextUtil
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.event.GetTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.event.GetMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.event.PostMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.event.GetAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.event.PutMobilePhoneResponseEvent
import java.net.HttpURLConnection
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.event.PostAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.event.PostTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get.event.GetMultiFactorAuthEvent
import timber.log.Timber
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.event.PostMultiFactorAuthEvent

/**
 * Overrides checkPhoneAndEmail, getTwoFactorAuth and getMultiFactorAuth from LoginServiceV3. The
 * other steps are public suspend functions that a caller invokes one at a time. The instance keeps
 * state between those calls: billingAccountNumber here, plus what it writes to eventStatusBuilder
 * and sharedPreferencesManager. Calls made on a fresh instance therefore send a null account
 * number until a customer-info lookup has run on that same instance.
 */
class CSPWrapperLoginService(
    parentAppId: String,
    val context: Context,
) : LoginServiceV3(parentAppId, context) {

    /**
     * Only processUserInfoResponseEvent writes this, and only on a 200. There it is overwritten
     * even when the body lacks a number, so a 200 with a bad body clears a value stored earlier.
     * Non-200 responses leave it as it was. getTwoFactorAuth tests it with isNullOrEmpty to decide
     * whether to run a lookup first. Every other request sends it exactly as it stands, null
     * included.
     */
    private var billingAccountNumber: String? = null

    /**
     * Makes no phone or email request itself. It returns whatever start2SVProcess yields: either
     * the first failing step's LoginDto, a 2SV-off result, or, when 2SV is already on, the result
     * of startEnrollment.
     */
    override suspend fun checkPhoneAndEmail(): LoginDto = withContext(Dispatchers.IO) {
        start2SVProcess()
    }

    /**
     * Reached only from start2SVProcess, after the two-factor read has reported 2SV as already
     * enabled. It delegates to startEnrollment and returns that LoginDto unchanged.
     */
    private suspend fun cspProcessCompleted(): LoginDto = withContext(Dispatchers.IO) {
        startEnrollment()
    }

    /**
     * Loads the customer info, then the two-factor status, and continues with enrollment
     * only when both steps succeed; otherwise returns the failing result.
     */
    private suspend fun start2SVProcess(): LoginDto = withContext(Dispatchers.IO) {
        // Looks up customer info for customerId. A 200 with a billing number makes
        // processUserInfoResponseEvent store it, so the getTwoFactorAuth call below finds the
        // field already filled and skips its own lookup.
        val custGuidResponse =
            getCustGuidInfoController.getCustGuidInfo(customerId)
        val loginDto = processUserInfoResponseEvent(custGuidResponse)

        // A_XAL_UIN_0000 is the only success code processUserInfoResponseEvent produces, so any
        // other code goes back to the caller without the two-factor service being contacted. For
        // example, a 404 from the lookup returns A_XAL_CGNI_NF_1404 from here.
        if (loginDto.statusCode != "A_XAL_UIN_0000") {
            return@withContext loginDto
        }

        // Called with no argument, so the parameter's inherited default applies. The customer-info
        // lookup for the 2SV read has just run in this method.
        val is2SVResult = getTwoFactorAuth()
        // Only A_XAL_GTFA_3200, meaning 2SV is already enabled, goes on to enrollment.
        // A_XAL_GTFA_3201, meaning 2SV is off, is not an error, yet it returns here in the same
        // way the error codes do; the caller tells them apart by statusCode.
        if (is2SVResult.statusCode != "A_XAL_GTFA_3200") {
            return@withContext is2SVResult
        }

        cspProcessCompleted()
    }


    /**
     * Each controller below is filled by the inject call in the init block. These lateinit fields
     * throw UninitializedPropertyAccessException if read before that call. Each controller is
     * called from the matching get, post or put method in this class, and its response event is
     * mapped by the matching process method.
     */
    @Inject
    lateinit var getAlternateEmailController: CSPWrapperGetAlternateEmailController

    @Inject
    lateinit var getTwoFactorAuthController: CSPWrapperGetTwoFactorAuthController

    @Inject
    lateinit var postTwoFactorAuthController: CSPWrapperPostTwoFactorAuthController

    @Inject
    lateinit var getMobilePhoneController: CSPWrapperGetMobilePhoneController

    @Inject
    lateinit var putMobilePhoneController: CSPWrapperPutMobilePhoneController

    @Inject
    lateinit var postMobilePhoneController: CSPWrapperPostMobilePhoneController

    @Inject
    lateinit var postAlternateEmailController: CSPWrapperPostAlternateEmailController

    @Inject
    lateinit var getMultiFactorAuthController: CSPWrapperGetMultiFactorAuthController

    @Inject
    lateinit var postMultiFactorAuthController: CSPWrapperPostMultiFactorAuthController

    /**
     * Field injection happens here, during construction. It runs after the superclass constructor
     * and the billingAccountNumber initializer have finished, and until it returns none of the
     * controllers above may be used.
     */
    init {
        XALProvider.injectionComponent.inject(this)
    }





    // Fetches the billing account number first when it is not known yet, then requests the 2SV info.
    override suspend fun getTwoFactorAuth(custGuidForXpkiAuth: String?): LoginDto =
        withContext(Dispatchers.IO) {
            // isNullOrEmpty treats both null and "" as unknown. A 200 that stored an empty number
            // therefore triggers a fresh lookup on the next call instead of sending the empty
            // value.
            if (billingAccountNumber.isNullOrEmpty()) {
                // The lookup uses custGuidForXpkiAuth when it is given and falls back to the
                // service's own customerId; the qualified this@ makes plain that the class member
                // is meant. A 200 fills billingAccountNumber as a side effect, and the two-factor
                // request in the else branch then reads it.
                val custGuidInfoEvent = getCustGuidInfoController.getCustGuidInfo(custGuidForXpkiAuth ?: this@CSPWrapperLoginService.customerId)
                val loginDto = processUserInfoResponseEvent(custGuidInfoEvent)
                // Every lookup failure collapses into A_XAL_GTFA_IJD_3104, so the specific cause
                // shows up only in analytics. Worked case: a 404 logs A_XAL_CGNI_NF_1404 inside
                // processUserInfoResponseEvent, then this branch logs A_XAL_GTFA_IJD_3104 as well,
                // and eventStatusBuilder gets the user-info error tag twice.
                if(loginDto.statusCode != "A_XAL_UIN_0000") {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_GTFA_IJD_3104", appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                    return@withContext LoginDto("A_XAL_GTFA_IJD_3104", "Billing account number Cannot be empty", null)
                } else {
                    // Reached only after the lookup returned A_XAL_UIN_0000, so
                    // billingAccountNumber holds the number from that response. The same customer
                    // id used for the lookup is sent with it.
                    val twoFAEvent = getTwoFactorAuthController.getTwoFactorAuth(billingAccountNumber, custGuidForXpkiAuth ?: this@CSPWrapperLoginService.customerId)
                    return@withContext processGetTwoFactorAuthEvent(twoFAEvent)
                }
            } else {
                // The account number is already known, so the 2SV status is requested at once. The
                // number from the earlier lookup is reused, with no fresh customer-info call.
                val twoFAEvent = getTwoFactorAuthController.getTwoFactorAuth(billingAccountNumber, custGuidForXpkiAuth ?: this@CSPWrapperLoginService.customerId)
                return@withContext processGetTwoFactorAuthEvent(twoFAEvent)
            }
        }

    /**
     * Maps a customer-info event to a LoginDto and, on a 200 only, updates billingAccountNumber.
     * A_XAL_UIN_0000 comes back only when the body carries a non-empty billing account number.
     * start2SVProcess and getTwoFactorAuth both compare against that exact string, so changing it
     * changes both flows. Each branch logs one analytics event and appends one tag: the success
     * tag on A_XAL_UIN_0000 and the same error tag everywhere else.
     */
    private suspend fun processUserInfoResponseEvent(event: CustGuidInfoResponseEvent) : LoginDto {
        return withContext(Dispatchers.IO) {
            when (event.code) {
                200 -> {
                    // Assigned before the checks below. A null responseObject or a missing number
                    // therefore sets the field to null or empty even when an earlier call had
                    // stored a good value.
                    billingAccountNumber = event.responseObject?.responseObj?.billingAccountNumber
                    // Order matters here. A null responseObject is reported as JSON nil
                    // (A_XAL_UIN_JRN_1101) before the number is looked at, and a body without a
                    // usable number gives A_XAL_UIN_IJD_1103.
                    if (event.responseObject == null) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_UIN_JRN_1101", appId, "xerxes billing info", null, customerId)
                        eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                        LoginDto("A_XAL_UIN_JRN_1101", "JSON response nil.", null)
                    } else if (TextUtil.isEmpty(billingAccountNumber)) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_UIN_IJD_1103", appId, "xerxes billing info", null, customerId)
                        eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")

                        LoginDto("A_XAL_UIN_IJD_1103", "Invalid JSON Data from API response.", null)
                    } else {
                        eventStatusBuilder.append("xerxes_user_info_get_success_@a@g,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_UIN_0000", appId, "xerxes billing info", null, customerId)
                        LoginDto("A_XAL_UIN_0000", "Successful userInfo response event.", null)
                    }
                }
                // The 401, 403 and 404 branches differ only in code and message. These branches,
                // along with 500 and 10001, pass authenticatorId to the analytics call, while the
                // 200, 400 and unknown-code branches pass null.
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_UA_1401", appId, "cust guid info", authenticatorId, customerId)
                    eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_UA_1401", "UnAuthorized", null)
                }
                403 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_NF_1403", appId, "cust guid info", authenticatorId, customerId)
                    eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_NF_1403", "Forbidden", null)
                }
                404 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_NF_1404", appId, "cust guid info", authenticatorId, customerId)
                    eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_NF_1404", "CustGuid not found", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_SE_1500", appId, "cust guid info", authenticatorId, customerId)
                    eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_SE_1500", "Internal Server Error", null)
                }
                // A 400 is logged through logTrackingEventNetworkCsp and returns a two-factor
                // code, A_XAL_GTFA_IAN_3400, rather than a user-info code. start2SVProcess returns
                // it as it is, while getTwoFactorAuth turns it into A_XAL_GTFA_IJD_3104 like any
                // other lookup failure.
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GTFA_IAN_3400", appId, "csp 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_GTFA_IAN_3400", "Invalid account number", null)
                }
                // No internet connection
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_1104", appId, "cust guid info", authenticatorId, customerId)
                    eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                else -> {
                    // Any code not listed, for example 502, 503 or a 3xx, ends here as
                    // A_XAL_CGNI_UE_1520, with null passed as the authenticator id.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_UE_1520", appId, "cust guid info", null, customerId)
                    eventStatusBuilder.append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_UE_1520", "Unknown Error", null)
                }
            }
        }

    }

    // Handles the two-factor authentication status lookup and the mobile phone lookup,
    // and maps their responses to a LoginDto.



    private suspend fun processGetTwoFactorAuthEvent(getTwoFactorAuthResponseEvent: GetTwoFactorAuthResponseEvent): LoginDto =
        withContext(Dispatchers.IO) {
            // Two results here are not errors. A_XAL_GTFA_3200 (2SV on) is the code
            // start2SVProcess waits for before enrollment, and A_XAL_GTFA_3201 (2SV off) is the
            // only outcome in this method that appends nothing to eventStatusBuilder. All other
            // branches log one event and append the 2FA error tag.
            when (getTwoFactorAuthResponseEvent.code) {
                200 -> {
                    val getTwoFactorAuthResponseObjectData = getTwoFactorAuthResponseEvent.responseObject
                    val getXerxesTwoFactorAuthDto =
                        getTwoFactorAuthResponseObjectData?.cspResponse
                    // enabled is null whenever the body or its cspResponse is missing, and
                    // otherwise holds the service's flag. The when below relies on that null to
                    // pick the invalid-data branch.
                    val enabled = if (getTwoFactorAuthResponseObjectData != null && getXerxesTwoFactorAuthDto != null) {
                        getXerxesTwoFactorAuthDto.enabled
                    } else {
                        null
                    }
                    when {
                        // Checks run in this order: missing body gives 3101, no usable flag gives
                        // 3103 (this also covers a body without cspResponse), true gives 3200 and
                        // false gives 3201. Worked case: a body whose cspResponse.enabled is false
                        // skips the first two checks and returns A_XAL_GTFA_3201.
                        getTwoFactorAuthResponseEvent.responseObject == null -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GTFA_JRN_3101",
                                appId, "xerxes 2sv get",
                                null, customerId
                            )
                            eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                            LoginDto("A_XAL_GTFA_JRN_3101", "JSON response nil", null)
                        }
                        enabled == null -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GTFA_IJD_3103",
                                appId, "xerxes 2sv get",
                                null, customerId
                            )
                            eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                            LoginDto("A_XAL_GTFA_IJD_3103", "Invalid JSON_Data from API response", null)
                        }
                        // Past the null check, enabled is smart-cast to a plain Boolean, so this
                        // branch takes true and the else below takes false.
                        enabled -> {
                            eventStatusBuilder.append("xerxes_2fa_get_success_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GTFA_3200",
                                appId, "xerxes 2sv get",
                                null, customerId
                            )
                            LoginDto("A_XAL_GTFA_3200", "Success, user has already 2sv enabled", null)
                        }
                        else -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_GTFA_3201",
                                appId, "xerxes 2sv get",
                                null, customerId
                            )
                            LoginDto("A_XAL_GTFA_3201", "User has no 2sv enabled, check phone and email", null)
                        }
                    }
                }
                // 404s are told apart by cspResponse.code. Kotlin's String?.equals returns false
                // when the receiver is null and the argument is not, so a 404 with no body or no
                // code reaches the final else without throwing.
                404 -> {
                    // The service's own code in the body tells the 404s apart.
                    if (getTwoFactorAuthResponseEvent.responseObject?.cspResponse?.code.equals("SH404.129.1")) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_UTR_3404",
                            appId, "xerxes 2sv get", null, customerId)
                        eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                        LoginDto("A_XAL_GTFA_UTR_3404", "Unable to retrieve TwoFactorAuth status", null)
                    } else if (getTwoFactorAuthResponseEvent.responseObject?.cspResponse?.code.equals("SH404.129.6")) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_CNF_3404",
                            appId, "xerxes 2sv get", null, customerId)
                        eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                        LoginDto("A_XAL_GTFA_CNF_3404", "Requested guid not found within ESD", null)
                    } else if (getTwoFactorAuthResponseEvent.responseObject?.cspResponse?.code.equals("SH404.129.12")) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_MNE_3404",
                            appId, "xerxes 2sv get", null, customerId)
                        eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                        LoginDto("A_XAL_GTFA_MNE_3404", "Market is not enabled for TwoFactorAuth", null)
                    } else {
                        // The catch-all 404 reuses A_XAL_GTFA_MNE_3404, the same code as the
                        // market-not-enabled case above, so only the message tells them apart. The
                        // message embeds the HTTP code rather than the service code, so it always
                        // reads "Unknown CSP status code: 404".
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_MNE_3404",
                            appId, "xerxes 2sv get", null, customerId)
                        eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                        LoginDto("A_XAL_GTFA_MNE_3404", "Unknown CSP status code: ${getTwoFactorAuthResponseEvent.code}", null)
                    }
                }
                // Unlike most handlers in this class, a 400 is not split by service code here.
                // Every bad request becomes A_XAL_GTFA_IAN_3400, whatever its body says.
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_IAN_3400",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_IAN_3400", "Invalid account number", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_UA_3401",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_UA_3401", "UnAuthorized", null)
                }
                // 504 and 502 have their own codes. 403, 503 and any other unlisted status fall
                // through to A_XAL_GTFA_UE_3520 at the end.
                504 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_CTO_3504",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_CTO_3504", "ESD TwoFactorAuth Backend connect timeout", null)
                }
                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_BGW_3502",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_BGW_3502", "Bad Gateway", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_SE_3500",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_SE_3500", "ESD TwoFactorAuth Internal Server Error", null)
                }
                // 10001 stands for no network connection in every handler of this class. It always
                // maps to the shared code A_XAL_1104, so callers can test for it in one place no
                // matter which step failed.
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_1104",
                        appId, "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_GTFA_UE_3520", appId,
                        "xerxes 2sv get", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_get_error_@a,")
                    LoginDto("A_XAL_GTFA_UE_3520", "Unknown Error", null)
                }
            }

        }

    /**
     * Sends billingAccountNumber as stored, which is null until a customer-info lookup has stored
     * one, together with customerId. It returns the mapped result, which is null when the service
     * answers 400 with a code the mapper does not list.
     */
    suspend fun getMobilePhone(): LoginDto? = withContext(Dispatchers.IO) {
        val getMobilePhoneResponseEvent = getMobilePhoneController
            .getMobilePhone(billingAccountNumber, customerId)
        processGetMobilePhoneResponseEvent(getMobilePhoneResponseEvent)
    }


    // Turns the results of the get-mobile-phone and save-mobile-phone calls into login results,
    // logging each outcome and updating the shared preferences.



    suspend fun processGetMobilePhoneResponseEvent(event: GetMobilePhoneResponseEvent): LoginDto? =
        withContext(Dispatchers.IO) {
            // Starts null and is assigned only in branches that recognise the outcome. A 400 whose
            // service code matches none of those listed leaves it null, and the method then
            // returns that null.
            var loginDto: LoginDto? = null
            when (event.code) {
                200 -> {
                    val status =  event.responseObject?.cspResponse?.status
                    val number = event.responseObject?.cspResponse?.number

                    // Order matters: a missing body gives 3101, and a body whose number is empty
                    // gives 3103. Only a non-empty number counts as a verified phone on file.
                    if (event.responseObject == null) {
                        //JSON response nil
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_JRN_3101",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_JRN_3101",
                            "JSON response nil",
                            null
                        )
                    } else if (TextUtil.isEmpty(number)) {
                        //Invalid JSON_Data from API response
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_IJD_3103",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_IJD_3103",
                            "Invalid JSON_Data from API response",
                            null
                        )
                    } else {
                        // A verified number is on file, so any unverified number kept from an
                        // earlier saveMobilePhone is cleared. verifyMobilePhone passes that stored
                        // value to shouldPostMobilePhone, so this changes what a later verify call
                        // sees.
                        sharedPreferencesManager.save2SVPhoneUnverified(null)
                        eventStatusBuilder.append("xerxes_mph_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_3200",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        loginDto = LoginDto(
                            "A_XAL_GMP_3200",
                            "Success, phone number already verified",
                            null
                        )
                    }
                }

                // Service codes are compared with ignoreCase = false, so only an exact match
                // counts. A null code matches none of them. An unlisted or null code leaves
                // loginDto null and sends no analytics event and no tag.
                400 -> {
                    val code: String?

                    code = event.responseObject?.cspResponse?.code
                    if (code.equals("SH400.20", ignoreCase = false)) {
                        // Invalid account number (or) Bad Account number
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_BAN_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_BAN_3400",
                            "Invalid account number (or) Bad Account number",
                            null
                        )
                    } else if (code.equals("SH400.21", ignoreCase = false)) {
                        // Logged in user or user to be modified is invalid or blank
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_UB_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_UB_3400",
                            "Logged in user or user to be modified is invalid or blank",
                            null
                        )
                    } else if (code.equals("SH400.22.007", ignoreCase = false)) {
                        // Invalid logged in user
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_IU_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_IU_3400",
                            "Invalid logged in user",
                            null
                        )
                    } else if (code.equals("SH400.40.56", ignoreCase = false)) {
                        // Invalid CustGuid
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_ICG_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_ICG_3400",
                            "Invalid CustGuid",
                            null
                        )
                    } else if (code.equals("SH400.70.1", ignoreCase = false)) {
                        // MobilePhoneNumber is Empty
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_EMP_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_EMP_3400",
                            "Mobile Phone Number should not be empty",
                            null
                        )
                    } else if (code.equals("SH400.70.3", ignoreCase = false)) {
                        // Mobile Phone Number already exists in User Profile
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMP_AE_UP_3400",
                            appId,
                            "xerxes get mobile phone",
                            null,
                            customerId)
                        eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                        loginDto = LoginDto(
                            "A_XAL_GMP_AE_UP_3400",
                            "This Mobile Phone Number already exists in User Profile",
                            null
                        )
                    }
                }

                401 -> {
                    //UnAuthorized
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_UA_3401",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_UA_3401",
                        "UnAuthorized",
                        null
                    )
                }

                // A 404 is a single outcome, A_XAL_GMP_3404, with no split by service code. This
                // handler has no 403 or 504 branch, so those reach the unknown-error case at the
                // end.
                404 -> {
                    //Phone number is not found
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_3404",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_3404",
                        "Phone number is not found",
                        null
                    )
                }

                500 -> {
                    //ESD TwoFactorAuth Internal Server Error
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_SE_3500",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_SE_3500",
                        "ESD TwoFactorAuth Internal Server Error",
                        null
                    )
                }

                502 -> {
                    //bad_gateway
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_BGW_3502",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_BGW_3502",
                        "Bad Gateway",
                        null
                    )
                }

                10001 -> {
                    //not connected to internet
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_1104",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_1104",
                        "Not connected to internet",
                        null
                    )
                }

                else -> {
                    // Every status not listed above, such as 403, 503 or 504, becomes
                    // A_XAL_GMP_UE_3520.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMP_UE_3520",
                        appId,
                        "xerxes get mobile phone",
                        null,
                        customerId)
                    eventStatusBuilder.append("xerxes_mph_get_error_@a,")
                    loginDto = LoginDto(
                        "A_XAL_GMP_UE_3520",
                        "Unknown Error",
                        null
                    )
                }
            }
            // The when above is used as a statement, so its branches assign loginDto instead of
            // yielding a value, and this line returns whatever was assigned, possibly null.
            loginDto
        }

    /**
     * The LoginDto comes from processPostMobilePhoneResponse: null for a 400 code it doesn't know.
     */
    suspend fun saveMobilePhone(phoneNumber: String): LoginDto? =
        withContext(Dispatchers.IO) {
            // The post time is saved before the request goes out, so it is recorded even when the
            // POST then fails or returns an error code.
            sharedPreferencesManager.save2SVPhoneUnverifiedPostTime()
            // phoneNumber is sent as given. The value saved for verification is the number the
            // service echoes back in its response, and verifyMobilePhone strips the non-digits
            // only from that saved copy.
            val postMobilePhoneResponseEvent: PostMobilePhoneResponseEvent = postMobilePhoneController.postMobilePhone(billingAccountNumber, customerId, phoneNumber,
                sharedPreferencesManager)

            processPostMobilePhoneResponse(postMobilePhoneResponseEvent)
        }




    /**
     * The return type is inferred as LoginDto? because the 400 branch can yield null. A 200 counts
     * as success only when the body carries both the echoed mobile number and a JWT. Both are then
     * saved, so that verifyMobilePhone can send them with the OTP.
     */
    suspend fun processPostMobilePhoneResponse(event: PostMobilePhoneResponseEvent) =
            withContext(Dispatchers.IO) {
                when (event.code) {
                    200 -> {
                        val number = event.responseObject?.response?.mobilePhone?.number
                        val jwt = event.responseObject?.response?.jwt
                        // Order matters: a missing body gives A_XAL_PMP_JRN_3101. A body that
                        // lacks either the number or the jwt gives A_XAL_PMP_IJD_3103 and saves
                        // nothing, so a later verifyMobilePhone still sees whatever an earlier
                        // successful POST stored.
                        if (event.responseObject == null) {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_JRN_3101", appId, "xerxes post mobile phone", null, customerId)
                            eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                            LoginDto("A_XAL_PMP_JRN_3101", "JSON response nil", null)
                        }
                        else if (TextUtil.isEmpty(number) || TextUtil.isEmpty(jwt)) {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_IJD_3103", appId, "xerxes post mobile phone", null, customerId)
                            eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                            LoginDto("A_XAL_PMP_IJD_3103", "Invalid JSON_Data from API response", null)
                        }
                        else {
                            // JWT and number are always saved together. verifyMobilePhone reads
                            // both with !!, so it relies on this branch having run at least once
                            // before it is called.
                            sharedPreferencesManager.save2SVPhoneJWT(jwt)
                            sharedPreferencesManager.save2SVPhoneUnverified(number)
                            eventStatusBuilder.append("xerxes_mph_post_success_@a,")
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_3200", appId, "xerxes post mobile phone", null, customerId)
                            LoginDto("A_XAL_PMP_3200", "Success", null)
                        }
                    }
                    // 400s are split by matching the service code's string value. A null code or
                    // one not listed yields null, with no analytics event and no tag. SH400.28
                    // (invalid phone number) is recognised here, unlike in the GET handler.
                    400 ->
                        when (event.responseObject?.response?.code) {
                            "SH400.20" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_BAN_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_BAN_3400", "Invalid account number (or) Bad Account number", null)
                            }
                            "SH400.21" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_UB_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_UB_3400", "Logged in user or user to be modified is invalid or blank", null)
                            }
                            "SH400.28" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_IPN_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_IPN_3400", "Invalid phone number", null)
                            }
                            "SH400.22.007" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_IU_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_IU_3400", "Invalid logged in user", null)
                            }
                            "SH400.40.56" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_ICG_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_ICG_3400", "Invalid CustGuid", null)
                            }
                            "SH400.70.1" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_EMP_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_EMP_3400", "Mobile Phone Number should not be empty", null)
                            }
                            "SH400.70.3" -> {
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_AE_UP_3400", appId, "xerxes post mobile phone", null, customerId)
                                eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                                LoginDto("A_XAL_PMP_AE_UP_3400", "This Mobile Phone Number already exists in User Profile", null)
                            }
                            else -> null
                        }
                    401 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_UA_3401", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_UA_3401", "UnAuthorized", null)
                    }
                    // On the POST a 404 means the customer profile does not exist. On the GET a
                    // 404 means no phone number was found.
                    404 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_CP_3404", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_CP_3404", "Customer profile does not exist", null)
                    }
                    500 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_SE_3500", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_SE_3500", "Server Error", null)
                    }
                    502 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_BGW_3502", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_BGW_3502", "Bad Gateway", null)
                    }

                    10001 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_1104", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_1104", "Not connected to internet", null)
                    }

                    else -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PMP_UE_3520", appId, "xerxes post mobile phone", null, customerId)
                        eventStatusBuilder.append("xerxes_mph_post_error_@a,")
                        LoginDto("A_XAL_PMP_UE_3520", "Unknown Error", null)
                    }
                }
            }

    /**
     * Finishes the phone verification that saveMobilePhone started, using the unverified number
     * and JWT stored on its success. The result comes either from processPutMobilePhoneResponse or
     * from the local OTP-expired DTO below, and it is null for an unlisted 400 service code.
     */
    suspend fun verifyMobilePhone(otp: String): LoginDto? {
        return withContext(Dispatchers.IO) {
            // postMobilePhoneController decides whether the OTP may still be sent, given the
            // stored unverified number and the preferences that hold the POST time. When it says
            // no, no PUT is made and the result is A_XAL_PUMP_OTPE_3410, logged and tagged as an
            // error.
            if (postMobilePhoneController.shouldPostMobilePhone(sharedPreferencesManager.get2SVPhoneUnverified(), sharedPreferencesManager)) {
                // Both stored values are read with !!, so a missing number or JWT throws
                // NullPointerException here instead of returning a DTO. The regex removes every
                // run of non-digits: a stored "(212) 555-0100" is sent as "2125550100".
                val putMobilePhoneResponseEvent = putMobilePhoneController.putMobilePhone(billingAccountNumber, customerId, sharedPreferencesManager.get2SVPhoneUnverified()!!
                        .replace("\\D+".toRegex(), ""), sharedPreferencesManager.get2SVPhoneJWT()!!, otp)
                processPutMobilePhoneResponse(putMobilePhoneResponseEvent)
            } else {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PUMP_OTPE_3410", appId, "xerxes put mobile phone", null, customerId)
                eventStatusBuilder.append("xerxes_mph_put_error_@a,")
                LoginDto("A_XAL_PUMP_OTPE_3410", "OTP Expired", null)
            }
        }
    }


    //region Service Dependency Injections


    //endregion

    //region Method members


    internal suspend fun processPutMobilePhoneResponse(putEvent: PutMobilePhoneResponseEvent): LoginDto? {
        // On HTTP_OK (200) only the unverified number is cleared; the stored JWT stays in
        // preferences. Every other outcome leaves both preferences untouched.
        return withContext(Dispatchers.IO) {
            when (putEvent.code) {
                HttpURLConnection.HTTP_OK -> {
                    sharedPreferencesManager.save2SVPhoneUnverified(null)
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
                // 520 is matched on its own but gives the same A_XAL_PUMP_UE_3520 result as the
                // final else branch.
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
                    // The service's own code in the body tells the 400s apart; an unmatched bad request yields null
                    when {
                        (putEvent.responseObject?.response?.code.equals("SH400.21")) -> {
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
                        (putEvent.responseObject?.response?.code.equals("SH400.28")) -> {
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
                        (putEvent.responseObject?.response?.code.equals("SH400.70.6")) -> {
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
                        (putEvent.responseObject?.response?.code.equals("SH400.70.5")) -> {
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
                // The HttpURLConnection constants are plain ints (HTTP_UNAUTHORIZED is 401), so
                // they sit in the same when as the literals 520 and 10001.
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
                    // Statuses not listed, such as 403, 404 or 504, end here with the same
                    // unknown-error code as 520.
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
        return withContext(Dispatchers.IO) {
            when (getEvent.code) {
                HttpURLConnection.HTTP_OK -> {
                    // Computed before the null checks. With a missing body or emailChild, the safe
                    // calls give null and the comparison is simply false, so nothing is
                    // dereferenced before the checks below.
                    val isStatusVerified = (CSPWrapperGetAlternateEmailController.STATUS_VERIFIED == getEvent.responseObject?.emailChild?.status)
                    // Checks run in order: missing body (3101), empty status (3103), verified
                    // status (3200), any other status (A_XAL_GAE_ENV_3200). The last is logged but
                    // not tagged on eventStatusBuilder, the same as the 2SV-off case. Worked case:
                    // a status that is not empty and not equal to STATUS_VERIFIED gives "Email not
                    // verified".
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
                // A 404 on the email read is a plain not-found, with no split by service code.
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
                    // The service's own code in the body tells the 400s apart; an unmatched bad request yields null
                    when {
                        (getEvent.responseObject?.emailChild?.code.equals("SH400.21")) -> {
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
                        (getEvent.responseObject?.emailChild?.code.equals("SH400.20")) -> {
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
                        (getEvent.responseObject?.emailChild?.code.equals("SH400.22.007")) -> {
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
                    // Any status not listed, including 403 and 504, maps to A_XAL_GAE_UE_3520.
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





    suspend fun postEmail(email: String) : LoginDto? = withContext(Dispatchers.IO) {
        // Sends the account number, customerId and email, and also passes sharedPreferencesManager
        // to the controller. The mapped result is null for a 400 whose code
        // processPostAlternateEmailResponse does not list.
        return@withContext processPostAlternateEmailResponse(postAlternateEmailController.postAlternateEmail(billingAccountNumber, customerId, email, sharedPreferencesManager))
    }

    /**
     * Builds the result in a local var that each branch assigns, and returns it after the when. A
     * 400 with an unlisted code never assigns it, so the method returns null.
     */
    private suspend fun processPostAlternateEmailResponse(responseEvent: PostAlternateEmailResponseEvent?) :LoginDto?  {
        return withContext(Dispatchers.IO) {
            var loginDto: LoginDto? = null
            when (responseEvent!!.code) {
                200 -> {
                    val status = responseEvent.responseObject?.emailChild?.status
                    val id = responseEvent.responseObject?.emailChild?.emailId
                    // Success needs only a non-null body. On success the stored unverified-email
                    // post time is cleared; this is the only preference the method writes.
                    if(responseEvent.responseObject != null) {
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
                // 400s are split by emailChild.code using String?.equals, which returns false for
                // a null code. Six service codes are recognised: bad account, invalid or blank
                // user, invalid logged-in user, email not unique, invalid email and email already
                // exists. Any other code returns null without logging.
                400 -> {
                    if(responseEvent.responseObject?.emailChild?.code.equals("SH400.20")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_BAN_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_BAN_3400", "Invalid account number (or) Bad Account number", null)
                    } else if(responseEvent.responseObject?.emailChild?.code.equals("SH400.21")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_UB_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_UB_3400", "Logged in user or user to be modified is invalid or blank", null)
                    } else if(responseEvent.responseObject?.emailChild?.code.equals("SH400.22.007")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_IU_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_IU_3400", "Invalid logged in user", null)
                    } else if(responseEvent.responseObject?.emailChild?.code.equals("SH400.10.2")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_ENU_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_ENU_3400", "Email not Unique.Email already exists in the account", null)
                    } else if(responseEvent.responseObject?.emailChild?.code.equals("SH400.40.7")){
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes("A_XAL_PAE_ENV_3400", appId, "xerxes post email", null, customerId)
                        eventStatusBuilder.append("xerxes_email_post_error_@a,")
                        loginDto = LoginDto("A_XAL_PAE_ENV_3400","Email address not valid", null)
                    } else if(responseEvent.responseObject?.emailChild?.code.equals("SH400.115.3")){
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
            return@withContext loginDto
        }
    }

    /**
     * No email verification call exists yet: always yields null, so callers get no verification
     * result.
     */
    suspend fun verifyEmail(email: String): EmailVerificationDto? = withContext(Dispatchers.Default) {
        null
    }

    /**
     * Asks the service to enable 2SV for the stored account number. The declared type allows null,
     * but the mapper it calls yields a LoginDto on every path.
     */
    suspend fun postTwoFactorAuth() : LoginDto? = withContext(Dispatchers.IO) {
        return@withContext processPostTwoFactorAuthResponseEvent(postTwoFactorAuthController.postTwoFactorAuth(billingAccountNumber, customerId))
    }


    /**
     * Reads the MFA status and hands it to processGetMultiFactorAuth, which completes the process
     * when MFA is active or gets posted.
     */
    override suspend fun getMultiFactorAuth() = withContext(Dispatchers.IO) {
        processGetMultiFactorAuth(getMultiFactorAuthController.getMFAStatus(billingAccountNumber, customerId)) as LoginDto
    }

    /**
     * Every branch yields a LoginDto, so the result is never null. 400, 404 and 500 are split
     * further by cspResponse.code using ==. A null code simply fails to match and reaches that
     * status's own catch-all.
     */
    suspend fun processPostTwoFactorAuthResponseEvent(event: PostTwoFactorAuthResponseEvent): LoginDto = withContext(Dispatchers.IO) {
        return@withContext when (event.code) {
            // A 200 is success without the body being read, unlike the other handlers, which check
            // the body first.
            200 -> {
                eventStatusBuilder.append("xerxes_2fa_post_success_@a,")
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_3200",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                LoginDto("A_XAL_PTFA_3200", "TwoFactorAuth has been enabled", null)
            }
            400 -> {
                if(event.responseObject?.cspResponse?.code == "SH400.20"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_IAN_3400",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_IAN_3400", "Invalid account number", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH400.21"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_IU_3400",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_IU_3400", "Logged in user or user to be modified is invalid or blank", null)
                }
                else {
                    // An unrecognised 400 service code gives A_XAL_PTFA_UE_3400, which is kept
                    // apart from the general unknown-error code.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_UE_3400",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UE_3400", "Unknown Error - 400", null)
                }
            }
            401 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_UA_3401",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_PTFA_UA_3401", "User not authorized to update TwoFactorAuth", null)
            }
            404 -> {
                // The 404 service codes name what the account lacks, for example SH404.129.8 for
                // no third-party email and SH404.129.9 for no mobile phone. Any other 404 code
                // gives A_XAL_PTFA_UE_3404.
                if(event.responseObject?.cspResponse?.code == "SH404.129.6"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_CNF_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_CNF_3404", "Requested guid not found within ESD", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH404.129.8"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_3PE_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_3PE_3404", "User does not have 3PE(3rd Party Email)", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH404.129.9"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_MP_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_MP_3404", "User does not have mobile phone set up", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH404.129.12"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_MNE_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_MNE_3404", "Market is not enabled for TwoFactorAuth", null)
                }
                else {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_UE_3404",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UE_3404", "Unknown Error - 404", null)
                }
            }
            502 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_BGW_3502",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_PTFA_BGW_3502", "Bad Gateway", null)
            }
            500 -> {
                if(event.responseObject?.cspResponse?.code == "SH500.129.5"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_SE_3500",appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_SE_3500", "ESD TwoFactorAuth Internal Server Error", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH500.129.10"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_FSE_3500",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_FSE_3500", "Failed to send email for updating two-factor authentication status", null)
                }
                else if(event.responseObject?.cspResponse?.code == "SH500.129.2"){
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_EE_3500",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_EE_3500","Unable to enable TwoFactorAuth", null)
                }
                else {
                    // An unrecognised 500 service code gives A_XAL_PTFA_UE_3520, the same result
                    // as an unlisted HTTP status, so the DTO alone cannot tell the two apart.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PTFA_UE_3520",
                        appId,
                        "xerxes post two factor auth", null, customerId)
                    eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                    LoginDto("A_XAL_PTFA_UE_3520","Unknown Error", null)
                }
            }
            504 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_CTO_3504",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_PTFA_CTO_3504", "ESD TwoFactorAuth Backend connect timeout", null)
            }
            // No network connection
            10001 ->{
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_1104",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_1104", "Not connected to internet", null)
            }
            else -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_PTFA_UE_3520",
                    appId,
                    "xerxes post two factor auth", null, customerId)
                eventStatusBuilder.append("xerxes_2fa_post_error_@a,")
                LoginDto("A_XAL_PTFA_UE_3520","Unknown Error", null)
            }
        }
    }





    /**
     * A 200 does not end the MFA read here. An ACTIVE status finishes with completeProcessSuccess,
     * and any other non-empty status triggers postMultiFactorAuth, whose result becomes this
     * method's result. A 400 or 500 with an unlisted service code returns null.
     */
    suspend fun processGetMultiFactorAuth(event: GetMultiFactorAuthEvent): LoginDto? = withContext(Dispatchers.IO)
    {
        when (event.code) {
            /**
             * API SUCCESS RESPONSE CODE
             */
            200 -> {
                val status = event.responseObject?.mfa?.status
                // A missing body returns at once with A_XAL_GMFA_JRN_3101, before the status is
                // examined.
                if (event.responseObject == null) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_GMFA_JRN_3101",
                        appId,
                        "xerxes get mfa status",
                        null, customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                    return@withContext LoginDto("A_XAL_GMFA_JRN_3101", "JSON response nil", null)
                }
                when {
                    TextUtil.isEmpty(status) -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_IJD_3103",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_IJD_3103", "Invalid JSON_Data from API response", null)
                    }
                    "ACTIVE" == status -> {
                        // The check is exact and case-sensitive, so only the string ACTIVE counts
                        // as enabled. Any other non-empty value goes on to the POST.
                        Timber.d("@GetMultiFactorAuthEvent... user has already MFA enabled")
                        eventStatusBuilder.append("xerxes_mfa_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_3200",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        return@withContext completeProcessSuccess()
                    }
                    else -> {
                        // Both 200 outcomes log A_XAL_GMFA_3200 and append the same success tag,
                        // so neither the analytics nor the tag shows whether a POST followed.
                        eventStatusBuilder.append("xerxes_mfa_get_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_3200",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        // Makes a second request. If that POST completes, its
                        // completeProcessSuccess result comes back from here; otherwise its error
                        // DTO, or null, does.
                        return@withContext postMultiFactorAuth()
                    }
                }
            }

            /**
             * API ERROR RESPONSE CODE
             */
            502 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_GMFA_BGW_3502",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_GMFA_BGW_3502", "Bad Gateway", null)
            }
            400 -> {
                // 400s are split by mfa.code. An unlisted or null code returns null with nothing
                // logged and no tag appended.
                when {
                    event.responseObject?.mfa?.code.equals("SH400.22.007") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_IU_3400",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_IU_3400", "Invalid logged in user", null)
                    }
                    // On this read SH400.157.3 (already subscribed) produces an error DTO, whereas
                    // processPostMultiFactorAuth treats the same code as success.
                    event.responseObject?.mfa?.code.equals("SH400.157.3") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_AS_3400",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_AS_3400", "User has already subscribed for MFA", null)
                    }
                    event.responseObject?.mfa?.code.equals("SH400.157.5") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_NE_3400",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_NE_3400", "Multi Factor Auth is not Enabled", null)
                    }
                    else -> return@withContext null
                }
            }
            401 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_GMFA_UA_3401",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_GMFA_UA_3401", "UnAuthorized", null)
            }
            404 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_GMFA_UNF_3404",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_GMFA_UNF_3404", "MultiFactorAuth User Not Found", null)
            }
            500 -> {
                // Only two 500 service codes are recognised here. Any other, a null code included,
                // returns null with nothing logged.
                when {
                    event.responseObject?.mfa?.code.equals("SH500.157.2") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_RNS_3500",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_RNS_3500", "Error occurred while sending request to MFA API", null)
                    }
                    event.responseObject?.mfa?.code.equals("SH500.157.4") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_GMFA_SZ_3500",
                            appId,
                            "xerxes get mfa status",
                            null, customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                        return@withContext LoginDto("A_XAL_GMFA_SZ_3500", "Error occurred while serializing MFA Request", null)
                    }
                    else -> return@withContext null
                }
            }
            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_1104",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_1104", "Not connected to internet", null)
            }
            else -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                    "A_XAL_GMFA_UE_3520",
                    appId,
                    "xerxes get mfa status",
                    null, customerId
                )
                eventStatusBuilder.append("xerxes_mfa_get_error_@a,")
                return@withContext LoginDto("A_XAL_GMFA_UE_3520", "Unknown Error", null)
            }
        }
    }

    /**
     * Calls the MFA Post endpoint in Xerxes
     * @return LoginDto
     */
    private suspend fun postMultiFactorAuth() = withContext(Dispatchers.IO) {
        // Posts using the stored account number and customerId. The event goes straight to
        // processPostMultiFactorAuth, whose result may be null.
        val event = postMultiFactorAuthController.postMFAStatus(billingAccountNumber, customerId)
        processPostMultiFactorAuth(event)
    }


    // Maps the status code of a post multi-factor-auth event to a login result and logs each outcome.
    @Suppress("CyclomaticComplexMethod")
    suspend fun processPostMultiFactorAuth(postMultiFactorAuthEvent: PostMultiFactorAuthEvent?) = withContext(Dispatchers.IO) {
        // A null event returns null before anything is logged. The return type is inferred as
        // LoginDto? from the branches and from the trailing null.
        if (postMultiFactorAuthEvent == null) {
            return@withContext null
        }
        when (postMultiFactorAuthEvent.code) {
            HttpURLConnection.HTTP_OK -> {
                val responseObject = postMultiFactorAuthEvent.responseObject
                val status = responseObject?.mfa?.status

                // Any non-empty status completes the process. Unlike the GET path, the status
                // value itself is never compared with ACTIVE.
                return@withContext when {
                    postMultiFactorAuthEvent.responseObject == null -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PMFA_JRN_3101",
                                appId,
                                "xerxes post mfa status",
                                null,
                                customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                        return@withContext LoginDto("A_XAL_PMFA_JRN_3101", "JSON response nil", null)
                    }
                    TextUtil.isEmpty(status) -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PMFA_IJD_3103",
                                appId,
                                "xerxes post mfa status",
                                null,
                                customerId
                        )
                        eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                        return@withContext LoginDto("A_XAL_PMFA_IJD_3103", "Invalid JSON_Data from API response", null)
                    }
                    else -> {
                        eventStatusBuilder.append("xerxes_mfa_post_success_@a,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                                "A_XAL_PMFA_3200",
                                appId,
                                "xerxes post mfa status",
                                null,
                                customerId
                        )
                        // The success result is whatever completeProcessSuccess returns, not a DTO
                        // built here.
                        completeProcessSuccess()
                    }
                }
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PMFA_UA_3401",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_PMFA_UA_3401", "UnAuthorized", null)
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                // Only these two 500 service codes return from this branch. Any other code leaves
                // the when and reaches the trailing return of null.
                if (postMultiFactorAuthEvent.responseObject?.mfa?.code.equals("SH500.157.2")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_RNS_3500",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                    return@withContext LoginDto("A_XAL_PMFA_RNS_3500", "Error occurred while sending request to MFA API", null)
                } else if (postMultiFactorAuthEvent.responseObject?.mfa?.code.equals("SH500.157.4")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_SZ_3500",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                    return@withContext LoginDto("A_XAL_PMFA_SZ_3500", "Error occurred while serializing MFA Request", null)
                }
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                // An unlisted or null 400 code falls out of this branch the same way and ends in
                // null.
                if (postMultiFactorAuthEvent.responseObject?.mfa?.code.equals("SH400.22.007")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_IU_3400",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                    return@withContext LoginDto("A_XAL_PMFA_IU_3400", "Invalid logged in user", null)
                } else if (postMultiFactorAuthEvent.responseObject?.mfa?.code.equals("SH400.157.5")) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_NE_3400",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                    return@withContext LoginDto("A_XAL_PMFA_NE_3400", "Multi Factor Auth is not Enabled", null)
                } else if (postMultiFactorAuthEvent.responseObject?.mfa?.code.equals("SH400.157.3")) {
                    // The already-subscribed code counts as success on the POST: it is logged as
                    // A_XAL_PMFA_AS_3400, no tag is appended, and the flow completes through
                    // completeProcessSuccess.
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                            "A_XAL_PMFA_AS_3400",
                            appId,
                            "xerxes post mfa status",
                            null,
                            customerId
                    )
                    return@withContext completeProcessSuccess()
                }
            }
            HttpURLConnection.HTTP_NOT_FOUND -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PMFA_UNF_3404",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_PMFA_UNF_3404", "MultiFactorAuth User Not Found", null)
            }
            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PMFA_BGW_3502",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_PMFA_BGW_3502", "Bad Gateway", null)
            }
            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_1104",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_1104", "Not connected to internet", null)
            }
            else -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkXerxes(
                        "A_XAL_PMFA_UE_3520",
                        appId,
                        "xerxes post mfa status",
                        null,
                        customerId
                )
                eventStatusBuilder.append("xerxes_mfa_post_error_@a,")
                return@withContext LoginDto("A_XAL_PMFA_UE_3520", "Unknown Error", null)
            }
        }
        // Reached only by a 400 or 500 whose service code matched no branch; every other path has
        // already returned.
        return@withContext null
    }

}
