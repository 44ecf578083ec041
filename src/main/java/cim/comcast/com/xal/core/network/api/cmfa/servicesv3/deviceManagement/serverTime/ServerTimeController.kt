/*
 * Fetches the server time through DeviceManagementService and checks the reply. initClient must
 * run before getServerTime, because it creates the service that getServerTime reads. The call is
 * then handed to execute together with a fresh ServerTimeEvent. isValidResponse accepts an event
 * only if it is valid and its response status code is the string "200".
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime

import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.DeviceManagementService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.event.ServerTimeEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.model.response.ServerTimeResponse

class ServerTimeController : CMFANetworkController<ServerTimeResponse>() {
    private var service: DeviceManagementService? = null
    override fun initClient() {
        service = create(DeviceManagementService::class.java)
    }

    override fun getResponseClass(): Class<ServerTimeResponse> = ServerTimeResponse::class.java

    override fun getControllerTag(): String = ServerTimeController::class.java.canonicalName

    suspend fun getServerTime(authenticatorId: String? = null): ServerTimeEvent {

        // Throws NullPointerException while service is still null, that is, before initClient has
        // run.
        val request = service?.getServerTime()!!
        return execute(request, ServerTimeEvent())
    }

    fun isValidResponse(response: ServerTimeEvent): Boolean {
        return response.isValid() && "200" == response.responseObject?.statusCode
    }
}
