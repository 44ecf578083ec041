/*
 * Sends a CMFA credential delete. It copies the caller's identifiers into a request body, logs an
 * analytics event, asks CredentialsService for a Call, and passes it to the inherited execute with
 * a CredentialDeleteResponseEvent. initClient must run first, or the service is still null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.CredentialsService
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.event.CredentialDeleteResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.model.request.CredentialDeleteRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.model.response.CredentialDeleteResponse

import retrofit2.Call

class CredentialDeleteController : CMFANetworkController<CredentialDeleteResponse>() {
    /**
     * Stays null until initClient assigns the Retrofit-created service.
     */
    private var service: CredentialsService? = null

    override fun initClient() {
        service = create(CredentialsService::class.java)
    }

    suspend fun deleteCredential(
        appName: String?, userId: String?,
        credentialId: String?, deviceId: String?
    ): CredentialDeleteResponseEvent {
        // deviceId is accepted but not copied into the request.
        val credentialRequest = CredentialDeleteRequest()
        credentialRequest.appName = appName
        credentialRequest.userId = userId
        credentialRequest.credentialId = credentialId

        // Logged before the call is made, so the event is recorded even when the request later
        // fails.
        CloudWatchAnalyticsUtil.logCmfaCredentialDelete(appName, credentialId, userId)

        // If initClient has not run, service is null and !! throws NullPointerException.
        val call: Call<CredentialDeleteResponse> = service?.deleteCredential(credentialId, credentialRequest)!!
        // The event is created ahead of time holding credentialId, and whatever execute returns is
        // the method's result.
        return execute(call, CredentialDeleteResponseEvent(credentialId = credentialId))
    }

    override fun getResponseClass(): Class<CredentialDeleteResponse> {
        return CredentialDeleteResponse::class.java
    }

    override fun getControllerTag(): String {
        return CredentialDeleteController::class.java.canonicalName
    }
}
