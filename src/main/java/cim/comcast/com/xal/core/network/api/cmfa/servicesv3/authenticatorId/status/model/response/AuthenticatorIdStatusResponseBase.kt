package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class AuthenticatorIdStatusResponseBase: CMFAv3BaseNetworkResponse {

    var responseObj: AuthenticatorIdStatusResponse? = null

    constructor() {}

    /**
     * Reads back only what writeToParcel writes, which is the superclass state and the status details.
     */
    constructor(parcel: Parcel) : super(parcel) {
        responseObj = parcel.readValue(AuthenticatorIdStatusResponse::class.java.classLoader) as AuthenticatorIdStatusResponse?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(responseObj)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used internally by the Android OS to create new instances of this class
     */
    companion object CREATOR : Parcelable.Creator<AuthenticatorIdStatusResponseBase> {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field Android looks up.
         */
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdStatusResponseBase {
            return AuthenticatorIdStatusResponseBase(parcel)
        }

        override fun newArray(size: Int): Array<AuthenticatorIdStatusResponseBase?> {
            return arrayOfNulls(size)
        }
    }
}
