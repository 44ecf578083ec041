/*
 * Requests an activation code for a phone and returns the outcome as an
 * ActivationCodeResponseEvent. initClient must run before getActivationCode, because the service
 * is dereferenced with !! and a null service throws. Each call builds a fresh request with the
 * phone profile type, logs an analytics event, then passes the Retrofit call and an empty event to
 * the inherited execute.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.EnrollmentService
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.event.ActivationCodeResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.model.request.ActivationCodeRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.model.response.ActivationCodeResponse

class ActivationCodeController : CMFANetworkController<ActivationCodeResponse>() {

    private var service: EnrollmentService? = null

    override fun initClient() {
        service = create<EnrollmentService>(EnrollmentService::class.java)
    }

    suspend fun getActivationCode(): ActivationCodeResponseEvent {
        val acRequest = ActivationCodeRequest()
        acRequest.acProfile = EnrollmentService.acProfileTypePhone
        // The analytics post is logged before the request runs, so it is recorded even if the call
        // later fails.
        CloudWatchAnalyticsUtil.logCmfaActivationCodePost()

        // The new event carries default values (false, 0, null) until execute fills it.
        return execute(
            service!!.getActivationCode(acRequest),
            ActivationCodeResponseEvent()
        )
    }

    override fun getResponseClass(): Class<ActivationCodeResponse> {
        return ActivationCodeResponse::class.java
    }

    override fun getControllerTag() = ActivationCodeController::class.java.canonicalName
}
