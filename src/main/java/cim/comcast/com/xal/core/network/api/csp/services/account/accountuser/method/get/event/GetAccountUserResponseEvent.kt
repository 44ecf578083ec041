/*
 * Wraps the account user response along with its success flag and HTTP code.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.method.get.event

import cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.model.AccountUserServiceResponseModel
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

class GetAccountUserResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    responseCode: Int = 0,
    response: AccountUserServiceResponseModel? = null
) : NetworkResponseEvent<AccountUserServiceResponseModel>(successful, responseCode, response)
