/*
 * Event that carries the outcome of an activation code call to the CMFA event base: a success
 * flag, a response code and the parsed ActivationCodeResponse.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.model.response.ActivationCodeResponse

class ActivationCodeResponseEvent @JvmOverloads constructor(
        successful: Boolean = false,
        responseCode: Int = 0,
        response: ActivationCodeResponse? = null
) : CMFANetworkResponseEvent<ActivationCodeResponse>(successful, responseCode, response)
