/*
 * Result type for the get call, carrying the success flag, HTTP-style response code and parsed
 * body.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.event

import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.model.TwoFactorAuthParentServiceModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class GetTwoFactorAuthResponseEvent @JvmOverloads constructor(successful: Boolean= false, responseCode: Int = 0, response: TwoFactorAuthParentServiceModel? = null) : NetworkResponseEvent<TwoFactorAuthParentServiceModel>(successful, responseCode, response)
