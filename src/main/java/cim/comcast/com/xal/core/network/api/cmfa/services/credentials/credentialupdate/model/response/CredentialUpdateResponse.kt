/*
 * Holds the parcelable body of a credential update response. It adds no fields of its own, so its
 * Parcel constructor and CREATOR only restore what CMFABaseNetworkResponse reads.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdate.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class CredentialUpdateResponse : CMFABaseNetworkResponse {

    /**
     * Reading is left entirely to the base constructor, because this class writes nothing beyond
     * the base writeToParcel it inherits.
     */
    protected constructor(`in`: Parcel) : super(`in`) {

    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery uses CREATOR to rebuild instances and to allocate arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<CredentialUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): CredentialUpdateResponse {
            return CredentialUpdateResponse(parcel)
        }

        override fun newArray(size: Int): Array<CredentialUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }


}
