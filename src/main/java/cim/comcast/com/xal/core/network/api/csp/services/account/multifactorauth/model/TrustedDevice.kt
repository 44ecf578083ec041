/*
 * Describes one trusted device in the status response and parcels its five strings in a fixed
 * order; MultiFactorAuthServiceModel reads and writes lists of it through CREATOR.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.model

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.model.GsonObject

class TrustedDevice : GsonObject, Parcelable {
    var credentialId: String
    var status: String
    var friendlyName: String
    var devicePlatform: String
    var registeredDate: String

    /**
     * Reads the strings in the same order writeToParcel writes them; changing either order would
     * shift values between fields, and a null string makes the !! throw.
     */
    protected constructor(parcel: Parcel) : super() {
        credentialId = parcel.readString()!!
        status = parcel.readString()!!
        friendlyName = parcel.readString()!!
        devicePlatform = parcel.readString()!!
        registeredDate = parcel.readString()!!
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(credentialId)
        dest.writeString(status)
        dest.writeString(friendlyName)
        dest.writeString(devicePlatform)
        dest.writeString(registeredDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrustedDevice> {
        override fun createFromParcel(parcel: Parcel): TrustedDevice {
            return TrustedDevice(parcel)
        }

        override fun newArray(size: Int): Array<TrustedDevice?> {
            return arrayOfNulls(size)
        }
    }
}
