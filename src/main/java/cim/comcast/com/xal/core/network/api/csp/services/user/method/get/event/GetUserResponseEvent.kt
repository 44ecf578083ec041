/*
 * Carries a get-user call's outcome; with no arguments it means failure, response code 0 and no
 * CustGuid.
 */
package cim.comcast.com.xal.core.network.api.csp.services.user.method.get.event

import cim.comcast.com.xal.core.network.api.csp.services.user.model.CustGuid
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class GetUserResponseEvent @JvmOverloads constructor(isSuccessful: Boolean = false, responseCode : Int = 0,  custGuid: CustGuid? = null)  : NetworkResponseEvent<CustGuid>(isSuccessful, responseCode, custGuid)
