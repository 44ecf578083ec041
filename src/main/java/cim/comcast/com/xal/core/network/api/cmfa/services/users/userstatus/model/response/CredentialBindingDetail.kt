/*
 * Parcelable model of one credential binding, holding five nullable strings filled either by Gson
 * or from a Parcel. The parcel constructor and writeToParcel must handle the fields in the same
 * order, credentialId through deviceId, because a Parcel stores no field names. Adding or
 * reordering a field means changing both methods together.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 * Model representing a credential binding detail
 */
class CredentialBindingDetail : GsonObject, Parcelable {
     var credentialId: String? = null
     var credentialType : String? = null
     var credentialStatus : String? = null
     var appName : String? = null
     var deviceId: String? = null
    /**
     * Constructor to deserialize the model from a Parcel
     *
     * @param parcel - Parcel representing the object
     */
    protected constructor(parcel: Parcel) {
        // Null strings survive the round trip, since readString returns null where writeString
        // wrote null.
        credentialId = parcel.readString()
        credentialType = parcel.readString()
        credentialStatus = parcel.readString()
        appName = parcel.readString()
        deviceId = parcel.readString()
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(credentialId)
        dest.writeString(credentialType)
        dest.writeString(credentialStatus)
        dest.writeString(appName)
        dest.writeString(deviceId)
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator for the object
     */
    companion object CREATOR : Parcelable.Creator<CredentialBindingDetail> {
        /**
         * UserStatusResponseObj.createFromParcel reaches this through readParcelable when it
         * rebuilds its binding list.
         */
        override fun createFromParcel(parcel: Parcel): CredentialBindingDetail {
            return CredentialBindingDetail(parcel)
        }

        override fun newArray(size: Int): Array<CredentialBindingDetail?> {
            return arrayOfNulls(size)
        }
    }
}
