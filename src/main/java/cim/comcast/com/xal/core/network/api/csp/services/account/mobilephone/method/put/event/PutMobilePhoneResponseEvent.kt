/*
 * Carries the outcome of a mobile-phone put, with a MobilePhone as its parsed response. The
 * success flag, response code and response default to false, 0 and null.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.event

import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhone
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class PutMobilePhoneResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: MobilePhone? = null)
    : NetworkResponseEvent<MobilePhone>(successful, responseCode, response)
