/*
 * Parcelable request body for customer GUID deletion that carries one nullable string, xxxx.
 * writeToParcel and the Parcel constructor must stay in step, and CREATOR is how Android rebuilds
 * instances.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.delete.model.request

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.model.GsonObject

class CustGuidDeleteRequest : GsonObject, Parcelable {
    /**
     * Null by default. writeString and readString carry a null value through a parcel as null.
     */
    var xxxx: String? = null

    /**
     * Reads fields in the same order that writeToParcel writes them, so any new field must be
     * added at the same position in both.
     */
    protected constructor(`in`: Parcel) : super() {
        xxxx = `in`.readString()
    }

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(xxxx)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustGuidDeleteRequest> {
        override fun createFromParcel(`in`: Parcel): CustGuidDeleteRequest {
            return CustGuidDeleteRequest(`in`)
        }

        override fun newArray(size: Int): Array<CustGuidDeleteRequest?> {
            return arrayOfNulls<CustGuidDeleteRequest>(size)
        }
    }
}
