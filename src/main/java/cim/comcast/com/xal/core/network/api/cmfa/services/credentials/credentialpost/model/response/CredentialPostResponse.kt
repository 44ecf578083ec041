/*
 * Parcelable response for posting a credential; all parcel reading is done by the base class
 * constructor, and the only constructor shown takes a Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialpost.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

/**
 * This is the response class of post credential
 */
class CredentialPostResponse protected constructor(`in`: Parcel) : CMFABaseNetworkResponse(`in`) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds responses through the protected Parcel constructor when Android unparcels them.
     */
    companion object CREATOR : Parcelable.Creator<CredentialPostResponse> {
        override fun createFromParcel(parcel: Parcel): CredentialPostResponse {
            return CredentialPostResponse(parcel)
        }

        override fun newArray(size: Int): Array<CredentialPostResponse?> {
            return arrayOfNulls(size)
        }
    }
}
