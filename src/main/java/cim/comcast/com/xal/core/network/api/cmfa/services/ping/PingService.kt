/*
 * Declares the Retrofit GET on the relative path ping/ that returns a PingResponse.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.ping

import cim.comcast.com.xal.core.network.api.cmfa.services.ping.model.response.PingResponse
import retrofit2.Call
import retrofit2.http.GET

interface PingService {
    companion object {
        const val basePath = "ping/"
    }

    @GET(basePath)
    fun ping(): Call<PingResponse>
}
