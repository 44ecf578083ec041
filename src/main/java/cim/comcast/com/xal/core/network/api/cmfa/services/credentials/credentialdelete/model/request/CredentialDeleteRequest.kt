/*
 * Holds the three values sent to delete a credential and makes them parcelable; writeToParcel and
 * the Parcel constructor must use the same field order.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 * This is the request class of delete credential
 */
class CredentialDeleteRequest() : GsonObject(), Parcelable {
    var appName: String? = null
    var userId: String? = null
    var credentialId: String? = null

    /**
     * Order is appName, userId, credentialId; a null field is written as null and read back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(userId)
        dest.writeString(credentialId)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(`in`: Parcel) : this() {
        appName = `in`.readString()
        userId = `in`.readString()
        credentialId = `in`.readString()
    }

    /**
     * Android finds this companion as CREATOR and rebuilds requests through the protected Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<CredentialDeleteRequest> {
        override fun createFromParcel(`in`: Parcel): CredentialDeleteRequest {
            return CredentialDeleteRequest(`in`)
        }

        override fun newArray(size: Int): Array<CredentialDeleteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
