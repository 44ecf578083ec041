/*
 * Retrofit interface for the CMFA device endpoints, covering device token posting and server time
 * lookup. Both paths are built from the companion's constants.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.model.request.GenerateDeviceTokenRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.model.response.GenerateDeviceTokenResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.model.response.ServerTimeResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DeviceManagementService {

    companion object {
        /**
         * With no leading slash, Retrofit resolves this path against the base URL's path instead
         * of the host root.
         */
        const val basePath = "device"
        const val pathTime = "/time"
    }

    @POST(basePath)
    fun postDeviceToken(@Body request: GenerateDeviceTokenRequest): Call<GenerateDeviceTokenResponse>;

    /**
     * Concatenates to "device/time", which is a compile-time constant as Retrofit annotations
     * require.
     */
    @GET(basePath + pathTime)
    fun getServerTime(): Call<ServerTimeResponse>;
}
