/*
 * Pairs a CustGuidCreateResponse with a success flag and a status code, using the CMFAv3 event
 * type that the create controller returns.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3NetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.model.response.CustGuidCreateResponse

class CustGuidCreateResponseEvent : CMFAv3NetworkResponseEvent<CustGuidCreateResponse> {

    /**
     * JvmOverloads lets Java callers leave out trailing arguments. The no-argument form gives an
     * unsuccessful event with code 0 and a null response.
     */
    @JvmOverloads
    constructor(successful: Boolean = false, code: Int = 0, responseObject: CustGuidCreateResponse? = null) :
            super(successful, code, responseObject)
}
