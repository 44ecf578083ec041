/*
 * Holds a mobile number with its status and code as nullable strings and moves them through a
 * Parcel.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable

class XerxesGetMobilePhoneResponseModelChild : Parcelable {
    var status: String? = null
    var number: String? = null
    var code: String? = null

    constructor(`in`: Parcel) {
        status = `in`.readString()
        number = `in`.readString()
        code = `in`.readString()
    }

    constructor()

    /**
     * Written as status, number, code, the same order the Parcel constructor reads them. newArray
     * returns an array of nulls for the framework to fill.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(number)
        dest.writeString(code)
    }

    /**
     * 0, because no file descriptors are included.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<XerxesGetMobilePhoneResponseModelChild> = object : Parcelable.Creator<XerxesGetMobilePhoneResponseModelChild> {
            override fun createFromParcel(`in`: Parcel) = XerxesGetMobilePhoneResponseModelChild(`in`)

            override fun newArray(size: Int) = arrayOfNulls<XerxesGetMobilePhoneResponseModelChild>(size)
        }
    }
}
