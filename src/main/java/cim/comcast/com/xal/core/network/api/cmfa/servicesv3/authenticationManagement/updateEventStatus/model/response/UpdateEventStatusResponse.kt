/*
 * Response to an event-status update. It adds no fields of its own to CMFAv3BaseNetworkResponse
 * and only supplies the Parcelable constructor and creator.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class UpdateEventStatusResponse() : CMFAv3BaseNetworkResponse() {

    /**
     * Only statusCode is restored here, while writing is left to the base class. This read must
     * match what the base writes, in the same order.
     */
    constructor(parcel: Parcel) : this() {
        statusCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateEventStatusResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateEventStatusResponse {
            return UpdateEventStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpdateEventStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
