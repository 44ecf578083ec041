/*
 * Posts an event-status record for a customer GUID through CustGuidService and returns the outcome
 * as an EventStatusResponseEvent. postEventStatus copies its four arguments into an
 * EventStatusRequest, makes an analytics logging call, then passes the service call and an empty
 * event to the inherited execute, returning what execute gives back.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.CustGuidService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.event.EventStatusResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.model.request.EventStatusRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.model.response.EventStatusResponse

class EventStatusController : CMFANetworkController<EventStatusResponse>() {

    override fun getResponseClass() = EventStatusResponse::class.java

    override fun getControllerTag(): String = EventStatusController::class.java.canonicalName

    /**
     * Null until initClient assigns it, so postEventStatus must not run before initClient or the
     * !! throws a NullPointerException.
     */
    private var service: CustGuidService? = null

    override fun initClient() {
        service = this.create(CustGuidService::class.java)
    }

    suspend fun postEventStatus(
        appName: String?,
        custGuid: String?,
        authenticatorId: String?,
        eventLog: String?
    ): EventStatusResponseEvent {
        val request = EventStatusRequest()
        request.appName = appName
        request.custGuid = custGuid
        request.authenticatorId = authenticatorId
        request.eventLog = eventLog

        CloudWatchAnalyticsUtil.logCmfaEventStatus(custGuid, custGuid, authenticatorId)
        // The new event starts with successful false, code 0 and no response object.
        return execute(service?.postEventStatus(request)!!, EventStatusResponseEvent())
    }
}
