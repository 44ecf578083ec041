/*
 * Sends the cust GUID status request and returns the result as a CustGuidStatusResponseEvent whose
 * body is parsed as CustGuidStatusResponseBase. initClient builds the CustGuidService that
 * getCustGuidStatus uses, so initClient must run before any status call.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.CustGuidService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.event.CustGuidStatusResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.model.response.CustGuidStatusResponseBase

import retrofit2.Call

class CustGuidStatusController : CMFANetworkController<CustGuidStatusResponseBase>() {

    private var service: CustGuidService? = null

    override fun getResponseClass(): Class<CustGuidStatusResponseBase> = CustGuidStatusResponseBase::class.java

    override fun initClient() {
        service = create(CustGuidService::class.java)
    }

    suspend fun getCustGuidStatus(appName: String?, custGuid: String?): CustGuidStatusResponseEvent {
        // The call is logged with the app name and cust GUID before the request is built.
        CloudWatchAnalyticsUtil.logCmfaCustGuidStatus(appName, custGuid)

        val custGuidStatusRequest: Call<CustGuidStatusResponseBase>? = if (service != null) service!!.getCustGuidStatus(custGuid) else null
        // If service is still null here, the !! throws a NullPointerException rather than
        // returning an event.
        return execute(custGuidStatusRequest!!, CustGuidStatusResponseEvent())
    }

    override fun getControllerTag(): String {
        return CustGuidStatusController::class.java.canonicalName
    }
}
