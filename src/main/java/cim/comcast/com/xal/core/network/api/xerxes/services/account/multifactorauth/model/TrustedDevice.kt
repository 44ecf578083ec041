/*
 * Describes one trusted device with five string fields and parcels it for the typed list in the
 * child model. The only constructor reads the fields in exactly the order writeToParcel writes
 * them, and changing either order alone corrupts the data. Because the fields are lateinit,
 * reading one before it is assigned throws UninitializedPropertyAccessException.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class TrustedDevice : GsonObject, Parcelable {
    /**
     * Outside this class and its subclasses, instances come through CREATOR; every readString
     * result must be non-null, or !! throws.
     */
    protected constructor(parcel: Parcel) : super() {
        credentialId = parcel.readString()!!
        status = parcel.readString()!!
        friendlyName = parcel.readString()!!
        devicePlatform = parcel.readString()!!
        registeredDate = parcel.readString()!!
    }

    lateinit var credentialId: String
    lateinit var status: String
    lateinit var friendlyName: String
    lateinit var devicePlatform: String
    lateinit var registeredDate: String

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(credentialId)
            writeString(status)
            writeString(friendlyName)
            writeString(devicePlatform)
            writeString(registeredDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustedDevice> =
            object : Parcelable.Creator<TrustedDevice> {
                override fun createFromParcel(source: Parcel): TrustedDevice {
                    return TrustedDevice(source)
                }

                // The array slots start as null and are filled by the caller.
                override fun newArray(size: Int): Array<TrustedDevice?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
