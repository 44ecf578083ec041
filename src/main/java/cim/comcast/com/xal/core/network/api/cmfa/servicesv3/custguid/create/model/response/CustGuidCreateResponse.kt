/*
 * Response model for customer GUID creation that adds no fields of its own, so the
 * CMFAv3BaseNetworkResponse superclass does all reading and writing of parcels. The CREATOR
 * companion lets Android rebuild instances from a Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.model.response

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class CustGuidCreateResponse : CMFAv3BaseNetworkResponse {
    constructor()

    /**
     * Reads exactly what the base writeToParcel wrote, because this class stores nothing extra.
     */
    protected constructor(`in`: Parcel) : super(`in`)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it unparcels the type.
     */
    companion object CREATOR : Parcelable.Creator<CustGuidCreateResponse> {
        override fun createFromParcel(parcel: Parcel): CustGuidCreateResponse {
            return CustGuidCreateResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustGuidCreateResponse?> {
            // Slots start as null until Android fills them.
            return arrayOfNulls<CustGuidCreateResponse>(size)
        }
    }
}
