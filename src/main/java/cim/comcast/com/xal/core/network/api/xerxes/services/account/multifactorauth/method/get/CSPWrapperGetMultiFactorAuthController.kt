/*
 * Reads a user's multi-factor authentication status and wraps the outcome in a
 * GetMultiFactorAuthEvent. initClient must run before getMFAStatus, because it assigns the
 * lateinit service; calling getMFAStatus earlier throws UninitializedPropertyAccessException. The
 * method logs an analytics event, builds the request body, gets a Retrofit Call from the service
 * and passes it to the inherited execute.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.MultiFactorAuthService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get.event.GetMultiFactorAuthEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.model.MultiFactorAuthServiceModelParent

class CSPWrapperGetMultiFactorAuthController :
    CSPWrapperNetworkController<MultiFactorAuthServiceModelParent>() {
    override fun getControllerTag(): String = CSPWrapperGetMultiFactorAuthController::class.java.canonicalName
    override fun getVersion(): String = "2"

    private lateinit var service: MultiFactorAuthService

    override fun initClient() {
        service = create(MultiFactorAuthService::class.java)
    }

    /**
     * accountNumber may be null and is passed through unchanged, while userId is used both for the
     * analytics log and as the request's guid.
     */
    suspend fun getMFAStatus(accountNumber: String?, userId: String): GetMultiFactorAuthEvent {
        CloudWatchAnalyticsUtil.logCspMfaGet(userId)
        return XercesBaseRequestModel().apply {
            this.accountNumber = accountNumber
            this.guid = userId
        }.let {
            service.getMFAStatus(it)
        }.let {
            // The new event starts with false, 0 and null from its defaults, and execute receives
            // it together with the call.
            execute(it, GetMultiFactorAuthEvent())
        }
    }

    override fun getResponseClass() = MultiFactorAuthServiceModelParent::class.java
}
