/*
 * Carries the outcome of a user status request: a success flag, a response code and an optional
 * UserStatusResponse. Through @JvmOverloads, Java callers may omit trailing arguments, which
 * default to false, zero and null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.model.response.UserStatusResponse

class UserStatusResponseEvent @JvmOverloads constructor(

        // Whether or not the network request call was successful
        successful: Boolean = false,

        responseCode: Int = 0,

        responseObject: UserStatusResponse? = null
) : CMFANetworkResponseEvent<UserStatusResponse>(successful, responseCode,
        responseObject)
