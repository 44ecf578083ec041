/*
 * Fetches the user's two-factor setting. The call logs a CloudWatch event, builds a request with
 * the account number and user id, creates a call through the Retrofit service, and passes it to
 * the inherited execute. Execute returns the outcome inside a GetTwoFactorAuthResponseEvent.
 * initClient must run before getTwoFactorAuth, because service stays null until initClient sets
 * it.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.TwoFactorAuthService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.event.GetTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.model.TwoFactorAuthParentServiceModel

class CSPWrapperGetTwoFactorAuthController : CSPWrapperNetworkController<TwoFactorAuthParentServiceModel>() {
    private var service: TwoFactorAuthService? = null

    override fun getResponseClass(): Class<TwoFactorAuthParentServiceModel> = TwoFactorAuthParentServiceModel::class.java
    override fun getControllerTag(): String = CSPWrapperGetTwoFactorAuthController::class.java.canonicalName
    override fun getVersion(): String = "2"

    /**
     * Builds the Retrofit proxy through the base controller's create; this is the only place
     * service becomes non-null.
     */
    override fun initClient() {
        service = create(TwoFactorAuthService::class.java)
    }

    /**
     * Suspends until execute finishes and returns the supplied event, filled with the result of
     * the call.
     */
    suspend fun getTwoFactorAuth(accountNumber: String?, userId: String?): GetTwoFactorAuthResponseEvent {
        CloudWatchAnalyticsUtil.logCsp2SvGet(userId)
        val requestModel = XercesBaseRequestModel().also {
            it.accountNumber = accountNumber
            it.guid = userId
        }
        // userId goes out twice, as the body guid and as the xpkiCust query parameter; the !!
        // throws NullPointerException if initClient has not run.
        val call = service?.getTwoFactorAuth(requestModel, userId)!!
        return execute(call, GetTwoFactorAuthResponseEvent())
    }
}
