/*
 * Carries nine optional string fields for the /authenticatorID request and makes the object
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order, and the CREATOR companion rebuilds instances through that
 * constructor.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 * Network request data class for /authenticatorID API.
 */
class AuthenticatorIdCreateRequest(): GsonObject(), Parcelable {
    var custGuid: String? = null
    var authenticatorIdPrefix: String? = null
    var registrationCode: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var appId: String? = null
    var appName: String? = null
    var language: String? = null
    var certificateId: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Parcel is positional, so
     * reordering a field, or adding one on only one side, shifts every later value into the wrong
     * property. A null written by writeString reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        custGuid = parcel.readString()
        authenticatorIdPrefix = parcel.readString()
        registrationCode = parcel.readString()
        deviceId = parcel.readString()
        deviceName = parcel.readString()
        appId = parcel.readString()
        appName = parcel.readString()
        language = parcel.readString()
        certificateId = parcel.readString()
    }

    /**
     * Any field added to the class must be written here and read in the Parcel constructor at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custGuid)
        parcel.writeString(authenticatorIdPrefix)
        parcel.writeString(registrationCode)
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(appId)
        parcel.writeString(appName)
        parcel.writeString(language)
        parcel.writeString(certificateId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to unparcel the class, and it delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AuthenticatorIdCreateRequest> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdCreateRequest {
            return AuthenticatorIdCreateRequest(parcel)
        }

        override fun newArray(size: Int): Array<AuthenticatorIdCreateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
