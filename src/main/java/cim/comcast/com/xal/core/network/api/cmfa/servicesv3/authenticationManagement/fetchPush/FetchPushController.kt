package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.AuthenticationManagementService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.event.FetchPushEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response.FetchPushResponseBase
import retrofit2.Call

class FetchPushController : CMFANetworkController<FetchPushResponseBase>() {

    private var service: AuthenticationManagementService? = null

    override fun getControllerTag(): String = FetchPushController::class.java.canonicalName

    override fun getResponseClass() = FetchPushResponseBase::class.java

    override fun initClient() {
        // Must run before getFetchPush; until then service is null and the call below throws.
        service = create(AuthenticationManagementService::class.java)
    }

    /**
     * A service call intended for fetching lists of events pending verification of sign in by a user
     * @param custGuid user's customer guid
     * @param authenticatorId user's authenticator ID
     * @return [FetchPushEvent] to handle process when the fetch push event fails or succeeds
     */
    suspend fun getFetchPush(custGuid: String, authenticatorId: String): FetchPushEvent {

        val params: MutableMap<String, String> = HashMap()

        params["custGuid"] = custGuid
        params["authenticatorId"] = authenticatorId
        // The same guid is sent twice, as custGuid and as xpkiCust.
        params["xpkiCust"] = custGuid

        // Logged before the request is made, so the log entry appears even when the call later
        // fails.
        CloudWatchAnalyticsUtil.logCmfaAuthenticationManagementFetchPush(custGuid, authenticatorId)

        val getFetchPush: Call<FetchPushResponseBase>? = service?.getFetchPush(params)

        // Throws NullPointerException if initClient has not set service.
        return execute(getFetchPush!!, FetchPushEvent())
    }

}
