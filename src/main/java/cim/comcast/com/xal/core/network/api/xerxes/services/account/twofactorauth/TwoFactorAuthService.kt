/*
 * Declares two Retrofit POST endpoints that take the same request body and return the same
 * response type. The get variant also sends the customer id as the xpkiCust query parameter. Paths
 * are relative, so Retrofit resolves them against the client's base URL.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth

import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.model.TwoFactorAuthParentServiceModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TwoFactorAuthService {
    /**
     * Both endpoints are POST even for reads, so the request data always travels in the JSON body.
     */
    @POST(basePathGet)
    fun getTwoFactorAuth(@Body request: XercesBaseRequestModel, @Query("xpkiCust") xPKIcustGuid: String?): Call<TwoFactorAuthParentServiceModel>

    @POST(basePath)
    fun postTwoFactorAuth(@Body request: XercesBaseRequestModel): Call<TwoFactorAuthParentServiceModel>

    companion object {
        const val basePathGet = "selfhelp/user/twofactorauth/get"
        const val basePath = "selfhelp/user/twofactorauth"
    }
}
