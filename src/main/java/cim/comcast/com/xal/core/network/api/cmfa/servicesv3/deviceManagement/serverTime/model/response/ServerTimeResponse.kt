/*
 * Adds a nullable Long, responseObj, to the base network response and writes it to a Parcel after
 * the base fields.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class ServerTimeResponse : CMFAv3BaseNetworkResponse {
    /*
   Json Mapping
    */
    var responseObj: Long? = null

    /*
   Constructor
    */
    constructor() {}
    constructor(parcel: Parcel) : super(parcel) {
        // readValue keeps null separate from a number, and the safe cast turns any value that is
        // not a Long into null instead of throwing.
        responseObj = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the base fields, which matches the read order in the parcel constructor.
        dest.writeValue(responseObj)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerTimeResponse> {
        override fun createFromParcel(parcel: Parcel): ServerTimeResponse {
            return ServerTimeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServerTimeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
