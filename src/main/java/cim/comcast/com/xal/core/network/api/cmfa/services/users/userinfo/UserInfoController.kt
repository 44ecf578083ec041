/*
 * Fetches a user's info record. initClient builds the UsersService; after that, getUserInfo logs
 * the request to analytics, builds the Retrofit call and hands it to the base controller's execute
 * together with an empty UserInfoResponseEvent.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.users.UsersService
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo.event.UserInfoResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo.model.response.UserInfoResponse

class UserInfoController : CMFANetworkController<UserInfoResponse>() {
    private var service: UsersService? = null
    override fun initClient() {
        service = create(UsersService::class.java)
    }

    override fun getResponseClass(): Class<UserInfoResponse> {
        return UserInfoResponse::class.java
    }

    suspend fun getUserInfo(userId: String?, credentialId: String?, appName: String?, deviceId: String?): UserInfoResponseEvent? {
        CloudWatchAnalyticsUtil.logCmfaUserInfo(appName, userId, credentialId)
        val call = service?.getUserInfo(userId, credentialId, appName, deviceId)
        // If initClient has not run, service is null, so call is null and this !! throws
        // NullPointerException. The event passed in starts as unsuccessful, with code 0 and no
        // response object.
        return execute(call!!, UserInfoResponseEvent())
    }

    override fun getControllerTag(): String {
        return UserInfoController::class.java.canonicalName
    }
}
