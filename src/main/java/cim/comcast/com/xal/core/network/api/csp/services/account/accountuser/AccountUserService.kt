/*
 * Declares the Retrofit endpoint that fetches one account user by id.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.accountuser

import cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.model.AccountUserServiceResponseModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AccountUserService {
    companion object {
        const val basePath = "account/me/user/{userId}"
    }

    @GET(basePath)
    fun getAccountUser(@Path("userId") userId: String?): Call<AccountUserServiceResponseModel>?
}
