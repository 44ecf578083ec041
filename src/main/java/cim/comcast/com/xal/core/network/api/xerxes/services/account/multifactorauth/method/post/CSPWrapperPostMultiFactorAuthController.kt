/*
 * Updates a user's multi-factor authentication status and returns a PostMultiFactorAuthEvent. The
 * flow mirrors the get controller but uses the update endpoint, and its analytics call is
 * logCspMfaPost. initClient must assign the lateinit service before postMFAStatus runs, or that
 * property access throws.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.MultiFactorAuthService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.event.PostMultiFactorAuthEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.model.MultiFactorAuthServiceModelParent

class CSPWrapperPostMultiFactorAuthController :
    CSPWrapperNetworkController<MultiFactorAuthServiceModelParent>() {
    override fun getControllerTag(): String = CSPWrapperPostMultiFactorAuthController::class.java.canonicalName
    override fun getVersion(): String = "2"

    private lateinit var service: MultiFactorAuthService

    override fun initClient() {
        service = create(MultiFactorAuthService::class.java)
    }

    /**
     * The request carries only accountNumber, which may be null, and userId, which goes into guid;
     * the body has no other fields set here.
     */
    suspend fun postMFAStatus(accountNumber: String?, userId: String): PostMultiFactorAuthEvent {
        CloudWatchAnalyticsUtil.logCspMfaPost(userId)
        return XercesBaseRequestModel().apply {
            this.accountNumber = accountNumber
            this.guid = userId
        }.let {
            service.postMFAStatus(it)
        }.let {
            // The fresh event defaults to unsuccessful, code 0 and no response, and execute
            // receives it with the Call built from the service.
            execute(it, PostMultiFactorAuthEvent())
        }
    }

    override fun getResponseClass() = MultiFactorAuthServiceModelParent::class.java
}
