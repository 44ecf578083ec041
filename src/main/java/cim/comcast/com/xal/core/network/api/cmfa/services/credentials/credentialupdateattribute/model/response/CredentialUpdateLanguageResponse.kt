/*
 * Holds the response to a language attribute update, adding only credentialId to the base response
 * fields. Parcel reading and writing both handle the base fields first and credentialId second.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdateattribute.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class CredentialUpdateLanguageResponse : CMFABaseNetworkResponse {
    /**
     * This is null until it is set or read from a parcel.
     */
    var credentialId: String? = null

    protected constructor(`in`: Parcel) : super(`in`) {
        // This read must come after super(in), mirroring writeToParcel, which writes the base
        // fields before credentialId.
        credentialId = `in`.readString()
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base fields have to be written first so that the Parcel constructor reads them back
        // at the same positions.
        super.writeToParcel(dest, flags)
        dest.writeString(credentialId)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CredentialUpdateLanguageResponse> {
        override fun createFromParcel(parcel: Parcel): CredentialUpdateLanguageResponse {
            return CredentialUpdateLanguageResponse(parcel)
        }

        override fun newArray(size: Int): Array<CredentialUpdateLanguageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
