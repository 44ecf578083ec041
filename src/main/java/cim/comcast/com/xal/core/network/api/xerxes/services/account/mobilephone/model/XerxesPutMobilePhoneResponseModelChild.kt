/*
 * Holds the message and code inside a put-mobile-phone response. It extends the base response
 * type, so its parcel form carries the base fields ahead of message and code.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XerxesBaseNetworkResponse

/**
 * Response object read from a representation that is compatible with Xerxes.
 */
class XerxesPutMobilePhoneResponseModelChild : XerxesBaseNetworkResponse {
    var message: String? = null
    var code: String? = null

    /**
     * Reads message before code, matching writeToParcel; swapping either order would swap the two
     * strings on rebuild.
     */
    constructor(`in`: Parcel) : super(`in`) {
        message = `in`.readString()
        code = `in`.readString()
    }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeString(code)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<XerxesPutMobilePhoneResponseModelChild> {
        override fun createFromParcel(parcel: Parcel): XerxesPutMobilePhoneResponseModelChild {
            return XerxesPutMobilePhoneResponseModelChild(parcel)
        }

        override fun newArray(size: Int): Array<XerxesPutMobilePhoneResponseModelChild?> {
            return arrayOfNulls(size)
        }
    }

}
