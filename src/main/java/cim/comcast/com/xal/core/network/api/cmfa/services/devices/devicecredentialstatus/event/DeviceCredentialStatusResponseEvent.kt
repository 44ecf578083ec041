/*
 * Holds the outcome of a credential-status request: the base event carries the success flag,
 * response code and parsed response, and this subclass adds the credential id that was queried.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicecredentialstatus.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicecredentialstatus.model.response.DeviceCredentialStatusResponse

class DeviceCredentialStatusResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: DeviceCredentialStatusResponse? = null
) : CMFANetworkResponseEvent<DeviceCredentialStatusResponse>(successful, responseCode, response) {
    var credentialId: String? = null
        /**
         * Only code in the same module can set it, as the status controller does after execute.
         */
        internal set

    constructor(
        successful: Boolean,
        responseCode: Int,
        response: DeviceCredentialStatusResponse?,
        credentialId: String?
    ) : this(successful, responseCode, response) {
        this.credentialId = credentialId
    }
}
