package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.model.response.AuthenticatorIdCreateResponseBase

/**
 * Event class to notify subscribers when authenticator id create gives a
 * a success or error response.
 */
class AuthenticatorIdCreateEvent @JvmOverloads constructor(successful: Boolean = false,
                                 code: Int = 0,
                                 responseObject: AuthenticatorIdCreateResponseBase? = null)
    : CMFAv3NetworkResponseEvent<AuthenticatorIdCreateResponseBase>(successful,
                                                                    code,
                                                                    responseObject)
