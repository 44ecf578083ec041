/*
 * Same shape as the v1 base, with statusCode in place of status: one nullable string, written by
 * writeToParcel and read back by the Parcel constructor.
 */
package cim.comcast.com.xal.core.network.api.cmfa.model

import android.os.Parcel

import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

/**
 * Base of the CMFA v3 responses: [statusCode] is "200" on success.
 */
abstract class CMFAv3BaseNetworkResponse : BaseNetworkResponse {

    constructor()

    var statusCode: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        this.statusCode = parcel.readString()
    }
}
