/*
 * Typed network result that holds a success flag, a response code and an optional
 * AlternateEmailServiceResponseModel payload.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.event

import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.model.AlternateEmailServiceResponseModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class GetAlternateEmailResponseEvent @JvmOverloads constructor(
        successful: Boolean = false,
        responseCode: Int = 0, response: AlternateEmailServiceResponseModel? = null) : NetworkResponseEvent<AlternateEmailServiceResponseModel>(successful, responseCode, response)
