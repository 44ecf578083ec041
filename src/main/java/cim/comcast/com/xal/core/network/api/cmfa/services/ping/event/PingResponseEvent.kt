/*
 * Response event type for the ping call. Its Java-visible defaults are false, 0 and null, and
 * PingController creates it with no arguments.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.ping.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.ping.model.response.PingResponse

class PingResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: PingResponse? = null
) : CMFANetworkResponseEvent<PingResponse>(successful, responseCode, response)
