/*
 * Typed result holder for the GET two-factor call. @JvmOverloads lets Java build it with no
 * arguments, giving successful=false, responseCode=0 and a null response.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.event

import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.model.TwoFactorAuthServiceModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class GetTwoFactorAuthResponseEvent @JvmOverloads constructor(successful: Boolean = false, responseCode: Int = 0, response: TwoFactorAuthServiceModel? = null) :
        NetworkResponseEvent<TwoFactorAuthServiceModel>(successful, responseCode, response)
