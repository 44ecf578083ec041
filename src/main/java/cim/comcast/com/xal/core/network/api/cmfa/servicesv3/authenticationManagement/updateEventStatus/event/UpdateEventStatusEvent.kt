/*
 * Result type for an event-status update: a CMFAv3NetworkResponseEvent typed to
 * UpdateEventStatusResponse. Its defaults (unsuccessful, code 0, no response) make up the blank
 * instance the controller gives to execute.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.model.response.UpdateEventStatusResponse

class UpdateEventStatusEvent(successful: Boolean = false, code: Int = 0, responseObject: UpdateEventStatusResponse? = null) : CMFAv3NetworkResponseEvent<UpdateEventStatusResponse>(successful, code, responseObject)
