/*
 * Gives CMFA responses a nullable status and parcels it as a single string. Because the class is
 * abstract it has no CREATOR, so each concrete subclass must supply its own.
 */
package cim.comcast.com.xal.core.network.api.cmfa.model

import android.os.Parcel

import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

/**
 * Base of the CMFA (v1) responses: [status] is "0000" on success.
 */
abstract class CMFABaseNetworkResponse : BaseNetworkResponse {

    constructor()

    var status: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        this.status = parcel.readString()
    }
}
