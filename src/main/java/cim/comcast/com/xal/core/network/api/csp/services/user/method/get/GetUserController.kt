/*
 * Wraps the user/me/ GET. initClient creates the UserService, and getUser calls logCspTokenGet,
 * builds the call and passes it, with an empty GetUserResponseEvent, to the inherited execute.
 */
package cim.comcast.com.xal.core.network.api.csp.services.user.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.user.UserService
import cim.comcast.com.xal.core.network.api.csp.services.user.method.get.event.GetUserResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.user.model.CustGuid

class GetUserController : CSPNetworkController<CustGuid>() {

    /**
     * Public and nullable, so code outside this class can also assign it. getUser needs it
     * non-null, or it throws NullPointerException.
     */
    var service: UserService? = null
    override fun initClient() {
        service = create(UserService::class.java)
    }

    override fun getControllerTag(): String = GetUserController::class.java.canonicalName!!
    override fun getVersion(): String = "2"

    override fun getResponseClass(): Class<CustGuid> = CustGuid::class.java

    suspend fun getUser(): GetUserResponseEvent {
        CloudWatchAnalyticsUtil.logCspTokenGet()
        // Throws NullPointerException if neither initClient nor outside code has set service.
        val userAndAccessToken = service!!.getUserAndAccessToken()
        return execute(userAndAccessToken, GetUserResponseEvent())
    }
}
