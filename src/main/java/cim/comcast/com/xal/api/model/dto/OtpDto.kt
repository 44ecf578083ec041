/*
 * Holds a one-time-password result with a nullable code, status and reason, and is Parcelable so
 * it can be passed in a Bundle or Intent. The secondary constructor reads the three strings in the
 * same order that writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package cim.comcast.com.xal.api.model.dto

import android.os.Parcel
import android.os.Parcelable

class OtpDto () : Parcelable {
    var otp:String ? = null
    var statusCode:String? = null
    var reason:String?= null

    constructor(`in`: Parcel) : this() {
        otp = `in`.readString()
        statusCode = `in`.readString()
        reason = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(otp)
        dest.writeString(statusCode)
        dest.writeString(reason)
    }

    override fun describeContents(): Int {
       // Zero means the parcel carries no special contents such as file descriptors.
       return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpDto> {
        override fun createFromParcel(parcel: Parcel): OtpDto {
            return OtpDto(parcel)
        }

        override fun newArray(size: Int): Array<OtpDto?> {
            return arrayOfNulls(size)
        }
    }
}
