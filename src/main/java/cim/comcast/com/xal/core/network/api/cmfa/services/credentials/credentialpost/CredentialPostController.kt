/*
 * Posts a new credential for a device and user: initClient creates the CredentialsService client,
 * then postCredential fills a CredentialRequest, logs the attempt and passes the service call with
 * a blank response event to execute. initClient must run first, as service starts null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialpost

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.CredentialsService
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialpost.event.CredentialPostResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialpost.model.response.CredentialPostResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.model.request.CredentialRequest

class CredentialPostController : CMFANetworkController<CredentialPostResponse>() {
    private var service: CredentialsService? = null

    override fun initClient() {
        service = create(CredentialsService::class.java)
    }

    suspend fun postCredential(deviceId: String?, userId: String?, appName: String?, credentialId: String?): CredentialPostResponseEvent {
        val request = CredentialRequest()
        request.userId = userId
        request.appName = appName
        request.credentialId = credentialId
        request.deviceId = deviceId
        // Logged before the call runs, so failed posts are recorded too; deviceId is not logged.
        CloudWatchAnalyticsUtil.logCmfaCredentialPost(appName, userId, credentialId)
        val call = service?.postCredential(request)
        // With service still null, call!! throws NullPointerException; the event starts as
        // successful=false, code=0, no response, and is cast back from execute's result.
        return execute(call!!, CredentialPostResponseEvent()) as CredentialPostResponseEvent
    }

    override fun getResponseClass(): Class<CredentialPostResponse> {
        return CredentialPostResponse::class.java
    }

    override fun getControllerTag(): String {
        return CredentialPostController::class.java.canonicalName
    }
}
