/*
 * Sends a credential update carrying a friendly name for a user: initClient creates the
 * CredentialsService client, then updateCredential builds a CredentialRequest, logs the change and
 * passes the service call with a blank response event to execute. initClient must run first, since
 * service starts null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdate

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.CredentialsService
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdate.event.CredentialUpdateResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdate.model.response.CredentialUpdateResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.model.request.CredentialRequest

class CredentialUpdateController : CMFANetworkController<CredentialUpdateResponse>() {
    private var service: CredentialsService? = null

    override fun initClient() {
        service = create(CredentialsService::class.java)
    }

    /**
     * deviceId is left unset on this request.
     */
    suspend fun updateCredential(userId: String?, appName: String?, credentialId: String?, friendlyName: String?): CredentialUpdateResponseEvent {
        val request = CredentialRequest()
        request.userId = userId
        request.appName = appName
        request.credentialId = credentialId
        request.friendlyName = friendlyName
        // Logged before the call is built, so attempts that fail are still recorded; friendlyName
        // is not logged.
        CloudWatchAnalyticsUtil.logCmfaCredentialPatch(appName, userId, credentialId)
        // Unlike the post controller, a null service throws NullPointerException here rather than
        // at call!!.
        val call = service!!.updateCredential(request)
        return execute(call!!, CredentialUpdateResponseEvent()) as CredentialUpdateResponseEvent
    }

    override fun getResponseClass(): Class<CredentialUpdateResponse> {
        return CredentialUpdateResponse::class.java
    }

    override fun getControllerTag(): String {
        return CredentialUpdateController::class.java.canonicalName
    }
}
