/*
 * Response for an authenticator id delete, made of the base response plus the id, and parcelable
 * so it can pass between Android components.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

/**
 * The Authenticator Id Delete Response class.
 */
class AuthenticatorIdDeleteResponse : CMFAv3BaseNetworkResponse {

    var authenticatorId: String? = null

    constructor() : super()

    /**
     * The base class reads its fields first and then authenticatorId is read, mirroring
     * writeToParcel, which calls super before writing the id.
     */
    constructor(parcel: Parcel) : super(parcel) {
        authenticatorId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(authenticatorId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AuthenticatorIdDeleteResponse> {
        override fun createFromParcel(parcel: Parcel) = AuthenticatorIdDeleteResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AuthenticatorIdDeleteResponse?>(size)
    }
}
