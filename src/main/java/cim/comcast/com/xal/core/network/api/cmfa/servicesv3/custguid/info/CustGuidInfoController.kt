/*
 * Fetches customer GUID information through CustGuidService and returns it as a
 * CustGuidInfoResponseEvent. getCustGuidInfo builds a parameter map, makes an analytics logging
 * call, then passes the service call and an empty event to the inherited execute.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.CustGuidService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.event.CustGuidInfoResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.model.response.CustGuidInfoResponseBase

class CustGuidInfoController : CMFANetworkController<CustGuidInfoResponseBase>() {

    override fun getResponseClass() = CustGuidInfoResponseBase::class.java

    override fun getControllerTag(): String = CustGuidInfoController::class.java.canonicalName

    /**
     * Null until initClient assigns it, so getCustGuidInfo must not run before initClient or the
     * !! throws a NullPointerException.
     */
    private var service: CustGuidService? = null

    override fun initClient() {
        service = this.create(CustGuidService::class.java)
    }

    suspend fun getCustGuidInfo(
        custGuid: String?,
        authenticatorId: String? = null,
    ): CustGuidInfoResponseEvent {

        // The same custGuid goes in under both custGuid and xpkiCust and may be stored as null;
        // authenticatorId is added only when non-null, so a null leaves that key absent rather
        // than mapped to null.
        val map = HashMap<String, String?>()
        map["custGuid"] = custGuid
        map["xpkiCust"] = custGuid //custGuid put in as xpki-cust
        authenticatorId?.let {
            map["authenticatorId"] = it
        }

        CloudWatchAnalyticsUtil.logCmfaCustGuidInfo(custGuid, authenticatorId)
        return execute(service?.getCustGuidInfo(map)!!, CustGuidInfoResponseEvent())
    }
}
