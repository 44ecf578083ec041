/*
 * Declares the Retrofit endpoints for user records: a GET for user info keyed by four query
 * values, a GET for status keyed by user ID, and a POST that sends a request body. Controllers get
 * an implementation by passing this interface to create() and then run the returned Call.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users

import cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo.model.response.UserInfoResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.model.request.UserPostRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.model.response.UserPostResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.model.response.UserStatusResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UsersService {
    @GET(infoPath)
    fun getUserInfo(@Query("userId") userId: String?, @Query("credentialId") credentialId: String?,
                    @Query("appName") appName: String?, @Query("deviceId") deviceId: String?): Call<UserInfoResponse>?

    @GET(basePath)
    fun getUserStatus(@Query("userId") userId: String?): Call<UserStatusResponse>?

    @POST(basePath)
    fun postUser(@Body request: UserPostRequest?): Call<UserPostResponse>?

    companion object {
        // Neither path starts with a slash, so Retrofit appends them to the base URL's path
        // instead of replacing that path.
        const val basePath = "users/"
        const val infoPath = "users/info/"
    }
}
