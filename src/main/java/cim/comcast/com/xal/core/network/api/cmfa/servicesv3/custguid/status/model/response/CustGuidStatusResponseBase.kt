package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

/**
 * Wraps the cust GUID status response object.
 */
class CustGuidStatusResponseBase : CMFAv3BaseNetworkResponse {

    var responseObj: CustGuidStatusResponse? = null

    constructor()

    /**
     * Reads the base class's fields, then the response object. Any field added to the parcel must also go into
     * writeToParcel at the same position.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        responseObj = `in`.readValue(CustGuidStatusResponse::class.java.classLoader) as CustGuidStatusResponse?
    }

    /**
     * Delegates to the base class, then writes the response object, matching the Parcel constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(responseObj)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustGuidStatusResponseBase> {
        override fun createFromParcel(parcel: Parcel): CustGuidStatusResponseBase {
            return CustGuidStatusResponseBase(parcel)
        }

        override fun newArray(size: Int): Array<CustGuidStatusResponseBase?> {
            return arrayOfNulls(size)
        }
    }
}
