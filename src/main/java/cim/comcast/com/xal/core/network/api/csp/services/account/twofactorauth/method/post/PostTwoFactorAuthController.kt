/*
 * Follows the same flow as the GET controller, but for the POST endpoint. initClient creates the
 * service, and postTwoFactorAuth logs the userId, builds a POST call with no body and passes it,
 * with an empty PostTwoFactorAuthResponseEvent, to execute.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.TwoFactorAuthService
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.event.PostTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.model.TwoFactorAuthServiceModel

class PostTwoFactorAuthController : CSPNetworkController<TwoFactorAuthServiceModel>() {

    /**
     * Null until initClient assigns it.
     */
    private var service: TwoFactorAuthService? = null

    override fun initClient() {
        service = create(TwoFactorAuthService::class.java)
    }

    suspend fun postTwoFactorAuth(userId: String): PostTwoFactorAuthResponseEvent {
        CloudWatchAnalyticsUtil.logCsp2SvPost(userId)
        // Throws NullPointerException if initClient has not run yet. The request carries the
        // userId only in its path.
        val twoFactorAuthCall = service!!.postTwoFactorAuth(userId)
        return execute(twoFactorAuthCall, PostTwoFactorAuthResponseEvent())
    }

    override fun getResponseClass(): Class<TwoFactorAuthServiceModel> = TwoFactorAuthServiceModel::class.java

    override fun getControllerTag(): String = PostTwoFactorAuthController::class.java.canonicalName!!
    override fun getVersion(): String = "2"
}
