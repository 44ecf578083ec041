/*
 * Declares two Retrofit POST calls for multi-factor authentication status. Both take the same
 * request body type and return the same response type. They differ only by path: the read goes to
 * the base path plus "/get", and the update goes to the base path itself.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth

import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.model.MultiFactorAuthServiceModelParent

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service interface for multi-factor authentication endpoints
 */
interface MultiFactorAuthService {

    @POST(basePathGet)
    fun getMFAStatus(@Body request: XercesBaseRequestModel): Call<MultiFactorAuthServiceModelParent>

    @POST(basePath)
    fun postMFAStatus(@Body request: XercesBaseRequestModel): Call<MultiFactorAuthServiceModelParent>

    /**
     * Both paths are const so they can be used as annotation arguments, and basePathGet is built
     * from basePath so both endpoints keep one prefix.
     */
    companion object {
        const val basePath = "selfhelp/user/multifactorauth"
        const val basePathGet = "${basePath}/get"
    }
}
