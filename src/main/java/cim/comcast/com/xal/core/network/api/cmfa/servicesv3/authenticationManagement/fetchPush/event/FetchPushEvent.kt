/*
 * Carries the outcome of a fetch-push call, a success flag, a code and the parsed
 * FetchPushResponseBase, and passes all three straight to CMFAv3NetworkResponseEvent.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response.FetchPushResponseBase

/**
 * The defaults describe a failed event with code 0 and no response; FetchPushController creates it
 * this way.
 */
class FetchPushEvent @JvmOverloads constructor(
        successful : Boolean = false,
        code: Int = 0,
        responseObject : FetchPushResponseBase? = null
) : CMFAv3NetworkResponseEvent<FetchPushResponseBase>(successful, code , responseObject )
