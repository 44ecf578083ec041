/*
 * Holds the three string fields of a device token request and passes them through an Android
 * Parcel. The parcel constructor must read the fields in the same order that writeToParcel writes
 * them.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class GenerateDeviceTokenRequest : GsonObject, Parcelable {
    var authenticatorId: String? = null
    var registrationToken: String? = null
    var appName: String? = null

    /*
    Constructor
     */
    constructor() {}
    constructor(parcel: Parcel) : super() {
        // The read order must match writeToParcel (authenticatorId, registrationToken, appName),
        // or the values land in the wrong fields.
        authenticatorId = parcel.readString()
        registrationToken = parcel.readString()
        appName = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authenticatorId)
        dest.writeString(registrationToken)
        dest.writeString(appName)
    }

    /**
     * It is named CREATOR so that Android's Parcelable machinery can find it when it rebuilds this
     * type from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GenerateDeviceTokenRequest> {
        override fun createFromParcel(parcel: Parcel): GenerateDeviceTokenRequest {
            return GenerateDeviceTokenRequest(parcel)
        }

        override fun newArray(size: Int): Array<GenerateDeviceTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
