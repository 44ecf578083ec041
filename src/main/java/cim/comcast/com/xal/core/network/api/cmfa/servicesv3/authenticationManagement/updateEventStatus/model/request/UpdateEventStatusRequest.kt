/*
 * Holds the body of an event-status update, made of an event id, an authenticator id and a status,
 * and lets it travel through an Android Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class UpdateEventStatusRequest() : GsonObject(), Parcelable {
    var eventId: String? = null

    var authenticatorId: String? = null

    var eventStatus: String? = null

    /**
     * Fields are read in the order writeToParcel writes them: eventId, authenticatorId,
     * eventStatus. Reordering either side would swap values between fields.
     */
    constructor(parcel: Parcel) : this() {
        eventId = parcel.readString()
        authenticatorId = parcel.readString()
        eventStatus = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(eventId)
        parcel.writeString(authenticatorId)
        parcel.writeString(eventStatus)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateEventStatusRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateEventStatusRequest {
            return UpdateEventStatusRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdateEventStatusRequest?> {
            return arrayOfNulls(size)
        }
    }

}
