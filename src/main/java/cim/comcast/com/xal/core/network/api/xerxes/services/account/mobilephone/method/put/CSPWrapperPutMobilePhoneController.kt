/*
 * Builds and sends the request that updates a user's mobile phone number through the wrapper
 * network layer, and returns the outcome as a PutMobilePhoneResponseEvent. initClient must run
 * before putMobilePhone, because it assigns the lateinit service that putMobilePhone calls, and
 * reading that service earlier throws. putMobilePhone nests a phone model inside the put request,
 * records the call for userId with the analytics helper, then passes the service call and a fresh
 * event to the inherited execute.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.MobilePhoneService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.event.PutMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPostMobilePhoneRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPutMobilePhoneRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPutMobilePhoneResponseModel

class CSPWrapperPutMobilePhoneController : CSPWrapperNetworkController<XerxesPutMobilePhoneResponseModel>() {

    /**
     * Assigned only by initClient, through the base controller's create.
     */
    private lateinit var service: MobilePhoneService

    /**
     * Supplies the response model class to the base controller.
     */
    override fun getResponseClass(): Class<XerxesPutMobilePhoneResponseModel> {
        return XerxesPutMobilePhoneResponseModel::class.java
    }

    override fun getControllerTag(): String = CSPWrapperPutMobilePhoneController::class.java.canonicalName

    override fun getVersion(): String {
        return "3"
    }

    override fun initClient() {
        this.service = this.create(MobilePhoneService::class.java)
    }

    suspend fun putMobilePhone(accountNumber: String?, userId: String, mobilePhone: String, cspJWT: String, pin: String): PutMobilePhoneResponseEvent {
        val mobilePhoneRequest = XerxesPostMobilePhoneRequestModel()
        // The dial code is fixed, so every number sent from here goes out with +1 whatever the
        // input.
        mobilePhoneRequest.countryDialCode = "+1"
        mobilePhoneRequest.number = mobilePhone

        val putRequest = XerxesPutMobilePhoneRequestModel()
        putRequest.mobilePhone = mobilePhoneRequest
        putRequest.jwt = cspJWT
        putRequest.pin = pin
        putRequest.accountNumber = accountNumber
        putRequest.guid = userId

        CloudWatchAnalyticsUtil.logCspPhonePut(userId)
        return execute(service.putMobilePhone(putRequest)!!, PutMobilePhoneResponseEvent())
    }

}
