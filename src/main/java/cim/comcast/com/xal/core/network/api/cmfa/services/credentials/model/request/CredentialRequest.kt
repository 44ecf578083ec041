/*
 * Holds the identifiers for a credential request: user, credential, friendly name, app and device.
 * It can be built empty and filled through setters, or rebuilt from a Parcel. writeToParcel and
 * the Parcel constructor handle the five strings in one fixed order, and every field may be null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class CredentialRequest : GsonObject, Parcelable {


    var userId: String? = null
    var credentialId: String? = null
    var friendlyName: String? = null
    var appName: String? = null
    var deviceId: String? = null


    /**
     * An empty instance whose five fields start as null, to be filled in before it is sent.
     */
    constructor()

    protected constructor(`in`: Parcel) {
        // The five reads follow exactly the write order in writeToParcel. Moving either side would
        // put values into the wrong fields.
        userId = `in`.readString()
        credentialId = `in`.readString()
        friendlyName = `in`.readString()
        appName = `in`.readString()
        deviceId = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nulls are written as they stand, and readString returns them as null.
        dest.writeString(userId)
        dest.writeString(credentialId)
        dest.writeString(friendlyName)
        dest.writeString(appName)
        dest.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CredentialRequest> {
        override fun createFromParcel(parcel: Parcel): CredentialRequest {
            return CredentialRequest(parcel)
        }

        override fun newArray(size: Int): Array<CredentialRequest?> {
            return arrayOfNulls(size)
        }
    }
}
