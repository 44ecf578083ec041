/*
 * Holds the nested two-factor payload, an enabled flag with an optional message and code. It is
 * Parcelable, so it can travel between Android components. The parcel constructor reads fields in
 * the exact order writeToParcel writes them. Reordering or adding a field in one must be mirrored
 * in the other.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.model

import android.os.Parcel
import android.os.Parcelable

class TwoFactorAuthChildServiceModel(): Parcelable {
    //region Fields
    var enabled: Boolean = false
    var message: String? = null
    var code: String? = null
    //endregion

    //region Parcel Constructor
    constructor(`in`: Parcel) : this() {
        // The boolean is stored as one byte, and any nonzero byte reads back as true.
        enabled = `in`.readByte() != 0.toByte()
        message = `in`.readString()
        code = `in`.readString()
    }
    //endregion

    //region Parcel Contract Implementation
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 or 0, so a round trip of enabled=true gives byte 1, read back as true.
        dest.writeByte(if (enabled) 1 else 0)
        dest.writeString(message)
        dest.writeString(code)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TwoFactorAuthChildServiceModel> {
        override fun createFromParcel(parcel: Parcel): TwoFactorAuthChildServiceModel {
            return TwoFactorAuthChildServiceModel(parcel)
        }
        override fun newArray(size: Int): Array<TwoFactorAuthChildServiceModel?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
