/*
 * Carries the result of a device-token update and is Parcelable. writeToParcel writes
 * authenticatorId, statusCode and reason in that order, and CREATOR reads them back in the same
 * order.
 */
package cim.comcast.com.xal.api.model.dto

import android.os.Parcel
import android.os.Parcelable

class UpdateDeviceTokenDto(var authenticatorId:String?, var statusCode:String, var reason:String):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authenticatorId)
        parcel.writeString(statusCode)
        parcel.writeString(reason)
    }

    companion object CREATOR : Parcelable.Creator<UpdateDeviceTokenDto> {
        override fun createFromParcel(`in`: Parcel): UpdateDeviceTokenDto {
            // If statusCode or reason was written as null, the !! assertions throw
            // NullPointerException; authenticatorId may stay null.
            return UpdateDeviceTokenDto(`in`.readString(), `in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(i: Int): Array<UpdateDeviceTokenDto?> {
            return arrayOfNulls(i)
        }
    }

}
