/*
 * Holds an activation code string and a long expiry value, parcelled in that order. Its only
 * constructor reads them from a Parcel, and CREATOR uses it to rebuild objects.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class ActivationCodeResponseObj protected constructor(parcel: Parcel) : GsonObject(), Parcelable {

    var activationCode: String

    var acExpiry: Long = 0

    /**
     * Reads the string and then the long. Swapping these reads, or the writes in writeToParcel,
     * would put the wrong bytes into each field.
     */
    init {
        activationCode = parcel.readString()
        acExpiry = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activationCode)
        dest.writeLong(acExpiry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationCodeResponseObj> {
        override fun createFromParcel(parcel: Parcel): ActivationCodeResponseObj {
            return ActivationCodeResponseObj(parcel)
        }

        override fun newArray(size: Int): Array<ActivationCodeResponseObj?> {
            return arrayOfNulls(size)
        }
    }
}
