/*
 * Response type for the event-status call, with no fields of its own. Its only constructor reads
 * from a Parcel through CMFABaseNetworkResponse.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.model.response

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class EventStatusResponse protected constructor(parcel: Parcel) :
    CMFABaseNetworkResponse(parcel) {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<EventStatusResponse> {
        override fun createFromParcel(parcel: Parcel): EventStatusResponse? {
            return EventStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<EventStatusResponse?>? {
            return arrayOfNulls(size)
        }
    }
}
