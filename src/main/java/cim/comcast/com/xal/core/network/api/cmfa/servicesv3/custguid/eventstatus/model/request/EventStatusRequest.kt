/*
 * Carries the four string fields of an event-status request and makes them Parcelable so the
 * object can travel in an Android Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.model.request

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.model.GsonObject

class EventStatusRequest : GsonObject, Parcelable {

    var custGuid: String? = null
    var authenticatorId: String? = null
    var appName: String? = null
    var eventLog: String? = null

    /**
     * Must read fields in exactly the order writeToParcel writes them (custGuid, authenticatorId,
     * appName, eventLog); a new field has to be added at the same position in both places.
     */
    protected constructor(parcel: Parcel) : super() {
        custGuid = parcel.readString()
        authenticatorId = parcel.readString()
        appName = parcel.readString()
        eventLog = parcel.readString()
    }

    constructor() : super()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(custGuid)
        dest.writeString(authenticatorId)
        dest.writeString(appName)
        dest.writeString(eventLog)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this companion to rebuild instances through the protected Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<EventStatusRequest> {
        override fun createFromParcel(parcel: Parcel): EventStatusRequest = EventStatusRequest(parcel)

        override fun newArray(size: Int): Array<EventStatusRequest?> = arrayOfNulls(size)
    }
}
