/*
 * Parcelable model for alternate email data, holding an address, a status and a verification
 * expiry string on top of the fields in CSPBaseNetworkResponse.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.csp.model.CSPBaseNetworkResponse

@Suppress("UNUSED")
class AlternateEmailServiceResponseModel : CSPBaseNetworkResponse {
    var emailId: String? = null
    var status: String? = null
    var verificationExpirationTime: String? = null

    constructor()
    /**
     * Reads the base fields first, then emailId, status and verificationExpirationTime, in the
     * same order that writeToParcel writes them, so any field change must be made in both places.
     */
    constructor(parcel: Parcel) : super(parcel) {
        emailId = parcel.readString()
        status = parcel.readString()
        verificationExpirationTime = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(emailId)
        dest.writeString(status)
        dest.writeString(verificationExpirationTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AlternateEmailServiceResponseModel> {
        override fun createFromParcel(parcel: Parcel): AlternateEmailServiceResponseModel {
            return AlternateEmailServiceResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<AlternateEmailServiceResponseModel?> {
            return arrayOfNulls(size)
        }
    }


}
