/*
 * Posts an event-status record to the service and hands back the resulting response event.
 * initClient fills the lateinit service from the inherited create. postEventStatus then copies its
 * four nullable arguments into an EventStatusRequest and passes the Retrofit call, with an empty
 * EventStatusResponseEvent, to the inherited execute. It returns what execute gives back, so
 * initClient has to run before any post.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus

import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.event.EventStatusResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.model.request.EventStatusRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.model.response.EventStatusResponse

@Suppress("unused")
class EventStatusController : CMFANetworkController<EventStatusResponse>() {
    /**
     * Reading this before initClient has run throws UninitializedPropertyAccessException.
     */
    private lateinit var service: EventStatusService

    override fun initClient() {
        service = create(EventStatusService::class.java)
    }

    suspend fun postEventStatus(
        appName: String?,
        credentialId: String?,
        userId: String?,
        eventLog: String?
    ): EventStatusResponseEvent {
        // Null arguments are stored as they are, so the request may carry null fields.
        return execute(service.postEventStatus(EventStatusRequest().also {
            it.appName = appName
            it.credentialId = credentialId
            it.userId = userId
            it.eventLog = eventLog
        }), EventStatusResponseEvent())
    }

    override fun getResponseClass(): Class<EventStatusResponse>  = EventStatusResponse::class.java

    override fun getControllerTag(): String {
        return EventStatusController::class.java.canonicalName
    }

}
