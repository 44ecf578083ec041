/*
 * Carries the cust GUID for a status request as a GsonObject, and lets it pass through an Android
 * Parcel as one string.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class CustGuidStatusRequest : GsonObject, Parcelable {

    var custGuid: String? = null

    protected constructor(`in`: Parcel) : super() {
        custGuid = `in`.readString()
    }

    constructor() : super()

    /**
     * Writes only custGuid, which the Parcel constructor reads back, so any added field must be
     * read there in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(custGuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustGuidStatusRequest> {
        override fun createFromParcel(`in`: Parcel): CustGuidStatusRequest {
            return CustGuidStatusRequest(`in`)
        }

        override fun newArray(size: Int): Array<CustGuidStatusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
