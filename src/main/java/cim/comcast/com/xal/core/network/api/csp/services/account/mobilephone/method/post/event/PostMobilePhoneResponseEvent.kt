/*
 * Carries the outcome of a mobile-phone post: a success flag, a response code and the parsed
 * MobilePhoneServiceResponseModel, which default to false, 0 and null. @JvmOverloads lets Java
 * callers use those defaults.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.event

import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhoneServiceResponseModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class PostMobilePhoneResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: MobilePhoneServiceResponseModel? = null)
    : NetworkResponseEvent<MobilePhoneServiceResponseModel>(successful, responseCode, response)
