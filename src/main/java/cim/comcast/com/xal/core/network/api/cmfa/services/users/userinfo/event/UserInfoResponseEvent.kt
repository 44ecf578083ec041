/*
 * Carries the user-info result. @JvmOverloads gives Java callers overloads down to a no-argument
 * constructor, which defaults to unsuccessful, code 0 and no response object.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo.model.response.UserInfoResponse

class UserInfoResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    responseObject: UserInfoResponse? = null
) :
    CMFANetworkResponseEvent<UserInfoResponse>(successful, responseCode, responseObject)
