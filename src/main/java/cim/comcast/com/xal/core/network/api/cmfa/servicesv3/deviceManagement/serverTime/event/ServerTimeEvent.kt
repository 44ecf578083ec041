/*
 * Carries a server time result: a success flag, a code and the parsed ServerTimeResponse, which
 * default to false, 0 and null. @JvmOverloads lets Java callers pass each leading subset of these
 * arguments.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.model.response.ServerTimeResponse

class ServerTimeEvent @JvmOverloads constructor(
    successful: Boolean = false,
    code: Int = 0,
    responseObject: ServerTimeResponse? = null
) : CMFAv3NetworkResponseEvent<ServerTimeResponse>(successful, code, responseObject)
