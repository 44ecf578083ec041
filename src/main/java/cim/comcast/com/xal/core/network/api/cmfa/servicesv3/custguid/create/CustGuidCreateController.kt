/*
 * Builds a customer GUID create request from the caller's values, logs those values through
 * CloudWatchAnalyticsUtil, and sends the request through a CustGuidService instance made by the
 * base controller's create. The result comes back as a CustGuidCreateResponseEvent. initClient
 * must run before createCustGuid, because the request goes through the service that initClient
 * stores.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.CustGuidService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.event.CustGuidCreateResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.model.request.CustGuidCreateRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.model.response.CustGuidCreateResponse

class CustGuidCreateController : CMFANetworkController<CustGuidCreateResponse>() {
    override fun getControllerTag(): String = CustGuidCreateController::class.java.canonicalName

    /**
     * Null until initClient runs, and createCustGuid needs it to be set.
     */
    private var service: CustGuidService? = null

    override fun getResponseClass(): Class<CustGuidCreateResponse> = CustGuidCreateResponse::class.java

    override fun initClient() {
        service = create(CustGuidService::class.java)
    }

    suspend fun createCustGuid(appName: String?, custGuid: String?, email: String?, phoneNumber: String?): CustGuidCreateResponseEvent? {
        val request = CustGuidCreateRequest().apply {
            this.custGuid = custGuid
            this.email = email
            this.phoneNumber = phoneNumber
        }
        // Logging happens before the network call, so the values are recorded even if the call
        // that follows throws.
        CloudWatchAnalyticsUtil.logCmfaCustGuidCreate(appName, custGuid, email, phoneNumber)
        // If service is still null, the !! throws NullPointerException before any request is sent.
        val call = service?.postCustGuidCreate(request)!!
        // execute receives a new event that starts unsuccessful, with code 0 and no response
        // object, and its result is returned unchanged.
        return execute(call, CustGuidCreateResponseEvent())
    }
}
