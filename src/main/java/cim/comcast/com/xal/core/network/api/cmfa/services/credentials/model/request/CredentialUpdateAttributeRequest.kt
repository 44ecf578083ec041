/*
 * Carries the credential id and the new language for an attribute update. It is restored from a
 * Parcel and written back with credentialId first and language second.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class CredentialUpdateAttributeRequest : GsonObject, Parcelable {
    var credentialId: String? = null
    var language: String? = null

    /**
     * The read order must match writeToParcel: first credentialId, then language.
     */
    protected constructor(`in`: Parcel) {
        credentialId = `in`.readString()
        language = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both values may be null, and they round-trip as null.
        dest.writeString(credentialId)
        dest.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CredentialUpdateAttributeRequest> {
        override fun createFromParcel(parcel: Parcel): CredentialUpdateAttributeRequest {
            return CredentialUpdateAttributeRequest(parcel)
        }

        override fun newArray(size: Int): Array<CredentialUpdateAttributeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
