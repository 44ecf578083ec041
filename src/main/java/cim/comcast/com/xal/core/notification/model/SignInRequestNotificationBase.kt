/*
 * Carries one string, default, as a Gson-backed model that can be passed between Android
 * components as a Parcelable. writeToParcel and the nested Creator must write and read that single
 * string in matching order.
 */
package cim.comcast.com.xal.core.notification.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

data class SignInRequestNotificationBase(var default: String) : GsonObject(), Parcelable {

    override fun toString(): String = super.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(default)
    }

    class Creator : Parcelable.Creator<SignInRequestNotificationBase> {
        override fun createFromParcel(parcel: Parcel): SignInRequestNotificationBase {
            // Throws NullPointerException if the parcel holds a null string at this position.
            return SignInRequestNotificationBase(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SignInRequestNotificationBase?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInRequestNotificationBase> = Creator()
    }
}
