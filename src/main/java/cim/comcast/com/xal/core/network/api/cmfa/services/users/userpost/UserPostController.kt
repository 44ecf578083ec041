/*
 * Posts a user record built from device ID, user ID and app name. postUser fills a
 * UserPostRequest, marks the controller as called, logs to analytics and runs the POST through the
 * base controller's execute. Other code can check the called flag and clear it with resetCalled.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.users.UsersService
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.event.UserPostResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.model.request.UserPostRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.model.response.UserPostResponse

class UserPostController : CMFANetworkController<UserPostResponse>() {
    /**
     * Set before the request is issued and never cleared on failure. It stays true even if service
     * is null and the !! throws, until resetCalled runs.
     */
    private var controllerCalled = false
    private var service: UsersService? = null
    override fun initClient() {
        service = create(UsersService::class.java)
    }

    override fun getResponseClass(): Class<UserPostResponse> {
        return UserPostResponse::class.java
    }

    suspend fun postUser(deviceId: String?, userId: String?, appName: String?): UserPostResponseEvent? {
        val request = UserPostRequest()
        request.userId = userId
        request.appName = appName
        request.deviceId = deviceId
        controllerCalled = true
        CloudWatchAnalyticsUtil.logCmfaUserPost(appName, userId)
        val call = service?.postUser(request)
        return execute(call!!, UserPostResponseEvent())
    }

    fun called(): Boolean {
        return controllerCalled
    }

    fun resetCalled() {
        controllerCalled = false
    }

    override fun getControllerTag(): String {
        return UserPostController::class.java.canonicalName
    }
}
