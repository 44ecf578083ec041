/*
 * Sends the shared secret enrollment request through a CMFA network controller. initClient creates
 * the EnrollmentService proxy. Later, getSharedSecret fills a SharedSecretRequest from its
 * arguments and the current token model setting, and logs the post to CloudWatch analytics. It
 * then passes the service call and an empty SharedSecretResponseEvent to execute and returns that
 * result. getResponseClass tells the base controller which type the response is.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.EnrollmentService
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.event.SharedSecretResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.request.SharedSecretRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.response.SharedSecretResponse

class SharedSecretController : CMFANetworkController<SharedSecretResponse>() {

    override fun getControllerTag(): String = SharedSecretController::class.java.canonicalName

    override fun getResponseClass(): Class<SharedSecretResponse> = SharedSecretResponse::class.java

    /**
     * This is null until initClient runs.
     */
    private var service: EnrollmentService? = null

    override fun initClient() {
        service = create(EnrollmentService::class.java)
    }

    suspend fun getSharedSecret(deviceId: String?, activationCode: String?, appName: String?, userId: String?): SharedSecretResponseEvent {
        val request = SharedSecretRequest()
        request.tokenModel = XALProvider.Settings.getCurrentEnv("tokenModelEnvs")
        request.activationCode = activationCode
        request.custGuid = userId
        request.appName = appName
        // The same app name is sent as both appName and preferredAppName.
        request.preferredAppName = appName
        request.deviceId = deviceId

        CloudWatchAnalyticsUtil.logCmfaSharedSecretPost(appName, userId)

        // If initClient has not run, service is null and the !! throws a NullPointerException.
        // This happens after the analytics log but before execute is reached.
        return execute(service?.getSharedSecret(request)!!, SharedSecretResponseEvent())
    }

}
