/*
 * Models a sign-in request notification. Gson maps it from JSON, with push_send_time and
 * time_to_live supplying two field names, and Android passes it between components as a
 * Parcelable. A Parcel is read back by position, so writeToParcel and CREATOR must keep the same
 * field order and types.
 */
package cim.comcast.com.xal.core.notification.model

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.model.GsonObject
import com.google.gson.annotations.SerializedName

data class SignInRequestNotification(
    var eventId: String,
    @SerializedName("push_send_time")  var pushServerTime: Long,
    @SerializedName("time_to_live") var timeToLive: Long,
    var title: String,
    var body: String,
    var appName: String,
    var userName: String?,
    var authenticatorId: String,
    var id: Int,
    var primary: Boolean,
    var receivedTime: Long,
    var language: String? = null,
    var eventType: String,
    var deviceId: String) : GsonObject(), Parcelable {

    /**
     * Delegates to GsonObject's toString instead of the string that Kotlin generates for a data
     * class.
     */
    override fun toString(): String {
        return super.toString()
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.eventId)
        parcel.writeLong(this.pushServerTime)
        parcel.writeLong(this.timeToLive)
        parcel.writeString(this.title)
        parcel.writeString(this.body)
        parcel.writeString(this.appName)
        parcel.writeString(this.userName)
        parcel.writeString(this.authenticatorId)
        parcel.writeInt(this.id)
        // The boolean is stored as an int, 1 for true and 0 for false. On reading, any nonzero
        // value becomes true.
        parcel.writeInt(if (this.primary) 1 else 0)
        parcel.writeLong(this.receivedTime)
        parcel.writeString(this.language)
        parcel.writeString(this.eventType)
        parcel.writeString(this.deviceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInRequestNotification> = object : Parcelable.Creator<SignInRequestNotification> {
            override fun createFromParcel(parcel: Parcel): SignInRequestNotification {
                // Fields that must not be null are read with !!, so a parcel holding null for any
                // of them throws NullPointerException. Only userName and language may be null.
                val item = SignInRequestNotification(
                    eventId = parcel.readString()!!,
                    pushServerTime = parcel.readLong(),
                    timeToLive = parcel.readLong(),
                    title = parcel.readString()!!,
                    body = parcel.readString()!!,
                    appName = parcel.readString()!!,
                    userName = parcel.readString(),
                    authenticatorId = parcel.readString()!!,
                    id = parcel.readInt(),
                    primary = 0 != parcel.readInt(),
                    receivedTime = parcel.readLong(),
                    language = parcel.readString(),
                    eventType = parcel.readString()!!,
                    deviceId = parcel.readString()!!
                )
                return item

            }

            // Returns an array of i null slots for the Parcelable framework to fill.
            override fun newArray(i: Int): Array<SignInRequestNotification?> {
               return arrayOfNulls(i)
            }
        }
    }
}
