/*
 * Represents the ping reply as a parcelable response that adds no fields of its own. The Parcel
 * constructor defers entirely to the base response, and the CREATOR companion lets Android rebuild
 * single instances or null-filled arrays.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.ping.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class PingResponse : CMFABaseNetworkResponse {
    protected constructor(`in`: Parcel) : super(`in`) {}

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PingResponse> {
        override fun createFromParcel(parcel: Parcel): PingResponse {
            return PingResponse(parcel)
        }

        override fun newArray(size: Int): Array<PingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
