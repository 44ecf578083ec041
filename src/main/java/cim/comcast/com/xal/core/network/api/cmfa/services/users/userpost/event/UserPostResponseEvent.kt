/*
 * Pairs a success flag, response code and optional UserPostResponse body in one event; the
 * defaults give a failed, code-zero event with no body.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.model.response.UserPostResponse

class UserPostResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    code: Int = 0,
    responseObject: UserPostResponse? = null
) : CMFANetworkResponseEvent<UserPostResponse>(successful, code, responseObject)
