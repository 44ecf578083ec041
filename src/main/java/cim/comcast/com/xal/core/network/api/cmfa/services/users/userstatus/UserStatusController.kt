/*
 * Fetches a user's status through the users service and returns it as a UserStatusResponseEvent.
 * initClient must run before getUserStatus, because it assigns the lateinit service, and an
 * earlier call throws UninitializedPropertyAccessException. Each lookup is logged for analytics
 * before the request starts. The base controller's execute then gets the service call and an empty
 * default event, and getResponseClass names the body type.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.users.UsersService
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.event.UserStatusResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.model.response.UserStatusResponse
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class UserStatusController : CMFANetworkController<UserStatusResponse>() {
    private lateinit var service : UsersService
    /**
     * {@inheritDoc}
     */
    override fun initClient() {
        service = create(UsersService::class.java)
    }

    /**
     * Gets the status of a user.
     * @param userId - The userId
     * @return [UserStatusResponseEvent] the UserStatusResponseEvent
     */
    suspend fun getUserStatus(userId: String) : UserStatusResponseEvent {
        CloudWatchAnalyticsUtil.logCmfaUserGet(userId)
        // The !! throws NullPointerException when the service gives back no call, so nothing is
        // sent in that case.
        return execute(service.getUserStatus(userId)!!,
                UserStatusResponseEvent()
        )

    }

    /**
     * {@inheritDoc}
     */
    override fun getResponseClass(): Class<UserStatusResponse> {
        return UserStatusResponse::class.java
    }

    /**
     * Get the controller tag
     *
     * @return [String] the controller tag
     */
    override fun getControllerTag(): String {
        return UserStatusController::class.java.canonicalName
    }
}
