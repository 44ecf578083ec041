package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.model.response.CustGuidStatusResponseBase

/**
 * Response event for CMFA cust GUID status calls
 */
class CustGuidStatusResponseEvent @JvmOverloads constructor(successful: Boolean = false, code: Int = 0, responseObject: CustGuidStatusResponseBase? = null) : CMFAv3NetworkResponseEvent<CustGuidStatusResponseBase>(successful, code, responseObject)
