/*
 * Sends a credential attribute (language) update and wraps the reply in a
 * CredentialUpdateAttributeEvent. initClient must run first, because it fills the service that
 * updateLanguageCredentialCima dereferences. The service call is passed to the base execute
 * together with a new default event. getResponseClass reports CredentialUpdateLanguageResponse,
 * which matches the class's generic type.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdateattribute

import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.CredentialsService
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdateattribute.event.CredentialUpdateAttributeEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdateattribute.model.response.CredentialUpdateLanguageResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.model.request.CredentialUpdateAttributeRequest

class CredentialUpdateAttributeCimaController : CMFANetworkController<CredentialUpdateLanguageResponse>() {

    /**
     * This stays null until initClient assigns it. Until then, the !! in
     * updateLanguageCredentialCima throws a NullPointerException.
     */
    private var service: CredentialsService? = null

    override fun initClient() {
        service = create(CredentialsService::class.java)
    }

    override fun getControllerTag(): String {
        // The tag is the controller's canonical class name, so each controller class gets its own
        // tag.
        return CredentialUpdateAttributeCimaController::class.java.canonicalName
    }

    suspend fun updateLanguageCredentialCima(
        userId: String?,
        credentialId: String?, request: CredentialUpdateAttributeRequest?
    ): CredentialUpdateAttributeEvent {

        // The user id, credential id and request are passed through unchecked, and any of them may
        // be null.
        val call = service!!.credentialAttributeUpdateCima(userId, credentialId, request)

        // The !! throws if the service returned no call. The event passed in starts out
        // unsuccessful, with code 0 and no response.
        return execute<CredentialUpdateAttributeEvent>(call!!, CredentialUpdateAttributeEvent())
    }

    override fun getResponseClass(): Class<CredentialUpdateLanguageResponse> {
        return CredentialUpdateLanguageResponse::class.java
    }

}
