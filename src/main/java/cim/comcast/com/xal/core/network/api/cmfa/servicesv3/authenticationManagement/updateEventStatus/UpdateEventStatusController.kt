/*
 * Sends an authenticator's event-status update through AuthenticationManagementService and returns
 * the outcome as an UpdateEventStatusEvent. initClient builds the service with the base
 * controller's create; updateEventStatus then fills a request, logs the authenticator and event
 * ids to CloudWatch analytics, and hands the call to execute. initClient must run first, because
 * service stays null until then and the call is force-unwrapped.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.AuthenticationManagementService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.event.UpdateEventStatusEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.model.request.UpdateEventStatusRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.model.response.UpdateEventStatusResponse

class UpdateEventStatusController : CMFANetworkController<UpdateEventStatusResponse>() {
    private var service: AuthenticationManagementService? = null

    override fun getResponseClass(): Class<UpdateEventStatusResponse> = UpdateEventStatusResponse::class.java

    override fun getControllerTag(): String = UpdateEventStatusController::class.java.canonicalName


    override fun initClient() {
        service = create(AuthenticationManagementService::class.java)
    }

    suspend fun updateEventStatus(authenticatorId: String?,
                                  eventId: String?,
                                  eventStatus: String?,
                                  custGuidForxPKIAuth: String?): UpdateEventStatusEvent {

        val updateEventStatusRequest = UpdateEventStatusRequest()
        updateEventStatusRequest.authenticatorId = authenticatorId
        updateEventStatusRequest.eventId = eventId
        updateEventStatusRequest.eventStatus = eventStatus

        // Logging happens before the network call, so the ids are recorded whether or not the
        // request later succeeds.
        CloudWatchAnalyticsUtil.logCmfaAuthenticationManagementUpdatePush(authenticatorId, eventId)

        // The customer GUID goes to the service as its own argument, not inside the request body.
        val call = service?.updateEventStatus(updateEventStatusRequest, custGuidForxPKIAuth)
        // If initClient has not run, call is null and this throws NullPointerException.
        return execute(call!!, UpdateEventStatusEvent())
    }
}
