/*
 * Sends a customer GUID delete request through a CustGuidService instance created in initClient,
 * and returns the outcome as a CustGuidDeleteResponseEvent. initClient must have set service
 * before the request method is called.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete

import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.CustGuidService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete.event.CustGuidDeleteResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete.model.request.CustGuidDeleteRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete.model.response.CustGuidDeleteResponse

class CustGuidDeleteController : CMFANetworkController<CustGuidDeleteResponse>() {
    override fun getControllerTag(): String = CustGuidDeleteController::class.java.canonicalName

    private var service: CustGuidService? = null

    override fun getResponseClass(): Class<CustGuidDeleteResponse> = CustGuidDeleteResponse::class.java

    override fun initClient() {
        service = create(CustGuidService::class.java)
    }

    suspend fun getCustGuidInfo(custGuid: String?, authenticatorId: String?): CustGuidDeleteResponseEvent? {
        // The request is sent with its xxxx field left null.
        val request = CustGuidDeleteRequest()
        // A null service makes the !! throw NullPointerException before any call is made.
        val call = service?.getCustGuidDelete(request)!!
        // execute gets a fresh event that starts unsuccessful with code 0, and its result is
        // passed straight back to the caller.
        return execute(call, CustGuidDeleteResponseEvent())
    }
}
