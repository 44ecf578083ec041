/*
 * Fetches a credential's status through DevicesService and returns it as a
 * DeviceCredentialStatusResponseEvent. initClient must run before getCredentialStatus, because the
 * service field starts null and is dereferenced with !!. The inherited execute runs the call into
 * a fresh event, and the requested id is then copied onto that event.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicecredentialstatus

import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.DevicesService
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicecredentialstatus.event.DeviceCredentialStatusResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicecredentialstatus.model.response.DeviceCredentialStatusResponse

class DeviceCredentialStatusController : CMFANetworkController<DeviceCredentialStatusResponse>() {

    private var service: DevicesService? = null

    override fun initClient() {
        service = create(DevicesService::class.java)
    }

    /**
     * Throws NullPointerException if initClient has not run; the cast throws ClassCastException
     * unless execute returns an event of this type.
     */
    suspend fun getCredentialStatus(credentialId: String?): DeviceCredentialStatusResponseEvent {
        val call = service!!.getCredentialStatus(credentialId)
        return (execute(call, DeviceCredentialStatusResponseEvent()) as DeviceCredentialStatusResponseEvent).also {
            // Copied even when null, so the event always reports the id that was requested.
            it.credentialId = credentialId
        }
    }

    override fun getResponseClass(): Class<DeviceCredentialStatusResponse> {
        return DeviceCredentialStatusResponse::class.java
    }

    override fun getControllerTag(): String {
        return DeviceCredentialStatusController::class.java.canonicalName
    }
}
