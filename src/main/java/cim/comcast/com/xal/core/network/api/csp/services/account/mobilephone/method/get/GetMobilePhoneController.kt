/*
 * Fetches a user's mobile phone record through MobilePhoneService and returns the result as a
 * GetMobilePhoneResponseEvent. initClient must create the service before getMobilePhone is called,
 * because the field starts null. Each request logs an analytics event, then passes the call to the
 * base execute.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.MobilePhoneService
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.event.GetMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhone

class GetMobilePhoneController : CSPNetworkController<MobilePhone>(*intArrayOf(404)) {
    private var service: MobilePhoneService? = null

    override fun initClient() {
        service = create(MobilePhoneService::class.java)
    }

    suspend fun getMobilePhone(userId: String): GetMobilePhoneResponseEvent {
        CloudWatchAnalyticsUtil.logCspPhoneGet(userId)
        // Both !! throw a NullPointerException if initClient has not run or the service returns no
        // Call.
        val call = service!!.getMobilePhone(userId)!!

        return execute(call, GetMobilePhoneResponseEvent())
    }

    override fun getVersion(): String = "3"

    override fun getControllerTag(): String = GetMobilePhoneController::class.java.canonicalName

    override fun getResponseClass(): Class<MobilePhone> {
        return MobilePhone::class.java
    }
}
