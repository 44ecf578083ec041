/*
 * Declares the Retrofit endpoints for device tokens and credential status, all at paths relative
 * to the base URL of the Retrofit instance that builds the service. Both POST calls send a
 * DeviceTokenRequest body and decode a DeviceTokenResponse, and the GET decodes a
 * DeviceCredentialStatusResponse. Each method only returns a Call, which the caller must execute.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices

import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicecredentialstatus.model.response.DeviceCredentialStatusResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.model.request.DeviceTokenRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.model.response.DeviceTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DevicesService {

    @POST(basePath)
    fun postDeviceToken(@Body request: DeviceTokenRequest): Call<DeviceTokenResponse>

    @POST(deviceTokenWithCredential)
    fun postDeviceTokenWithCredential(@Body request: DeviceTokenRequest): Call<DeviceTokenResponse>

    /**
     * Shares the path of postDeviceToken and differs only by HTTP method; a null credentialId
     * makes Retrofit leave the query parameter out.
     */
    @GET(basePath)
    fun getCredentialStatus(@Query("credentialId") credentialId: String?): Call<DeviceCredentialStatusResponse>

    companion object {
        const val basePath = "devices/"
        // Resolves at compile time to "devices/withcredential/".
        const val deviceTokenWithCredential = "${basePath}withcredential/"

        const val CREDENTIAL_STATUS_ENABLED = "ENABLED"
        const val CREDENTIAL_STATUS_DISABLED = "DISABLED"
        const val CREDENTIAL_STATUS_LOCKED = "LOCKED"
        const val CREDENTIAL_STATUS_INACTIVE = "INACTIVE"
    }
}
