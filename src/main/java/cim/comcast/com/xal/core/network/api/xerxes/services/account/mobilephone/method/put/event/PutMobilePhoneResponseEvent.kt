/*
 * Wraps the result of a mobile phone put as a success flag, a code and the parsed response; the
 * Java overloads default these to false, 0 and null.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.event

import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPutMobilePhoneResponseModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class PutMobilePhoneResponseEvent @JvmOverloads constructor(isSuccessful: Boolean = false, code: Int = 0, response: XerxesPutMobilePhoneResponseModel? = null) : NetworkResponseEvent<XerxesPutMobilePhoneResponseModel> (
    isSuccessful, code, response
)
