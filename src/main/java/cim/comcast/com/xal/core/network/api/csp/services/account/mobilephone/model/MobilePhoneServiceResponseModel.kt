/*
 * Wraps a MobilePhone with an expiration time, a JWT and a pin, and serves both as the put request
 * body and as the post response type. It parcels the superclass fields first, then the nested
 * MobilePhone as a Parcelable, then three strings. The parcel constructor reads them back in that
 * same order and loads the nested object with MobilePhone's class loader.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.network.api.csp.model.CSPBaseNetworkResponse

class MobilePhoneServiceResponseModel : CSPBaseNetworkResponse {
    var mobilePhone: MobilePhone? = null
    var expirationDateTime: String? = null
    var jwt: String? = null
    var pin: String? = null

    constructor(parcel: Parcel) : super(parcel) {
        mobilePhone = parcel.readParcelable(MobilePhone::class.java.classLoader)
        expirationDateTime = parcel.readString()
        jwt = parcel.readString()
        pin = parcel.readString()
    }

    constructor() : super()

    companion object {
        // @JvmField makes CREATOR a plain static field, which Android must find when unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<MobilePhoneServiceResponseModel> = object : Parcelable.Creator<MobilePhoneServiceResponseModel> {
            override fun createFromParcel(parcel: Parcel) = MobilePhoneServiceResponseModel(parcel)

            override fun newArray(size: Int): Array<MobilePhoneServiceResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(mobilePhone, flags)
        parcel.writeString(expirationDateTime)
        parcel.writeString(jwt)
        parcel.writeString(pin)
    }


    override fun describeContents() = 0

}
