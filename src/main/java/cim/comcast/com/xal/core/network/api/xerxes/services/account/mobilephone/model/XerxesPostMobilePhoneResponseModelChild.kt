/*
 * Holds the body of a post-mobile-phone response: the returned phone details, an expiration time
 * string, a jwt, a pin, a message and a code. Unlike the other response models it implements
 * Parcelable directly and has no base fields, so its parcel holds just these six values.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Child response model inside [XerxesPostMobilePhoneResponseModel].
 */
class XerxesPostMobilePhoneResponseModelChild : Parcelable {
    var mobilePhone: XerxesGetMobilePhoneResponseModelChild? = null
    var expirationDateTime: String? = null
    var jwt: String? = null
    var pin: String? = null
    var message: String? = null
    var code: String? = null

    /**
     * Fields are read in declaration order, mobilePhone first; writeToParcel writes them in the
     * same order, so any added field needs a matching read and write at the same position.
     */
    constructor(`in`: Parcel) {
        mobilePhone = `in`.readParcelable(XerxesGetMobilePhoneResponseModelChild::class.java.classLoader)
        expirationDateTime = `in`.readString()
        jwt = `in`.readString()
        pin = `in`.readString()
        message = `in`.readString()
        code = `in`.readString()
    }

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mobilePhone, flags)
        dest.writeString(expirationDateTime)
        dest.writeString(jwt)
        dest.writeString(pin)
        dest.writeString(message)
        dest.writeString(code)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<XerxesPostMobilePhoneResponseModelChild> = object : Parcelable.Creator<XerxesPostMobilePhoneResponseModelChild> {
            override fun createFromParcel(`in`: Parcel) = XerxesPostMobilePhoneResponseModelChild(`in`)

            override fun newArray(size: Int) = arrayOfNulls<XerxesPostMobilePhoneResponseModelChild>(size)
        }
    }

}
