/*
 * Wraps an AuthenticatorIdUpdateResponse with a success flag and a status code. @JvmOverloads lets
 * Java callers, and the controller's no-argument call, start from false, 0 and null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.model.response.AuthenticatorIdUpdateResponse

class AuthenticatorIdUpdateEvent @JvmOverloads constructor(successful: Boolean = false,
                                  code: Int = 0,
                                  responseObject: AuthenticatorIdUpdateResponse? = null): CMFAv3NetworkResponseEvent<AuthenticatorIdUpdateResponse>(successful, code, responseObject)
