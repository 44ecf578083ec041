/*
 * Holds a phone number with its dial code and status, and moves it through an Android Parcel after
 * the fields that CSPBaseNetworkResponse parcels. The parcel constructor reads the three strings
 * in the same order writeToParcel writes them. timeStamp is not parcelled, so a copy rebuilt from
 * a parcel has it null.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.network.api.csp.model.CSPBaseNetworkResponse

class MobilePhone : CSPBaseNetworkResponse {
    var timeStamp: Any? = null
    var countryDialCode: String? = null
    var number: String? = null
    var status: String? = null

    constructor(parcel: Parcel) : super(parcel) {
        countryDialCode = parcel.readString()
        number = parcel.readString()
        status = parcel.readString()
    }

    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(countryDialCode)
        parcel.writeString(number)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MobilePhone> {
        override fun createFromParcel(parcel: Parcel): MobilePhone {
            return MobilePhone(parcel)
        }

        override fun newArray(size: Int): Array<MobilePhone?> {
            return arrayOfNulls(size)
        }
    }
}
