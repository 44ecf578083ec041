/*
 * Declares Retrofit endpoints for enrollment, each posting its request object as the body. Paths
 * join basePath with the endpoint name, so basePath + "activationcode" gives
 * "enrollment/activationcode", resolved against the client's base URL.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment

import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.model.request.ActivationCodeRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.model.response.ActivationCodeResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.request.SharedSecretRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.response.SharedSecretResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EnrollmentService {

    companion object {
        /**
         * The trailing slash is needed so that appended names form a nested path.
         */
        const val basePath = "enrollment/"

        // Activation code profile type sent for phones
        const val acProfileTypePhone = "MOBILEPHONE"
    }

    /**
     * Returns a Call, so nothing is sent until a caller executes or enqueues it.
     */
    @POST(basePath + "activationcode")
    fun getActivationCode(@Body request: ActivationCodeRequest): Call<ActivationCodeResponse>

    @POST(basePath + "sharedsecret")
    fun getSharedSecret(@Body request: SharedSecretRequest): Call<SharedSecretResponse>
}
