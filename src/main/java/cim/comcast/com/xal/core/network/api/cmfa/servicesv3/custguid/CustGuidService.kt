/*
 * Declares the Retrofit endpoints for creating, changing, querying and deleting customer GUID
 * records. Each method returns an unexecuted Call, so nothing is sent until a caller executes or
 * enqueues it. Every path is relative to the Retrofit base URL and starts with the "custguid"
 * segment.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.model.request.CustGuidCreateRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.model.response.CustGuidCreateResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete.model.request.CustGuidDeleteRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete.model.response.CustGuidDeleteResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.model.request.EventStatusRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.model.response.EventStatusResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.model.response.CustGuidInfoResponseBase
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.model.response.CustGuidStatusResponseBase
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.model.request.CustGuidUpdateRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.model.response.CustGuidUpdateResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CustGuidService {
    @PATCH(basePath)
    fun updateCustGuid(@Body custGuidUpdateRequest: CustGuidUpdateRequest?) : Call<CustGuidUpdateResponse>

    @POST(basePath)
    fun postCustGuidCreate(@Body custGuidCreateRequest: CustGuidCreateRequest?) : Call<CustGuidCreateResponse>

    @POST("$basePath/event")
    fun postEventStatus(@Body eventStatusRequest: EventStatusRequest?) : Call<EventStatusResponse>

    /**
     * Each map entry becomes one query parameter, so the caller's keys decide which parameters are
     * sent.
     */
    @GET("$basePath/neues")
    fun getCustGuidInfo(@QueryMap params: Map<String, String?>) : Call<CustGuidInfoResponseBase>

    @HTTP(method = "DELETE", path = basePath, hasBody = true)
    fun getCustGuidDelete(@Body custGuid: CustGuidDeleteRequest?) : Call<CustGuidDeleteResponse>

    /**
     * This literal path equals basePath, so the GET reaches the same "custguid" resource as the
     * create and update calls. The HTTP method and the custGuid query parameter tell the calls
     * apart.
     */
    @GET("custguid")
    fun getCustGuidStatus(@Query("custGuid") custGuid: String?) : Call<CustGuidStatusResponseBase>
    companion object {
        // Must stay a const val because annotation arguments need compile-time constants.
        const val basePath = "custguid"
    }
}
