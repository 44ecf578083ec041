/*
 * Result type for the mobile-phone fetch. Its @JvmOverloads constructor defaults to unsuccessful,
 * code 0 and no body, so the controller can pass an empty instance to execute.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.event

import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesGetMobilePhoneResponseModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class GetMobilePhoneResponseEvent @JvmOverloads constructor(successful : Boolean = false, responseCode : Int = 0, response : XerxesGetMobilePhoneResponseModel? = null) :
        NetworkResponseEvent<XerxesGetMobilePhoneResponseModel>(successful, responseCode, response)
