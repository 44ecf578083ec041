/*
 * Sends a PUT that updates a user's mobile phone, wrapping the number, a JWT and a pin in one
 * MobilePhoneServiceResponseModel body. initClient has to run before putMobilePhone, which uses
 * the stored service with !!. Unlike the post path, the parsed response type is MobilePhone rather
 * than the wrapper model, and nothing is saved to preferences.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.MobilePhoneService
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.event.PutMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhone
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhoneServiceResponseModel

class PutMobilePhoneController : CSPNetworkController<MobilePhone>(*intArrayOf(400)) {
    private var service : MobilePhoneService? = null

    override fun initClient() {
        this.service = create(MobilePhoneService::class.java)
    }

    override fun getResponseClass() = MobilePhone::class.java

    override fun getControllerTag(): String  = PutMobilePhoneController::class.java.canonicalName!!

    override fun getVersion(): String = "3"

    suspend fun putMobilePhone(userId: String, mobilePhone: String, cspJWT: String?, pin: String?): PutMobilePhoneResponseEvent {

        val mobilePhoneServiceModel = MobilePhoneServiceResponseModel()

        val mobilePhoneModel = MobilePhone()
        mobilePhoneModel.countryDialCode = "+1"
        mobilePhoneModel.number = mobilePhone

        // cspJWT and pin may be null, and they are set on the body as given, with no check here.
        mobilePhoneServiceModel.jwt = cspJWT
        mobilePhoneServiceModel.pin = pin
        mobilePhoneServiceModel.mobilePhone = mobilePhoneModel

        // The log call runs before the request, so the put is recorded whether or not the request
        // succeeds.
        CloudWatchAnalyticsUtil.logCspPhonePut(userId)
        return execute(service!!.putMobilePhone(userId, mobilePhoneServiceModel)!!, PutMobilePhoneResponseEvent())
    }
}
