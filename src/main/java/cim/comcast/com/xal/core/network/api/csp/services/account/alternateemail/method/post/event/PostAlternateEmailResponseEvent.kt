/*
 * Typed network result for an alternate email post, holding a success flag, a response code and an
 * optional AlternateEmailServiceResponseModel.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.event

import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.model.AlternateEmailServiceResponseModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class PostAlternateEmailResponseEvent @JvmOverloads constructor(
        successful: Boolean = false,
        responseCode: Int = 0, response: AlternateEmailServiceResponseModel? = null) : NetworkResponseEvent<AlternateEmailServiceResponseModel>(successful, responseCode, response)
