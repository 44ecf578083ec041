/*
 * Carries the update response and adds no fields of its own. Parcel construction and writeToParcel
 * both defer to CMFAv3BaseNetworkResponse, so the parcel layout is set there.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class AuthenticatorIdUpdateResponse : CMFAv3BaseNetworkResponse {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Parcelable rebuild this subclass rather than the base type; newArray returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AuthenticatorIdUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdUpdateResponse {
            return AuthenticatorIdUpdateResponse(parcel)
        }

        override fun newArray(size: Int): Array<AuthenticatorIdUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }


}
