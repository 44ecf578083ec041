package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.event.CustGuidInfoResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.CSPWrapperGetTwoFactorAuthController
import cim.comcast.com.xal.core.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a billing account lookup in front of the 2SV request, keeping the number on this instance
 * so repeat calls can skip the lookup.
 */
class CSPWrapperLoginService : LoginServiceV3() {

    /**
     * Injected, so it must be set before getTwoFactorAuth runs, or the lateinit access throws.
     */
    @Inject
    lateinit var getTwoFactorAuthController : CSPWrapperGetTwoFactorAuthController
    /**
     * Stays null or empty until a 200 lookup returns a non-empty number; only then do later calls
     * go straight to the 2SV request.
     */
    private var billingAccountNumber : String? = null


    // Fetches the billing account number first when it is not known yet, then requests the 2SV info.
    override suspend fun getTwoFactorAuth(custGuidForXpkiAuth: String?): LoginDto =
        withContext(Dispatchers.IO) {
            if (billingAccountNumber.isNullOrEmpty()) {
                // When no cust guid is given, the customer id is used for both the lookup and the
                // 2SV request.
                val custGuidInfoEvent = getCustGuidInfoController.getCustGuidInfo(custGuidForXpkiAuth ?: this@CSPWrapperLoginService.getCustomerId())
                val loginDto = processUserInfoResponseEvent(custGuidInfoEvent)
                // Only the success status moves on to 2SV. Every lookup failure reaches the caller
                // as A_XAL_GTFA_IJD_3104, and the specific code appears only in the lookup's own
                // tracking event.
                if(loginDto.statusCode != "A_XAL_UIN_0000") {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_GTFA_IJD_3104", getAppId(), "xerxes 2sv get", null, getCustomerId())
                    getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                    return@withContext LoginDto("A_XAL_GTFA_IJD_3104", "Billing account number Cannot be empty", null)
                } else {
                    val twoFAEvent = getTwoFactorAuthController.getTwoFactorAuth(billingAccountNumber, custGuidForXpkiAuth ?: this@CSPWrapperLoginService.getCustomerId())
                    return@withContext processGetTwoFactorAuthEvent(twoFAEvent)
                }
            } else {
                val twoFAEvent = getTwoFactorAuthController.getTwoFactorAuth(billingAccountNumber, custGuidForXpkiAuth ?: this@CSPWrapperLoginService.getCustomerId())
                return@withContext processGetTwoFactorAuthEvent(twoFAEvent)
            }
        }

    /**
     * Maps the lookup response code to a status. A_XAL_UIN_0000 comes only from a 200 with a
     * non-empty billing account number.
     */
    private suspend fun processUserInfoResponseEvent(event: CustGuidInfoResponseEvent) : LoginDto {
        return withContext(Dispatchers.IO) {
            when (event.code) {
                200 -> {
                    // Assigned before the checks, so a 200 with no number stores null or empty and
                    // the next call repeats the lookup. The safe calls keep a null body from
                    // throwing here.
                    billingAccountNumber = event.responseObject?.responseObj?.billingAccountNumber
                    if (event.responseObject == null) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_UIN_JRN_1101", getAppId(), "xerxes billing info", null, getCustomerId())
                        getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                        LoginDto("A_XAL_UIN_JRN_1101", "JSON response nil.", null)
                    } else if (TextUtil.isEmpty(billingAccountNumber)) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_UIN_IJD_1103", getAppId(), "xerxes billing info", null, getCustomerId())
                        getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")

                        LoginDto("A_XAL_UIN_IJD_1103", "Invalid JSON Data from API response.", null)
                    } else {
                        getEventStatusBuilder().append("xerxes_user_info_get_success_@a@g,")
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_UIN_0000", getAppId(), "xerxes billing info", null, getCustomerId())
                        LoginDto("A_XAL_UIN_0000", "Successful userInfo response event.", null)
                    }
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_UA_1401", getAppId(), "cust guid info", getAuthenticatorId(), getCustomerId())
                    getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_UA_1401", "UnAuthorized", null)
                }
                403 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_NF_1403", getAppId(), "cust guid info", getAuthenticatorId(), getCustomerId())
                    getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_NF_1403", "Forbidden", null)
                }
                404 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_NF_1404", getAppId(), "cust guid info", getAuthenticatorId(), getCustomerId())
                    getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_NF_1404", "CustGuid not found", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_SE_1500", getAppId(), "cust guid info", getAuthenticatorId(), getCustomerId())
                    getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_SE_1500", "Internal Server Error", null)
                }
                // A 400 is tracked through the CSP logger under a 2SV get code, unlike the other
                // lookup failures.
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkCsp("A_XAL_GTFA_IAN_3400", getAppId(), "csp 2sv get", null, getCustomerId())
                    getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_GTFA_IAN_3400", "Invalid account number", null)
                }
                // No internet connection
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_1104", getAppId(), "cust guid info", getAuthenticatorId(), getCustomerId())
                    getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CGNI_UE_1520", getAppId(), "cust guid info", null, getCustomerId())
                    getEventStatusBuilder().append("xerxes_user_info_get_error_@a@g,")
                    LoginDto("A_XAL_CGNI_UE_1520", "Unknown Error", null)
                }
            }
        }

    }
}
