/*
 * Rebuilds a device-token response from a Parcel. The superclass constructor reads the shared
 * fields first, then the init block reads the nested responseObj. This mirrors writeToParcel,
 * which writes the superclass fields before responseObj.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class DeviceTokenResponse protected constructor(parcel: Parcel) : CMFABaseNetworkResponse(parcel) {

    lateinit var responseObj: DeviceTokenResponseObj

    init {
        // The class loader of DeviceTokenResponseObj is passed so that its CREATOR can be found
        // when the nested object is read.
        responseObj = parcel.readParcelable(DeviceTokenResponseObj::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(responseObj, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceTokenResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceTokenResponse {
            return DeviceTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeviceTokenResponse?> {
            return arrayOfNulls(size)
        }
    }

}
