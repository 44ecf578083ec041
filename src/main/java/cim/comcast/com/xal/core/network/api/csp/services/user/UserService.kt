/*
 * Retrofit endpoint that fetches the current user as a CustGuid from user/me/, with no parameters.
 */
package cim.comcast.com.xal.core.network.api.csp.services.user

import cim.comcast.com.xal.core.network.api.csp.services.user.model.CustGuid

import retrofit2.Call
import retrofit2.http.GET

interface UserService {

    companion object {
        const val basePath = "user/me/"
    }

    @GET(basePath)
    fun getUserAndAccessToken(): Call<CustGuid>
}
