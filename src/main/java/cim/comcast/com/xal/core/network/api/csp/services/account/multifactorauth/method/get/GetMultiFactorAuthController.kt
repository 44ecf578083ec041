/*
 * Fetches a user's multi-factor authentication status: initClient builds the Retrofit service
 * through the base controller's create, then getMFAStatus logs the request, builds the GET call
 * and hands it to execute with a default event.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.MultiFactorAuthService
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.event.GetMultiFactorAuthEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.model.MultiFactorAuthServiceModel

/**
 * The spread of intArrayOf() passes no values to the base constructor's vararg parameter.
 */
class GetMultiFactorAuthController : CSPNetworkController<MultiFactorAuthServiceModel>(*intArrayOf()) {

    /**
     * Stays null until initClient runs, so getMFAStatus throws NullPointerException through !! if
     * it is called earlier.
     */
    private var service: MultiFactorAuthService? = null

    override fun initClient() {
        service = create(MultiFactorAuthService::class.java)
    }

    suspend fun getMFAStatus(userId: String): GetMultiFactorAuthEvent {
        CloudWatchAnalyticsUtil.logCspMfaGet(userId)
        val call = this.service!!.getMFAStatus(userId)
        return execute(call!!, GetMultiFactorAuthEvent())
    }

    override fun getVersion(): String = "2"

    override fun getResponseClass(): Class<MultiFactorAuthServiceModel> {
        return MultiFactorAuthServiceModel::class.java
    }

    override fun getControllerTag(): String = GetMultiFactorAuthController::class.java.canonicalName
}
