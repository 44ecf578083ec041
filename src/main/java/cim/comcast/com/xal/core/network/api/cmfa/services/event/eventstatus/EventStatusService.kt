/*
 * Declares the Retrofit endpoint that sends an EventStatusRequest as the body of a POST and
 * expects an EventStatusResponse.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus

import cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.model.request.EventStatusRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.model.response.EventStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EventStatusService {
    companion object {
        /**
         * There is no leading slash, so Retrofit resolves this path relative to the base URL's
         * path.
         */
        const val basePath = "event/"
    }

    @POST(basePath)
    fun postEventStatus(@Body request: EventStatusRequest): Call<EventStatusResponse>

}
