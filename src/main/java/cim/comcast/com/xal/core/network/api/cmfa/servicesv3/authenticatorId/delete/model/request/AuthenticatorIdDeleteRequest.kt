/*
 * Holds a customer guid and an authenticator id for a delete request and lets them travel in an
 * Android Parcel. The fields are written and read back in the same order, custGuid then
 * authenticatorId.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 * The AuthenticatorId Delete Request class.
 */
class AuthenticatorIdDeleteRequest() : GsonObject(), Parcelable {

    var custGuid: String? = null
    var authenticatorId: String? = null

    /**
     * Must read in the order that writeToParcel writes, since swapping either side would put each
     * value into the other field.
     */
    constructor(parcel: Parcel) : this() {
        custGuid = parcel.readString()
        authenticatorId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custGuid)
        parcel.writeString(authenticatorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthenticatorIdDeleteRequest> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdDeleteRequest {
            return AuthenticatorIdDeleteRequest(parcel)
        }

        override fun newArray(size: Int): Array<AuthenticatorIdDeleteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
