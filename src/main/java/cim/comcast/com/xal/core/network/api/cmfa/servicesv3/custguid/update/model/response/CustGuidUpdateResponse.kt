/*
 * Response body for the customer GUID update, with no fields of its own. Parcelling is delegated
 * entirely to CMFAv3BaseNetworkResponse.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class CustGuidUpdateResponse : CMFAv3BaseNetworkResponse {
    constructor() : super()

    /**
     * Reads only what the base class writes, which stays symmetric with writeToParcel below as
     * long as this class adds no fields.
     */
    protected constructor(`in`: Parcel) : super(`in`)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustGuidUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): CustGuidUpdateResponse {
            return CustGuidUpdateResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustGuidUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
