/*
 * Declares the Retrofit endpoints that read and post a user's two-factor setting. Both use one
 * relative path, and its {userId} segment comes from the call argument.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth

import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.model.TwoFactorAuthServiceModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TwoFactorAuthService {

    companion object {
        /**
         * For userId "abc" this path becomes account/me/user/abc/twoFactorAuth.
         */
        const val basePath = "account/me/user/{userId}/twoFactorAuth"
    }

    @GET(basePath)
    fun getTwoFactorAuth(@Path("userId") userId: String): Call<TwoFactorAuthServiceModel>

    @POST(basePath)
    fun postTwoFactorAuth(@Path("userId") userId: String): Call<TwoFactorAuthServiceModel>
}
