/*
 * Wraps an optional AuthenticatorIdCreateResponse under the CMFAv3 base response and makes the
 * pair Parcelable, writing the base fields first and the nested response after them.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

/**
 * Response data class for /authenticatorId API.
 */
class AuthenticatorIdCreateResponseBase() : CMFAv3BaseNetworkResponse() {

    var responseObj: AuthenticatorIdCreateResponse? = null

    /**
     * This constructor must consume the parcel in writeToParcel's order: first whatever
     * super.writeToParcel wrote, then the nested parcelable.
     */
    constructor(parcel: Parcel) : this() {
        statusCode = parcel.readString()
        // The response class's loader is passed so Android can find its CREATOR. A null written by
        // writeParcelable reads back as null.
        responseObj = parcel.readParcelable(AuthenticatorIdCreateResponse::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(responseObj, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthenticatorIdCreateResponseBase> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdCreateResponseBase {
            return AuthenticatorIdCreateResponseBase(parcel)
        }

        override fun newArray(size: Int): Array<AuthenticatorIdCreateResponseBase?> {
            return arrayOfNulls(size)
        }
    }
}
