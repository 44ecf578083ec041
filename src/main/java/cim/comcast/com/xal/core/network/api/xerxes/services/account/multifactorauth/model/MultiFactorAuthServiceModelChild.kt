/*
 * Holds the multi-factor authentication payload and moves it across Android Parcels. The property
 * initializers read the fields from the source Parcel in declaration order, and writeToParcel
 * writes them back in that same order. If the two sequences ever differ, every later field reads
 * the wrong data. CREATOR is how the parent model rebuilds instances.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.model

import android.os.Parcel
import android.os.Parcelable

class MultiFactorAuthServiceModelChild(source: Parcel) : Parcelable {
    /**
     * Each string uses !!, so a null at this position in the parcel throws NullPointerException
     * during construction.
     */
    var creationTime: String = source.readString()!!
    var status: String = source.readString()!!
    /**
     * This reads the list that writeTypedList produces below, rebuilding each element with
     * TrustedDevice.CREATOR.
     */
    var trustedDevices: List<TrustedDevice> = source.createTypedArrayList(TrustedDevice.CREATOR)!!
    /**
     * The flag is stored as a byte, written as 1 or 0, and any nonzero byte reads back as true.
     */
    var isRegistered: Boolean = source.readByte() != 0.toByte()
    var message: String = source.readString()!!
    var code: String = source.readString()!!

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(creationTime)
        writeString(status)
        writeTypedList(trustedDevices)
        writeByte((if (isRegistered) 1 else 0).toByte())
        writeString(message)
        writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<MultiFactorAuthServiceModelChild> =
            object : Parcelable.Creator<MultiFactorAuthServiceModelChild> {
                override fun createFromParcel(source: Parcel): MultiFactorAuthServiceModelChild =
                    MultiFactorAuthServiceModelChild(source)

                override fun newArray(size: Int): Array<MultiFactorAuthServiceModelChild?> =
                    arrayOfNulls(size)
            }
    }
}
