/*
 * Holds a customer's uid, first and last name and billing account number, which
 * CustGuidInfoResponseBase carries as its responseObj. It passes through an Android Parcel after
 * the CMFAv3BaseNetworkResponse fields. The Parcel constructor must read the four strings in the
 * same order that writeToParcel writes them, or values land in the wrong fields.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class CustGuidInfoResponse : CMFAv3BaseNetworkResponse {

    var uid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var billingAccountNumber: String? = null

    constructor()

    protected constructor(`in`: Parcel) : super(`in`) {
        this.uid = `in`.readString()
        this.firstName = `in`.readString()
        this.lastName = `in`.readString()
        this.billingAccountNumber = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base class's fields sit first in the parcel, so super must be called before the
        // strings are written.
        super.writeToParcel(dest, flags)
        dest.writeString(uid)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(billingAccountNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustGuidInfoResponse> {
        override fun createFromParcel(parcel: Parcel): CustGuidInfoResponse {
            return CustGuidInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustGuidInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
