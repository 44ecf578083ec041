/*
 * Holds the four nullable fields of an event-status post. It can travel through a Parcel by way of
 * writeToParcel and the Parcel constructor, and it extends GsonObject. The Parcel format is
 * positional, so the read and write sides must stay in step.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.model.request

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.model.GsonObject

class EventStatusRequest() : GsonObject(), Parcelable {
    var userId: String? = null
    var credentialId: String? = null
    var appName: String? = null
    var eventLog: String? = null

    /**
     * Reads userId, credentialId, appName and eventLog in that order, the same order writeToParcel
     * writes them. Any reordering on one side swaps field values after a round trip.
     */
    protected constructor(parcel: Parcel) : this() {
        userId = parcel.readString()
        credentialId = parcel.readString()
        appName = parcel.readString()
        eventLog = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(credentialId)
        dest.writeString(appName)
        dest.writeString(eventLog)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventStatusRequest> = object : Parcelable.Creator<EventStatusRequest> {
            override fun createFromParcel(`in`: Parcel): EventStatusRequest? {
                return EventStatusRequest(`in`)
            }

            override fun newArray(size: Int): Array<EventStatusRequest?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
