/*
 * Sends a request that updates the authenticator ID stored for a customer GUID and returns the
 * result as an AuthenticatorIdUpdateEvent. The base CMFANetworkController drives the order of
 * calls: initClient builds the AuthenticatorIdService, and postAuthenticatorIdUpdate then fills
 * the request body, logs the attempt to analytics and hands the call to execute. initClient must
 * run before the post method.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.AuthenticatorIdService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.event.AuthenticatorIdUpdateEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.model.request.AuthenticatorIdUpdateRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.model.response.AuthenticatorIdUpdateResponse

class AuthenticatorIdUpdateController : CMFANetworkController<AuthenticatorIdUpdateResponse>() {
    /**
     * Stays null until initClient runs; postAuthenticatorIdUpdate forces the resulting call with
     * !!, so calling it first throws a NullPointerException.
     */
    private var service: AuthenticatorIdService? = null

    override fun getControllerTag(): String { return AuthenticatorIdUpdateController::class.java.canonicalName }

    override fun getResponseClass(): Class<AuthenticatorIdUpdateResponse>? { return AuthenticatorIdUpdateResponse::class.java }

    override fun initClient() { service = super.create(AuthenticatorIdService::class.java) }

    suspend fun postAuthenticatorIdUpdate(custGuid : String?, authenticatorId: String?, certificateId : String?) : AuthenticatorIdUpdateEvent {
        val authenticatorIdUpdateRequest = AuthenticatorIdUpdateRequest()
        authenticatorIdUpdateRequest.custGuid = custGuid
        authenticatorIdUpdateRequest.authenticatorId = authenticatorId
        authenticatorIdUpdateRequest.certificateId = certificateId
        // Logged before the call is made, so it records every attempt, including ones that later
        // fail.
        CloudWatchAnalyticsUtil.logCmfaAuthenticatorIdUpdate(custGuid, authenticatorId)
        val call = service?.updateAuthenticatorId(authenticatorIdUpdateRequest, custGuid)
        return execute<AuthenticatorIdUpdateEvent>(call!!, AuthenticatorIdUpdateEvent())
    }
}
