/*
 * Wraps the outcome of a device token call: a success flag, a code and the parsed
 * GenerateDeviceTokenResponse, which default to false, 0 and null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.model.response.GenerateDeviceTokenResponse

class GenerateDeviceTokenEvent @JvmOverloads constructor(
    successful: Boolean = false,
    code: Int = 0,
    responseObject: GenerateDeviceTokenResponse? = null
) : CMFAv3NetworkResponseEvent<GenerateDeviceTokenResponse>(
    successful,
    code,
    responseObject
) {
    /**
     * Starts as null, and nothing in this class sets it.
     */
    var authenticatorId: String? = null
}
