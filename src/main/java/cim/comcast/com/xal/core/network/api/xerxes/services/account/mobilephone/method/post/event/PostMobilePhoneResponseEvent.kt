/*
 * Result type for posting a mobile phone. Its @JvmOverloads constructor defaults to unsuccessful,
 * code 0 and no body, so an empty instance can be handed to execute.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.event

import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPostMobilePhoneResponseModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class PostMobilePhoneResponseEvent @JvmOverloads constructor(successful : Boolean = false, responseCode : Int = 0, response : XerxesPostMobilePhoneResponseModel? = null) :
        NetworkResponseEvent<XerxesPostMobilePhoneResponseModel>(successful, responseCode, response)
