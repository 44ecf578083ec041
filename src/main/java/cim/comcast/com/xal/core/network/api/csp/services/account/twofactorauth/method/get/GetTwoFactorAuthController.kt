/*
 * Wraps the GET two-factor endpoint. initClient builds the service. getTwoFactorAuth then logs the
 * userId, creates the Retrofit call and passes it, with an empty GetTwoFactorAuthResponseEvent, to
 * the inherited execute, whose result it returns.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.TwoFactorAuthService
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.event.GetTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.model.TwoFactorAuthServiceModel

class GetTwoFactorAuthController : CSPNetworkController<TwoFactorAuthServiceModel>() {

    /**
     * Stays null until initClient assigns it.
     */
    private var service: TwoFactorAuthService? = null

    override fun initClient() {
        service = create(TwoFactorAuthService::class.java)
    }

    suspend fun getTwoFactorAuth(userId: String): GetTwoFactorAuthResponseEvent {
        CloudWatchAnalyticsUtil.logCsp2SvGet(userId)
        // The safe call yields null if initClient has not run, and the !! below then throws
        // NullPointerException, so initClient must come first.
        val twoFactorAuth = service?.getTwoFactorAuth(userId)
        return execute(twoFactorAuth!!, GetTwoFactorAuthResponseEvent())
    }

    /**
     * Supplies the model class that matches the Call's type parameter.
     */
    override fun getResponseClass(): Class<TwoFactorAuthServiceModel> = TwoFactorAuthServiceModel::class.java

    override fun getControllerTag(): String = GetTwoFactorAuthController::class.java.canonicalName!!
    override fun getVersion(): String = "2"
}
