/*
 * Fetches a single account user through the CSP API with version 2 headers. initClient creates the
 * Retrofit service. getAccountUser logs the request to analytics, builds the call and passes it
 * with an empty event to the inherited execute, which returns the result.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.AccountUserService
import cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.method.get.event.GetAccountUserResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.model.AccountUserServiceResponseModel

/**
 * It passes no known status codes, so isValidResponseStatus is always false for this controller.
 */
class GetAccountUserController : CSPNetworkController<AccountUserServiceResponseModel>() {

    private var service: AccountUserService? = null

    override fun getResponseClass(): Class<AccountUserServiceResponseModel> {
        return AccountUserServiceResponseModel::class.java
    }

    override fun getControllerTag(): String = GetAccountUserController::class.java.canonicalName

    override fun initClient() {
        service = create(AccountUserService::class.java)
    }

    override fun getVersion(): String = CSP_VERSION_V2

    suspend fun getAccountUser(userId: String?): GetAccountUserResponseEvent {
        CloudWatchAnalyticsUtil.logCspAccountUserGet(userId)
        // initClient must have run first, otherwise this throws.
        val accountUserService = service!!
        val call = accountUserService.getAccountUser(userId)!!
        return execute(call, GetAccountUserResponseEvent())
    }
}
