/*
 * Sends a delete request for one authenticator id and turns the reply into an
 * AuthenticatorIdDeleteEvent. initClient must run first so that service holds the client built by
 * create. postAuthenticatorIdDelete builds a map body, logs both ids, prepares an event carrying
 * the id, then passes the service call and the event to the inherited execute. getResponseClass
 * and getControllerTag supply the response type and tag that the base class asks for.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.AuthenticatorIdService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.event.AuthenticatorIdDeleteEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.model.response.AuthenticatorIdDeleteResponse

/**
 * The Authenticator Id Delete Controller class.
 */

class AuthenticatorIdDeleteController : CMFANetworkController<AuthenticatorIdDeleteResponse>() {

    private var service: AuthenticatorIdService? = null

    override fun initClient() {
        service = create(AuthenticatorIdService::class.java)
    }

    /**
     * This function sends the request for authenticator Id delete.
     *
     * @param authenticatorId A String object containing the Authenticator Id to delete.
     * @param customerId A String object containing the cust guid.
     */
    suspend fun postAuthenticatorIdDelete(
        authenticatorId: String,
        customerId: String): AuthenticatorIdDeleteEvent {

        // custGuid and xpkiCust both take customerId, so the body always has three entries, with
        // the customer value appearing twice.
        val body = mutableMapOf<String, String>()
        body["custGuid"] = customerId
        body["authenticatorId"] = authenticatorId
        body["xpkiCust"] = customerId

        CloudWatchAnalyticsUtil.logCmfaAuthenticatorIdDelete(
            customerId,
            authenticatorId)

        // The event holds authenticatorId before the call so the caller can tell which id the
        // result refers to.
        val authenticatorIDDeleteEvent = AuthenticatorIdDeleteEvent()
        authenticatorIDDeleteEvent.authenticatorId = authenticatorId

        val authenticatorIDDelete = service?.deleteAuthenticatorId(body)

        // If initClient has not run, service is null, the safe call gives null and the !! throws a
        // NullPointerException after the logging step.
        return execute(authenticatorIDDelete!!, authenticatorIDDeleteEvent)
    }

    override fun getResponseClass(): Class<AuthenticatorIdDeleteResponse> =
        AuthenticatorIdDeleteResponse::class.java

    override fun getControllerTag() = AuthenticatorIdDeleteController::class.java.canonicalName
}
