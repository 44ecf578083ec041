/*
 * Response type for the event-status call that adds no fields of its own; both parceling and
 * unparceling delegate entirely to CMFAv3BaseNetworkResponse, so a parcel holds only what that
 * base class writes.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.model.response

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class EventStatusResponse : CMFAv3BaseNetworkResponse {

    protected constructor(parcel: Parcel) : super(parcel)

    constructor() : super()


    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this companion to rebuild instances through the protected Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<EventStatusResponse> {
        override fun createFromParcel(parcel: Parcel): EventStatusResponse = EventStatusResponse(parcel)

        override fun newArray(size: Int): Array<EventStatusResponse?> = arrayOfNulls(size)
    }
}
