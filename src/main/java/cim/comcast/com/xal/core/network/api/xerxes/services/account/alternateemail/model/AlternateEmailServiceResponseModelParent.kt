/*
 * Response model shared by the alternate-email read and submit calls. It extends the base network
 * response with a nested child object that Gson fills from the "responseObj" JSON key. For
 * Parcelable, the base fields are written first and the child second, and the parcel constructor
 * reads them back in the same order. The CREATOR companion rebuilds instances from a parcel.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XerxesBaseNetworkResponse

import com.google.gson.annotations.SerializedName

class AlternateEmailServiceResponseModelParent : XerxesBaseNetworkResponse {
    /**
     * The JSON key "responseObj" maps to this property, so renaming the property does not change
     * parsing.
     */
    @SerializedName("responseObj")
    var emailChild: AlternateEmailServiceResponseModelChild

    constructor(parcel: Parcel) : super(parcel) {
        // The child's class loader is passed so Android can locate the nested Parcelable class
        // when reading.
        emailChild = parcel.readParcelable(
            AlternateEmailServiceResponseModelChild::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the base fields to match the read order in the parcel constructor.
        parcel.writeParcelable(emailChild, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlternateEmailServiceResponseModelParent> {
        override fun createFromParcel(parcel: Parcel): AlternateEmailServiceResponseModelParent {
            return AlternateEmailServiceResponseModelParent(parcel)
        }

        override fun newArray(size: Int): Array<AlternateEmailServiceResponseModelParent?> {
            return arrayOfNulls(size)
        }
    }
}
