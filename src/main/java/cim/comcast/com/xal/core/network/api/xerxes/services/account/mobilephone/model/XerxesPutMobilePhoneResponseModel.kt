/*
 * Holds the parsed put-mobile-phone response that PutMobilePhoneResponseEvent carries and that the
 * put controller names as its response class. Gson maps the responseObj key onto response, which
 * keeps its null default when the key is absent.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XerxesBaseNetworkResponse

import com.google.gson.annotations.SerializedName

/**
 * Response object in a representation that is compatible with Xerxes.
 */
class XerxesPutMobilePhoneResponseModel : XerxesBaseNetworkResponse {
    @SerializedName(value = "responseObj") var response: XerxesPutMobilePhoneResponseModelChild? = null

    /**
     * Base fields come first, then the nested child, mirroring writeToParcel.
     */
    constructor(`in`: Parcel) : super(`in`) {
        response = `in`.readParcelable(XerxesPutMobilePhoneResponseModelChild::class.java.classLoader)
    }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(response, flags)
    }

    override fun describeContents() = 0

    /**
     * The companion named CREATOR supplies the static field Parcel uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<XerxesPutMobilePhoneResponseModel> {
        override fun createFromParcel(parcel: Parcel): XerxesPutMobilePhoneResponseModel {
            return XerxesPutMobilePhoneResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<XerxesPutMobilePhoneResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
