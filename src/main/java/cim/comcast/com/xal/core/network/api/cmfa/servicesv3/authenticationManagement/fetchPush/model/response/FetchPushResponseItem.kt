/*
 * Parcelable record for one pending push event: two longs, eight strings and a boolean. Fields are
 * written and read in constructor order, and the boolean is stored as an int.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response

import android.os.Parcel
import android.os.Parcelable

class FetchPushResponseItem(
        var eventId: Long,
        var push_send_time: Long,
        var authenticatorId: String,
        var language: String,
        var eventType: String,
        var title: String,
        var body: String,
        var userName: String,
        var deviceId: String,
        var time_to_live: String,
        var primary: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId)
        parcel.writeLong(push_send_time)
        parcel.writeString(authenticatorId)
        parcel.writeString(language)
        parcel.writeString(eventType)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(userName)
        parcel.writeString(deviceId)
        parcel.writeString(time_to_live)
        // True is stored as 1 and false as 0; createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (primary) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FetchPushResponseItem> {
        override fun createFromParcel(parcel: Parcel): FetchPushResponseItem {
            // Reads follow exactly the order of writeToParcel, and nothing checks the layout, so
            // swapping two reads of the same type would quietly swap those fields. Each string
            // read is asserted non-null, so a parcel that holds a null string throws here.
            return FetchPushResponseItem(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FetchPushResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
