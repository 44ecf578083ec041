/*
 * Posts a device registration token for an authenticator and returns the typed result event.
 * initClient must run first, because it creates the DeviceManagementService. postDeviceToken then
 * fills a GenerateDeviceTokenRequest and logs the app name and authenticator ID to CloudWatch. It
 * creates an event that already carries the authenticator ID and passes the call and event to the
 * inherited execute.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.DeviceManagementService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.event.GenerateDeviceTokenEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.model.request.GenerateDeviceTokenRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.model.response.GenerateDeviceTokenResponse

class GenerateDeviceTokenController : CMFANetworkController<GenerateDeviceTokenResponse>() {

    /**
     * Stays null until initClient runs, so postDeviceToken called earlier throws a
     * NullPointerException at the !! on the service call.
     */
    private var service: DeviceManagementService? = null

    override fun initClient() {
        this.service = this.create(DeviceManagementService::class.java)
    }

    override fun getResponseClass(): Class<GenerateDeviceTokenResponse> {
        return GenerateDeviceTokenResponse::class.java
    }

    override fun getControllerTag(): String {
        return GenerateDeviceTokenController::class.java.canonicalName
    }

    suspend fun postDeviceToken(appName: String, authenticatorId: String, registrationToken: String) : GenerateDeviceTokenEvent {
        val request = GenerateDeviceTokenRequest()
        request.appName = appName
        request.authenticatorId = authenticatorId
        request.registrationToken = registrationToken
        CloudWatchAnalyticsUtil.logCmfaGenerateDeviceToken(appName, authenticatorId)
        // The authenticator ID is set on the event before execute, so whoever receives the result
        // can match it to its request.
        val event = GenerateDeviceTokenEvent()
        event.authenticatorId = authenticatorId
        return execute(service?.postDeviceToken(request)!!, event)
    }

}
