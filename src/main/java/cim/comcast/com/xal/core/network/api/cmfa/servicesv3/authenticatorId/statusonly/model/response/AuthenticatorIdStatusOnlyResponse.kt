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
     * Writes only these two fields and no superclass state. Creator reads the same two strings in
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authenticatorId)
        dest.writeString(authenticatorIdStatus)

    }

    class Creator : Parcelable.Creator<AuthenticatorIdStatusOnlyResponse> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdStatusOnlyResponse {
            return AuthenticatorIdStatusOnlyResponse(parcel.readString()!!, parcel.readString()!!)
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
