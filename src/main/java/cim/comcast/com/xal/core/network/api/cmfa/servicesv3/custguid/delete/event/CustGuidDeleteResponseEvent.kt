/*
 * Pairs a CustGuidDeleteResponse with a success flag and a status code, using the CMFAv3 event
 * type that the delete controller returns.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete.model.response.CustGuidDeleteResponse

class CustGuidDeleteResponseEvent : CMFAv3NetworkResponseEvent<CustGuidDeleteResponse> {

    /**
     * With no arguments, this builds an unsuccessful event with code 0 and no response object.
     */
    @JvmOverloads
    constructor(successful: Boolean = false, code: Int = 0, responseObject: CustGuidDeleteResponse? = null) :
            super(successful, code, responseObject)
}
