/*
 * Holds the parsed post-mobile-phone response, with the body under the JSON key responseObj mapped
 * onto response, and supports Parcel round trips.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XerxesBaseNetworkResponse

import com.google.gson.annotations.SerializedName

/**
 * Response object in a representation that is compatible with Xerxes.
 */
class XerxesPostMobilePhoneResponseModel : XerxesBaseNetworkResponse {
    @SerializedName(value = "responseObj") var response: XerxesPostMobilePhoneResponseModelChild? = null

    /**
     * response may be null, both from JSON and from the parcel; readParcelable with the child's
     * class loader restores it after the base fields.
     */
    constructor(`in`: Parcel) : super(`in`) {
        response = `in`.readParcelable(XerxesPostMobilePhoneResponseModelChild::class.java.classLoader)
    }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(response, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<XerxesPostMobilePhoneResponseModel> = object : Parcelable.Creator<XerxesPostMobilePhoneResponseModel> {
            override fun createFromParcel(`in`: Parcel) = XerxesPostMobilePhoneResponseModel(`in`)

            override fun newArray(size: Int) = arrayOfNulls<XerxesPostMobilePhoneResponseModel>(size)
        }
    }

}
