/*
 * Carries the result of the GET status request; @JvmOverloads lets Java callers omit trailing
 * arguments, which default to unsuccessful, code 0 and no response.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.event

import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.model.MultiFactorAuthServiceModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class GetMultiFactorAuthEvent @JvmOverloads constructor(successful: Boolean = false, responseCode: Int = 0, response: MultiFactorAuthServiceModel? = null): NetworkResponseEvent<MultiFactorAuthServiceModel>(successful, responseCode, response)
