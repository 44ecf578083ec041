/*
 * Retrofit interface for reading and setting a user's alternate email on one shared path. Each
 * method returns a Call that the caller must execute.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail

import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.model.AlternateEmailServiceResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Service definition for AlternateEmail
 */
interface AlternateEmailService {

    @GET(basePath)
    fun getAlternateEmail(@Path("userId") userId: String): Call<AlternateEmailServiceResponseModel>


    /**
     * The request model goes through Retrofit's configured converter as the body.
     */
    @POST(basePath)
    fun postAlternateEmail(
            @Path("userId") userId: String,
            @Body request: AlternateEmailServiceResponseModel): Call<AlternateEmailServiceResponseModel>

    companion object {
        // For example, userId "abc" gives account/me/user/abc/alternateEmail, relative to the base
        // URL.
        const val basePath = "account/me/user/{userId}/alternateEmail"
    }

}
