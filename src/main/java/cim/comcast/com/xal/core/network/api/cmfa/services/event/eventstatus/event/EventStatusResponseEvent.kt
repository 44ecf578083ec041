/*
 * Response event type for the event-status call, adding nothing beyond the base
 * CMFANetworkResponseEvent typed to EventStatusResponse.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.model.response.EventStatusResponse

class EventStatusResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: EventStatusResponse? = null
) : CMFANetworkResponseEvent<EventStatusResponse>(successful, responseCode, response)
