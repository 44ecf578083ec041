package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

/**
 * This is the response class of delete credential
 */
class CredentialDeleteResponse : CMFABaseNetworkResponse {
    /**
     * Gets the creator for parcel
     */
    companion object CREATOR : Parcelable.Creator<CredentialDeleteResponse> {
        /**
         * All state is read by the CMFABaseNetworkResponse Parcel constructor; this class adds no
         * fields of its own.
         */
        override fun createFromParcel(parcel: Parcel): CredentialDeleteResponse {
            return CredentialDeleteResponse(parcel)
        }

        override fun newArray(size: Int): Array<CredentialDeleteResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The no-argument constructor builds an empty response when there is no Parcel to read from.
     */
    constructor() : super()

    /**
     * Instantiates a new Credential delete response.
     *
     * @param in the parcel
     */
    protected constructor(`in`: Parcel) : super(`in`)

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
