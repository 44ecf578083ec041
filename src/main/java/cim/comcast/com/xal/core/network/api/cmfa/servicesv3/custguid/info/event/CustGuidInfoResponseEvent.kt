/*
 * Binds the generic CMFAv3 response event to CustGuidInfoResponseBase; @JvmOverloads lets Java
 * callers omit trailing arguments, which default to false, 0 and null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.model.response.CustGuidInfoResponseBase

class CustGuidInfoResponseEvent @JvmOverloads constructor(
    successful: Boolean = false,
    code: Int = 0,
    responseObject: CustGuidInfoResponseBase? = null
) : CMFAv3NetworkResponseEvent<CustGuidInfoResponseBase>(successful, code, responseObject)
