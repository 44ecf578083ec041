/*
 * Event type for the status-only result. With @JvmOverloads, Java callers can also build it with
 * no arguments, giving an unsuccessful event with code 0 and no response.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.model.response.AuthenticatorIdStatusOnlyResponse

class AuthenticatorIdStatusOnlyEvent @JvmOverloads constructor(successful: Boolean = false,
                                     code: Int = 0,
                                     responseObject: AuthenticatorIdStatusOnlyResponse? = null) : CMFAv3NetworkResponseEvent<AuthenticatorIdStatusOnlyResponse>(
    successful,
    code,
    responseObject
)
