/*
 * Registers a device token with the devices endpoint. It builds a DeviceTokenRequest from the
 * arguments, logs the attempt through CloudWatchAnalyticsUtil, picks an endpoint by whether a
 * credential id is present, runs the call through the inherited execute, and tags the resulting
 * event with the credential id. initClient must run first to create the service. Because the class
 * is open and the service field is protected, subclasses can reach the same client.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.DevicesService
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.event.DeviceTokenResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.model.request.DeviceTokenRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.model.response.DeviceTokenResponse

open class DeviceTokenController : CMFANetworkController<DeviceTokenResponse>() {

    protected var service: DevicesService? = null

    override fun initClient() {
        service = create(DevicesService::class.java)
    }

    /**
     * Both optional ids default to null, so a call with only appName and deviceToken goes to the
     * plain endpoint.
     */
    suspend fun postDeviceToken(
            appName: String?,
            deviceToken: String?,
            refReqId: String? = null,
            credentialId: String? = null
    ): DeviceTokenResponseEvent {
        val request = DeviceTokenRequest().also {
            it.credentialId = credentialId
            it.refReqId = refReqId
            it.appName = appName
            it.registrationToken = deviceToken
        }

        // Logged before the call is made, so the entry is written even when the request later
        // fails or throws.
        CloudWatchAnalyticsUtil.logCmfaDevicesPost(appName, credentialId, refReqId)

        // Without a credential id the plain endpoint is used, otherwise the credential-bound one
        return when {
            // A credentialId of "" or " " counts as absent and goes to "devices/", while "abc"
            // goes to "devices/withcredential/"; a blank id still travels in the request body.
            credentialId.isNullOrBlank() -> {
                execute(
                    service?.postDeviceToken(request)!!, DeviceTokenResponseEvent()
                ) as DeviceTokenResponseEvent
            }
            else -> {
                execute(
                    service?.postDeviceTokenWithCredential(request)!!, DeviceTokenResponseEvent()
                ) as DeviceTokenResponseEvent
            }
        }.also {
            // Set exactly as passed in, including blank values.
            it.credentialId = credentialId
        }
    }

    override fun getResponseClass(): Class<DeviceTokenResponse> {
        return DeviceTokenResponse::class.java
    }

    override fun getControllerTag(): String {
        return DeviceTokenController::class.java.canonicalName
    }
}
