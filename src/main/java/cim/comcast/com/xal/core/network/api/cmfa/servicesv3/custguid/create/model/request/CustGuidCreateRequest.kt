/*
 * Holds custGuid, email and phoneNumber as a request body. GsonObject gives it a JSON form and
 * Parcelable lets it go into a Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class CustGuidCreateRequest : GsonObject, Parcelable {
    var custGuid: String? = null
    var email: String? = null
    var phoneNumber: String? = null

    constructor()

    protected constructor(`in`: Parcel) : super() {
        custGuid = `in`.readString()
        email = `in`.readString()
        phoneNumber = `in`.readString()
    }

    /**
     * The order custGuid, email, phoneNumber must match the protected constructor. The companion
     * named CREATOR becomes the static CREATOR field Android looks up.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(custGuid)
        dest.writeString(email)
        dest.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustGuidCreateRequest> {
        override fun createFromParcel(`in`: Parcel): CustGuidCreateRequest {
            return CustGuidCreateRequest(`in`)
        }

        override fun newArray(size: Int): Array<CustGuidCreateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
