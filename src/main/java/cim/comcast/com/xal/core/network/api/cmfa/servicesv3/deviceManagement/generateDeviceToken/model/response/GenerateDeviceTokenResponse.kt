/*
 * Adds no fields to CMFAv3BaseNetworkResponse. Both the parcel constructor and writeToParcel leave
 * all the work to the base class, so a parcel round trip carries only what the base writes.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class GenerateDeviceTokenResponse : CMFAv3BaseNetworkResponse {
    /*
    Constructor
     */
    constructor() {}
    constructor(parcel: Parcel) : super(parcel) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is exposed as CREATOR so that Android rebuilds this exact subtype from a parcel, not the
     * base type.
     */
    companion object CREATOR : Parcelable.Creator<GenerateDeviceTokenResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateDeviceTokenResponse {
            return GenerateDeviceTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<GenerateDeviceTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
