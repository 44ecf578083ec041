/*
 * Typed network result holding a success flag, a response code and an optional MobilePhone
 * payload.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.event

import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhone
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class GetMobilePhoneResponseEvent @JvmOverloads constructor(
        successful: Boolean = false,
        responseCode: Int = 0, response: MobilePhone? = null) : NetworkResponseEvent<MobilePhone>(successful, responseCode, response)
