/*
 * Binds the generic CMFAv3 response event to EventStatusResponse; @JvmOverloads lets Java callers
 * omit trailing arguments, which default to false, 0 and null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.model.response.EventStatusResponse

class EventStatusResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    code: Int = 0,
    responseObject: EventStatusResponse? = null
) : CMFAv3NetworkResponseEvent<EventStatusResponse>(successful, code, responseObject)
