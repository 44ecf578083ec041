/*
 * Wraps a device-token network result (success flag, response code and parsed body) as an event,
 * adding two nullable request identifiers that callers set after construction.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.model.response.DeviceTokenResponse

class DeviceTokenResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: DeviceTokenResponse? = null
) : CMFANetworkResponseEvent<DeviceTokenResponse>(successful, responseCode, response) {

    var refReqId: String? = null

    var credentialId: String? = null
}
