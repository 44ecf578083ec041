/*
 * Event that carries the success flag, response code and parsed SharedSecretResponse for a shared
 * secret call. The defaults describe a failed call with code 0 and no body.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.response.SharedSecretResponse

class SharedSecretResponseEvent @JvmOverloads constructor(successful: Boolean = false, responseCode: Int = 0, response: SharedSecretResponse? = null) : CMFANetworkResponseEvent<SharedSecretResponse>(successful, responseCode, response)
