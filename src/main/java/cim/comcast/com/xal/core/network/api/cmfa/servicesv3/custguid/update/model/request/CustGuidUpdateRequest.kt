/*
 * Carries the fields of a customer GUID update and supports Android Parcel round trips. The Parcel
 * constructor reads the five strings in the same order that writeToParcel writes them.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class CustGuidUpdateRequest : GsonObject, Parcelable {
    /**
     * Every field is nullable and defaults to null, so any field the caller leaves unset still
     * goes into the parcel as a null string.
     */
    var custGuid: String? = null
    var mfaStatus: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var userName: String? = null

    constructor()

    /**
     * The read order must match writeToParcel exactly, so a field added in one method must go at
     * the same position in the other, or later fields will shift.
     */
    protected constructor(`in`: Parcel) : super() {
        custGuid = `in`.readString()
        mfaStatus = `in`.readString()
        email = `in`.readString()
        phoneNumber = `in`.readString()
        userName = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(custGuid)
        dest.writeString(mfaStatus)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires for
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CustGuidUpdateRequest> {
        override fun createFromParcel(`in`: Parcel): CustGuidUpdateRequest {
            return CustGuidUpdateRequest(`in`)
        }

        override fun newArray(size: Int): Array<CustGuidUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
