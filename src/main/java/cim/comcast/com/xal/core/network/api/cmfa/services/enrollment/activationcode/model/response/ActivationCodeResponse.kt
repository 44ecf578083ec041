/*
 * Response model that adds one nested ActivationCodeResponseObj to the CMFA base response. It
 * parcels the base fields first and the nested object after them, and it can only be built from a
 * Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class ActivationCodeResponse protected constructor(parcel: Parcel) : CMFABaseNetworkResponse(parcel) {

    var responseObj: ActivationCodeResponseObj? = null
        private set

    /**
     * This runs after the superclass constructor has read the base fields from the same parcel, so
     * the nested object is the next item to read. This order must match writeToParcel.
     */
    init {
        responseObj = parcel.readParcelable(ActivationCodeResponseObj::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // This is written after the base fields to match the read order in init. A null object is
        // written as null and read back as null.
        dest.writeParcelable(responseObj, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationCodeResponse> {
        override fun createFromParcel(parcel: Parcel): ActivationCodeResponse {
            return ActivationCodeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ActivationCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
