/*
 * Declares the Retrofit endpoints for reading and posting a user's multi-factor authentication
 * status; both calls share one path and return a deferred Call of the same model.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth

import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.model.MultiFactorAuthServiceModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MultiFactorAuthService {
    @POST(basePath)
    fun postMFAStatus (
        @Path("userId") userId: String
    ): Call<MultiFactorAuthServiceModel>

    @GET(basePath)
    fun getMFAStatus (
        @Path("userId") userId: String
    ): Call<MultiFactorAuthServiceModel>

    companion object {
        // Retrofit fills {userId} from the @Path argument.
        const val basePath: String = "account/me/user/{userId}/multiFactorAuth"
    }
}
