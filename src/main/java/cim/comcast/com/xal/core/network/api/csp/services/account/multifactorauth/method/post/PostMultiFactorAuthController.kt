/*
 * Posts to the multi-factor authentication endpoint for a user in the same way as the GET
 * controller: initClient creates the service, then postMFAStatus logs the request, builds a POST
 * call with no body and passes it to execute with a default event.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.MultiFactorAuthService
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.event.PostMultiFactorAuthEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.model.MultiFactorAuthServiceModel

class PostMultiFactorAuthController : CSPNetworkController<MultiFactorAuthServiceModel>(*intArrayOf()) {
    /**
     * Null until initClient runs, so postMFAStatus must not be called before it, or the !! throws
     * NullPointerException.
     */
    private var service: MultiFactorAuthService? = null

    override fun initClient() {
        service = create(MultiFactorAuthService::class.java)
    }

    suspend fun postMFAStatus(userId: String): PostMultiFactorAuthEvent {
        CloudWatchAnalyticsUtil.logCspMfaPost(userId)
        // Uses the same path as the GET request; only the HTTP method differs.
        val call = this.service!!.postMFAStatus(userId)
        return execute(call!!, PostMultiFactorAuthEvent())
    }

    override fun getResponseClass(): Class<MultiFactorAuthServiceModel> {
        return MultiFactorAuthServiceModel::class.java
    }

    override fun getVersion(): String = "2"

    override fun getControllerTag(): String = PostMultiFactorAuthController::class.java.canonicalName
}
