package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class CustGuidInfoResponseBase : CMFAv3BaseNetworkResponse {

    var responseObj: CustGuidInfoResponse? = null

    constructor()

    /**
     * Reads what the base class wrote, then responseObj. This must stay in step with writeToParcel below.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        responseObj = `in`.readValue(CustGuidInfoResponse::class.java.classLoader) as CustGuidInfoResponse?
    }

    /**
     * Writes the base class's fields, then responseObj, which matches the Parcel constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(responseObj)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustGuidInfoResponseBase> {
        override fun createFromParcel(parcel: Parcel): CustGuidInfoResponseBase {
            return CustGuidInfoResponseBase(parcel)
        }

        override fun newArray(size: Int): Array<CustGuidInfoResponseBase?> {
            return arrayOfNulls(size)
        }
    }
}
