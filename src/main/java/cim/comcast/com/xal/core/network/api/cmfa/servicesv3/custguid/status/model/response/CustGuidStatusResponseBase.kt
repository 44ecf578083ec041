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
     * Reads only the base class's fields. Any field added to the parcel must also go into
     * writeToParcel at the same position.
     */
    protected constructor(`in`: Parcel) : super(`in`)

    /**
     * Delegates entirely to the base class, which matches the Parcel constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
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
