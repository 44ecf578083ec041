/*
 * Requests the status of one authenticator id and returns it as an AuthenticatorIdStatusEvent.
 * initClient must run first so that service holds the client from create. getAuthenticatorIdstatus
 * logs the id and calls the service with the id and the customer guid. It then hands the call and
 * an empty event to the inherited execute, with AuthenticatorIdStatusResponseBase as the response
 * type.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.AuthenticatorIdService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.event.AuthenticatorIdStatusEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.model.response.AuthenticatorIdStatusResponseBase

/**
 * The Authenticator Id status Controller class.
 */

class AuthenticatorIdStatusController : CMFANetworkController<AuthenticatorIdStatusResponseBase>() {

    private var service: AuthenticatorIdService? = null

    override fun initClient() {
        service = create(AuthenticatorIdService::class.java)
    }

    /**
     * This function requests the authenticator id status.
     * @param  authenticatorId a String value containing the authenticator id.
     * @param  custGuidForxPKIAuth a String object containing the cust guid.
     */
    suspend fun getAuthenticatorIdstatus(authenticatorId: String,
                                         custGuidForxPKIAuth: String): AuthenticatorIdStatusEvent {
        // Only the authenticator id is logged here, while the delete path also logs the customer
        // id.
        CloudWatchAnalyticsUtil.logCmfaAuthenticatorIdStatus(authenticatorId)

        val authenticatorIDStatus = service?.getAuthenticatorIdStatus(authenticatorId, custGuidForxPKIAuth)
        // Throws NullPointerException if initClient has not set service, because the safe call
        // then gives null.
        return execute(authenticatorIDStatus!!, AuthenticatorIdStatusEvent())
    }

    override fun getResponseClass() = AuthenticatorIdStatusResponseBase::class.java

    override fun getControllerTag() = AuthenticatorIdStatusController::class.java.canonicalName
}
