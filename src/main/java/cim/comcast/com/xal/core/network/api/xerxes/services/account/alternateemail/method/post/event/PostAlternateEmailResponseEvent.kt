/*
 * Typed response event for the alternate-email submit, carrying the success flag, HTTP code and
 * parent response. JvmOverloads gives Java callers a no-argument default.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.event

import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model.AlternateEmailServiceResponseModelParent
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class PostAlternateEmailResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: AlternateEmailServiceResponseModelParent? = null) : NetworkResponseEvent<AlternateEmailServiceResponseModelParent>(successful, responseCode, response)
