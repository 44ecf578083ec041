/*
 * Request body for submitting an alternate email, adding emailId to the base request fields. It
 * implements Parcelable by writing the base fields first and emailId last. The parcel constructor
 * reads them back in that same order.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel

class AlternateEmailServiceRequestModel : XercesBaseRequestModel {
    var emailId: String? = null

    constructor() : super()

    /**
     * The super call must consume the base fields before emailId is read; reordering would
     * misalign every value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        emailId = parcel.readString()
    }

    /**
     * Write order mirrors the parcel constructor: base fields, then emailId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(emailId)
    }

    /**
     * Zero means no file descriptors are included in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlternateEmailServiceRequestModel> {
        override fun createFromParcel(parcel: Parcel): AlternateEmailServiceRequestModel {
            return AlternateEmailServiceRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<AlternateEmailServiceRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
