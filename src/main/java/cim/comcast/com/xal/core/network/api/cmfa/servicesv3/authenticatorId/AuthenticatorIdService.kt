/*
 * Retrofit interface for the authenticator-id endpoints: create by POST with a body, delete by
 * DELETE with free-form query parameters, full status and status-only by GET, and update by PATCH.
 * Each method returns an unexecuted Call that a controller such as AuthenticatorIdCreateController
 * passes to execute.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.model.request.AuthenticatorIdCreateRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.model.response.AuthenticatorIdCreateResponseBase
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.model.response.AuthenticatorIdDeleteResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.model.response.AuthenticatorIdStatusResponseBase
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.model.response.AuthenticatorIdStatusOnlyResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.model.request.AuthenticatorIdUpdateRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.model.response.AuthenticatorIdUpdateResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AuthenticatorIdService {

    @POST(basePath)
    fun postAuthenticatorIdCreate(@Body request: AuthenticatorIdCreateRequest): Call<AuthenticatorIdCreateResponseBase>

    @DELETE(basePath)
    fun deleteAuthenticatorId(@QueryMap params: Map<String, String>): Call<AuthenticatorIdDeleteResponse>

    @GET(basePath)
    fun getAuthenticatorIdStatus(@Query("authenticatorId") authenticatorId: String, @Query("xpkiCust") xPKIcustGuid: String): Call<AuthenticatorIdStatusResponseBase>

    /**
     * Resolves to "authenticatorid/status". Only authenticatorId is sent, with no xpkiCust
     * parameter.
     */
    @GET(basePath + statusOnly)
    fun getAuthenticatorIdStatusOnly(@Query("authenticatorId") authenticatorId: String): Call<AuthenticatorIdStatusOnlyResponse>

    @PATCH(basePath)
    fun updateAuthenticatorId(@Body request: AuthenticatorIdUpdateRequest, @Query("xpkiCust") xPKIcustGuid: String?): Call<AuthenticatorIdUpdateResponse>

    /**
     * These must be compile-time constants because annotation arguments above use them.
     */
    companion object {
        const val basePath = "authenticatorid"
        const val statusOnly = "/status"
    }
}
