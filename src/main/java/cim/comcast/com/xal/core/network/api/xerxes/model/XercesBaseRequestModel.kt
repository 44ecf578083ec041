/*
 * A parcelable request base holding an account number and a guid, written and read in that order.
 */
package cim.comcast.com.xal.core.network.api.xerxes.model

import android.os.Parcel
import android.os.Parcelable

open class XercesBaseRequestModel :  Parcelable {

    var accountNumber: String? = null
    var guid: String? = null

    /**
     * A subclass that parcels more fields must write them after these two and read them after this
     * constructor has run.
     */
    constructor(`in`: Parcel) {
        accountNumber = `in`.readString()
        guid = `in`.readString()
    }

    /**
     * Leaves both fields null for callers that set them directly.
     */
    constructor() {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(guid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XercesBaseRequestModel> {
        override fun createFromParcel(parcel: Parcel): XercesBaseRequestModel {
            return XercesBaseRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<XercesBaseRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
