/*
 * Carries the token and platform endpoint ARN from a device-token response and parcels them as two
 * strings. Its only constructor is the protected parcel one, so outside code gets instances
 * through CREATOR.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class DeviceTokenResponseObj : GsonObject, Parcelable {

    var token: String? = null

    var platformEndPointARN: String? = null

    // For Parcelable implementation
    protected constructor(parcel: Parcel) : super() {
        // Token is read first and the endpoint second, matching writeToParcel. Swapping either
        // side would mix up the two values.
        token = parcel.readString()
        platformEndPointARN = parcel.readString()
    }

    // For Parcelable implementation
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(platformEndPointARN)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, including the nested one read by
     * DeviceTokenResponse.
     */
    companion object CREATOR : Parcelable.Creator<DeviceTokenResponseObj> {
        override fun createFromParcel(parcel: Parcel): DeviceTokenResponseObj {
            return DeviceTokenResponseObj(parcel)
        }

        override fun newArray(size: Int): Array<DeviceTokenResponseObj?> {
            return arrayOfNulls(size)
        }
    }

}
