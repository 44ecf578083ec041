/*
 * Retrofit interface for three mobile-phone calls that share one resource path. Each method takes
 * a JSON body and returns an unexecuted Call, which the caller must run.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone

import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesGetMobilePhoneResponseModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPostMobilePhoneRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPostMobilePhoneResponseModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPutMobilePhoneRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPutMobilePhoneResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface MobilePhoneService {
    @POST(basePathGet)
    fun getMobilePhone(
        @Body request: XercesBaseRequestModel
    ): Call<XerxesGetMobilePhoneResponseModel>

    @POST(basePath)
    fun postMobilePhone(
        @Body request: XerxesPostMobilePhoneRequestModel
    ): Call<XerxesPostMobilePhoneResponseModel>

    @PUT(basePath)
    fun putMobilePhone(
        @Body request: XerxesPutMobilePhoneRequestModel
    ): Call<XerxesPutMobilePhoneResponseModel>

    companion object {
        const val basePath = "selfhelp/user/mobilephone"
        // Resolves to the base path plus "/get", so the read stays under the same resource as
        // create and update.
        const val basePathGet = "$basePath/get"
    }
}
