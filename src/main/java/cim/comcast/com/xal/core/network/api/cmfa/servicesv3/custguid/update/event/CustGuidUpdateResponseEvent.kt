package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.model.response.CustGuidUpdateResponse

class CustGuidUpdateResponseEvent @JvmOverloads constructor(successful: Boolean = false,
                                  code: Int = 0,
                                  responseObject: CustGuidUpdateResponse? = null):
        CMFAv3NetworkResponseEvent<CustGuidUpdateResponse>(successful, code, responseObject) {
}
