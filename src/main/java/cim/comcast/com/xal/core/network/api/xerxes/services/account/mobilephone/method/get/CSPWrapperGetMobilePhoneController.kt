/*
 * Fetches the user's mobile phone. The public suspend method logs an analytics event and fills a
 * base request with the account number and user id. It then hands the Retrofit call to the
 * inherited execute, which returns the result as a new GetMobilePhoneResponseEvent. The service is
 * only created in initClient, so that must run before getMobilePhone.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.MobilePhoneService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.event.GetMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesGetMobilePhoneResponseModel

class CSPWrapperGetMobilePhoneController : CSPWrapperNetworkController<XerxesGetMobilePhoneResponseModel>() {

    companion object {
        const val STATUS = "VERIFIED"
    }

    private var service: MobilePhoneService? = null

    override fun initClient() {
        service = create(MobilePhoneService::class.java)
    }

    override fun getVersion(): String = "3"

    suspend fun getMobilePhone(
        accountNumber: String?,
        userId: String
    ): GetMobilePhoneResponseEvent {
        // Logged before the request is built and sent, so every attempt is recorded whatever the
        // outcome.
        CloudWatchAnalyticsUtil.logCspPhoneGet(
            userId = userId
        )
        val model = XercesBaseRequestModel()
        model.accountNumber = accountNumber
        model.guid = userId
        // The !! throws a NullPointerException if initClient has not set the service yet.
        val call = service!!.getMobilePhone(model)
        return execute(call, GetMobilePhoneResponseEvent())
    }

    override fun getResponseClass(): Class<XerxesGetMobilePhoneResponseModel> = XerxesGetMobilePhoneResponseModel::class.java

    override fun getControllerTag(): String = CSPWrapperGetMobilePhoneController::class.java.canonicalName
}
