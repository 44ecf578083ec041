/*
 * Holds the four string fields of a device-token request and lets the object travel through an
 * Android Parcel. The parcel constructor reads the strings in the same order that writeToParcel
 * writes them, so adding or reordering a field means changing both together. Android uses CREATOR
 * to rebuild instances.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class DeviceTokenRequest : GsonObject, Parcelable {

    var refReqId: String? = null

    var credentialId: String? = null

    var registrationToken: String? = null

    var appName: String? = null

    constructor() : super()

    // For Parcelable implementation
    protected constructor(parcel: Parcel) : this() {
        refReqId = parcel.readString()
        credentialId = parcel.readString()
        registrationToken = parcel.readString()
        appName = parcel.readString()
    }

    /* These methods are overwritten because this class is Parcelable */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refReqId)
        dest.writeString(credentialId)
        dest.writeString(registrationToken)
        dest.writeString(appName)
    }

    /**
     * Returning 0 marks the parcel as holding no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceTokenRequest> {
        override fun createFromParcel(parcel: Parcel): DeviceTokenRequest {
            return DeviceTokenRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeviceTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
