/*
 * Carries the country dial code and number for a mobile phone request, and can be written to and
 * rebuilt from a Parcel.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel

/**
 * Request object in a representation that is compatible with Xerxes.
 */
class XerxesPostMobilePhoneRequestModel : XercesBaseRequestModel {
    var countryDialCode: String? = null
    var number: String? = null

    /**
     * Reads the base fields, then countryDialCode, then number; this must match the order
     * writeToParcel uses, or values land in the wrong fields.
     */
    constructor(`in`: Parcel) : super(`in`) {
        countryDialCode = `in`.readString()
        number = `in`.readString()
    }

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(countryDialCode)
        dest.writeString(number)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so the companion is exposed as the static field Parcel uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<XerxesPostMobilePhoneRequestModel> {
        override fun createFromParcel(parcel: Parcel): XerxesPostMobilePhoneRequestModel {
            return XerxesPostMobilePhoneRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<XerxesPostMobilePhoneRequestModel?> {
            return arrayOfNulls(size)
        }
    }

}
