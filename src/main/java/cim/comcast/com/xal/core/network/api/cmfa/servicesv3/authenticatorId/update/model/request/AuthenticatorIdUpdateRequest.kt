/*
 * Holds the body of the authenticator ID update request and lets it pass through Android Parcels.
 * The Parcel constructor reads the fields back in the same order that writeToParcel writes them.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class AuthenticatorIdUpdateRequest() : GsonObject(), Parcelable {
    var custGuid: String? = null

    var authenticatorId: String? = null

    var deviceId: String? = null

    var deviceName: String? = null

    var appId: String? = null

    var appName: String? = null

    var language: String? = null

    var certificateId: String? = null

    /**
     * Reads the strings in exactly the write order, with custGuid first and certificateId eighth.
     * A new field must go at the same position in both methods, or every later field shifts into
     * the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        custGuid = parcel.readString()
        authenticatorId = parcel.readString()
        deviceId = parcel.readString()
        deviceName = parcel.readString()
        appId = parcel.readString()
        appName = parcel.readString()
        language = parcel.readString()
        certificateId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custGuid)
        parcel.writeString(authenticatorId)
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(appId)
        parcel.writeString(appName)
        parcel.writeString(language)
        parcel.writeString(certificateId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable mechanism finds it as the class's static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<AuthenticatorIdUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdUpdateRequest {
            return AuthenticatorIdUpdateRequest(parcel)
        }

        override fun newArray(size: Int): Array<AuthenticatorIdUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }


}
