/*
 * Holds the result of the status update, passing the success flag, the response code and the
 * parsed response straight to NetworkResponseEvent.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.event

import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.model.MultiFactorAuthServiceModelParent
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class PostMultiFactorAuthEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: MultiFactorAuthServiceModelParent? = null
) : NetworkResponseEvent<MultiFactorAuthServiceModelParent>(
    successful, responseCode, response
)
