/*
 * Result event for an authenticator id delete, holding the inherited success flag, code and typed
 * response, plus the deleted id.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.model.response.AuthenticatorIdDeleteResponse

/**
 * The Authenticator ID Delete Event class.
 */
class AuthenticatorIdDeleteEvent @JvmOverloads constructor(
        successful: Boolean = false,
        code: Int = 0,
        responseObject: AuthenticatorIdDeleteResponse? = null) :
        CMFAv3NetworkResponseEvent<AuthenticatorIdDeleteResponse>(successful, code, responseObject) {
    /**
     * This is lateinit, so reading it before the controller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authenticatorId: String
}
