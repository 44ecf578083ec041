package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel

/**
 * Request object in a representation that is compatible with Xerxes.
 */
class XerxesPutMobilePhoneRequestModel : XercesBaseRequestModel {
    /**
     * The phone nests the POST request model, dial code plus number, rather than flat fields.
     */
    var mobilePhone: XerxesPostMobilePhoneRequestModel? = null
    var jwt: String? = null
    var pin: String? = null

    constructor(`in`: Parcel) : super(`in`) {
        mobilePhone = `in`.readParcelable(XerxesPostMobilePhoneRequestModel::class.java.classLoader)
        jwt = `in`.readString()
        pin = `in`.readString()
    }

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order written here is the base fields, then mobilePhone, then jwt, then pin. The Parcel
        // constructor must read them in the same order.
        super.writeToParcel(dest, flags)
        dest.writeParcelable(mobilePhone, flags)
        dest.writeString(jwt)
        dest.writeString(pin)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<XerxesPutMobilePhoneRequestModel> {
        override fun createFromParcel(parcel: Parcel): XerxesPutMobilePhoneRequestModel {
            return XerxesPutMobilePhoneRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<XerxesPutMobilePhoneRequestModel?> {
            return arrayOfNulls(size)
        }
    }

}
