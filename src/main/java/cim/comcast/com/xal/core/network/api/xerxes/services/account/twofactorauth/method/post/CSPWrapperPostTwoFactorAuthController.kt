/*
 * Sends the user's two-factor request. The call logs a CloudWatch event, builds a request with the
 * account number and user id, creates a call through the Retrofit service, and passes it to the
 * inherited execute. Execute returns the outcome as a PostTwoFactorAuthResponseEvent. initClient
 * must run first, or service is still null.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.TwoFactorAuthService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.event.PostTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.model.TwoFactorAuthParentServiceModel

class CSPWrapperPostTwoFactorAuthController : CSPWrapperNetworkController<TwoFactorAuthParentServiceModel>() {
    private var service: TwoFactorAuthService? = null

    override fun getResponseClass(): Class<TwoFactorAuthParentServiceModel> = TwoFactorAuthParentServiceModel::class.java
    override fun getControllerTag(): String = CSPWrapperPostTwoFactorAuthController::class.java.canonicalName
    override fun getVersion(): String = "2"

    override fun initClient() {
        service = create(TwoFactorAuthService::class.java)
    }

    /**
     * Suspends until execute completes; the returned event is the same instance passed in, filled
     * with the outcome.
     */
    suspend fun postTwoFactorAuth(accountNumber: String?, userId: String?): PostTwoFactorAuthResponseEvent {
        CloudWatchAnalyticsUtil.logCsp2SvPost(userId)
        val requestModel = XercesBaseRequestModel().also {
            it.accountNumber = accountNumber
            it.guid = userId
        }
        // Unlike the get controller, userId goes only in the body guid, with no query parameter;
        // !! throws NullPointerException before initClient.
        val call = service!!.postTwoFactorAuth(requestModel)
        return execute(call, PostTwoFactorAuthResponseEvent())
    }
}
