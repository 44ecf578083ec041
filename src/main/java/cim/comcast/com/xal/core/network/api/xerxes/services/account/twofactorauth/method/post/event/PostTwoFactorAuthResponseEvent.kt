/*
 * Result type for the post call, carrying the success flag, response code and parsed body.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.event

import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.model.TwoFactorAuthParentServiceModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

/**
 * The no-argument form gives an unsuccessful, code-0, empty event that execute then fills.
 */
class PostTwoFactorAuthResponseEvent @JvmOverloads constructor(successful: Boolean= false, responseCode: Int = 0, response: TwoFactorAuthParentServiceModel? = null) : NetworkResponseEvent<TwoFactorAuthParentServiceModel>(successful, responseCode, response)
