package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.model.response.AuthenticatorIdStatusResponseBase

/**
 * The Authenticator ID Status Event class.
 */

class AuthenticatorIdStatusEvent @JvmOverloads constructor(
        successful: Boolean = false,
        code: Int = 0,
        responseObject: AuthenticatorIdStatusResponseBase? = null) :
        CMFAv3NetworkResponseEvent<AuthenticatorIdStatusResponseBase>(successful, code, responseObject)
