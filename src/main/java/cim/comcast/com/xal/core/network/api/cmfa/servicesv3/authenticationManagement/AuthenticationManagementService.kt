/*
 * Declares the Retrofit endpoints for push sign-in events: a GET that fetches pending events and a
 * PATCH that updates an event's status, both on the same relative path.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response.FetchPushResponseBase
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.model.request.UpdateEventStatusRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.model.response.UpdateEventStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface AuthenticationManagementService {

    companion object {
        /**
         * Relative path, so it resolves against the base URL of the Retrofit instance that creates
         * this service.
         */
        const val basePath: String = "authentication/push/event"
    }

    /**
     * Each map entry becomes one query parameter; FetchPushController fills custGuid,
     * authenticatorId and xpkiCust.
     */
    @GET("$basePath")
    fun getFetchPush(@QueryMap params: Map<String,String>) : Call<FetchPushResponseBase>

    /**
     * Retrofit leaves out the xpkiCust query parameter when xPKIcustGuid is null.
     */
    @PATCH("$basePath")
    fun updateEventStatus(@Body request: UpdateEventStatusRequest , @Query("xpkiCust") xPKIcustGuid: String? ): Call<UpdateEventStatusResponse>

}
