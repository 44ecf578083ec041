/*
 * Sends a customer GUID update request and returns the typed result event. The caller must call
 * initClient first, because it creates the service, and getCustGuidUpdate then builds a
 * CustGuidUpdateRequest from its arguments. It logs the attempt to CloudWatch and hands the
 * service call and an empty CustGuidUpdateResponseEvent to the inherited execute.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.CustGuidService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.event.CustGuidUpdateResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.model.request.CustGuidUpdateRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.model.response.CustGuidUpdateResponse

class CustGuidUpdateController : CMFANetworkController<CustGuidUpdateResponse>() {

    /**
     * Stays null until initClient runs, so getCustGuidUpdate called first fails at the !! with a
     * NullPointerException.
     */
    private var service: CustGuidService? = null

    override fun initClient() {
        this.service = this.create(CustGuidService::class.java)
    }

    override fun getResponseClass(): Class<CustGuidUpdateResponse> {
        return CustGuidUpdateResponse::class.java
    }

    override fun getControllerTag(): String {
        return CustGuidUpdateController::class.java.canonicalName
    }

    suspend fun getCustGuidUpdate(appName: String,
                                  custGuid: String,
                                  mfaStatus: String? = null,
                                  email: String? = null,
                                  phoneNumber: String? = null,
                                  userName: String? = null): CustGuidUpdateResponseEvent {
        val request = CustGuidUpdateRequest()
        request.custGuid = custGuid
        // Each optional field is copied only when given, so a null argument leaves that request
        // field at its default of null.
        mfaStatus?.let {
            request.mfaStatus = it
        }
        email?.let {
            request.email = it
        }
        phoneNumber?.let {
            request.phoneNumber = it
        }
        userName?.let {
            request.userName = it
        }

        // Logs only the app name and GUID, not the contact fields, before the network call is
        // made.
        CloudWatchAnalyticsUtil.logCmfaCustGuidUpdate(appName, custGuid)

        return execute(service?.updateCustGuid(request)!!, CustGuidUpdateResponseEvent())
    }


}
