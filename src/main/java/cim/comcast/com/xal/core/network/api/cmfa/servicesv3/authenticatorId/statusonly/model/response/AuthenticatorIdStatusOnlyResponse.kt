/*
 * Holds one authenticatorId and its status together with the base response state, and can be
 * passed between Android components as a Parcelable.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class AuthenticatorIdStatusOnlyResponse: CMFAv3BaseNetworkResponse, Parcelable {

    var authenticatorId: String
    var authenticatorIdStatus: String

    constructor(authenticatorId: String, authenticatorIdStatus: String) {
        this.authenticatorId = authenticatorId
        this.authenticatorIdStatus = authenticatorIdStatus
    }

    /**
     * Writes the superclass's statusCode, then these two fields. Creator reads them in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(authenticatorId)
        dest.writeString(authenticatorIdStatus)

    }

    class Creator : Parcelable.Creator<AuthenticatorIdStatusOnlyResponse> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdStatusOnlyResponse {
            // The first value in the parcel is the one the superclass wrote. It is read here as
            // the statusCode string and set after construction, because the constructor takes only
            // the two fields.
            val statusCode = parcel.readString()
            // Both fields are non-null, so each !! fails only if the reads drift out of step with
            // the write order.
            return AuthenticatorIdStatusOnlyResponse(parcel.readString()!!, parcel.readString()!!).also { it.statusCode = statusCode }
        }

        override fun newArray(size: Int): Array<AuthenticatorIdStatusOnlyResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticatorIdStatusOnlyResponse> = Creator()
    }
}
