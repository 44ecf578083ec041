/*
 * Declares the Retrofit interface for reading and submitting a user's alternate email. Both
 * endpoints are POST requests and return a Call of the same response parent type, so the read and
 * write controllers parse results the same way.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail

import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model.AlternateEmailServiceRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model.AlternateEmailServiceResponseModelParent

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AlternateEmailService {
    /**
     * Reading is also a POST, to the "/get" sub-path. The customer id goes in the xpkiCust query
     * parameter alongside the request body.
     */
    @POST(basePathGet)
    fun getAlternateEmail(@Body request: XercesBaseRequestModel,
                          @Query("xpkiCust") xPKIcustGuid: String): Call<AlternateEmailServiceResponseModelParent>

    @POST(basePath)
    fun postAlternateEmail(@Body request: AlternateEmailServiceRequestModel): Call<AlternateEmailServiceResponseModelParent>

    companion object {

        const val basePath = "selfhelp/user/alternateemail"
        const val basePathGet = "selfhelp/user/alternateemail/get"
    }
}
