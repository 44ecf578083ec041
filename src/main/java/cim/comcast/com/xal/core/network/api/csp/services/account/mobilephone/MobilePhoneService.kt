/*
 * Retrofit interface for a user's mobile phone resource, where GET, POST and PUT share one path
 * whose {userId} segment is filled from the userId argument.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone

import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhone
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhoneServiceResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MobilePhoneService {

    @GET(basePath)
    fun getMobilePhone(@Path("userId") userId: String): Call<MobilePhone>?

    @POST(basePath)
    fun postMobilePhone(@Path("userId") userId: String, @Body request: MobilePhone): Call<MobilePhoneServiceResponseModel>

    /**
     * PUT sends a MobilePhoneServiceResponseModel body and expects a MobilePhone back, the reverse
     * of POST's types.
     */
    @PUT(basePath)
    fun putMobilePhone(@Path("userId") userId: String, @Body request: MobilePhoneServiceResponseModel): Call<MobilePhone>

    companion object {
        // Relative path resolved against the Retrofit base URL, so userId 42 gives
        // account/me/user/42/mobilePhone.
        const val basePath = "account/me/user/{userId}/mobilePhone"
    }
}
