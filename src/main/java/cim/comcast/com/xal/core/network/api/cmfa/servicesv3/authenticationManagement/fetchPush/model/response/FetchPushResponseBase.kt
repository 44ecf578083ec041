/*
 * Response envelope for fetch push, made of the parent's fields plus an optional
 * FetchPushResponse. When parcelled, the nested object goes after whatever the parent writes.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFAv3BaseNetworkResponse

class FetchPushResponseBase() : CMFAv3BaseNetworkResponse() {

    var responseObj: FetchPushResponse? = null

    /**
     * Reads the parent's statusCode, then responseObj; a null written by writeParcelable comes
     * back as null.
     */
    constructor(parcel: Parcel) : this() {
        statusCode = parcel.readString()
        responseObj = parcel.readParcelable(FetchPushResponse::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parent writes first, and the parcel constructor reads statusCode before responseObj,
        // so the two orders must stay aligned.
        super.writeToParcel(parcel, flags)
        // writeParcelable stores the class name ahead of the object, which lets readParcelable
        // find FetchPushResponse's CREATOR through the given class loader.
        parcel.writeParcelable(responseObj, flags)
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<FetchPushResponseBase> {
        override fun createFromParcel(parcel: Parcel): FetchPushResponseBase {
            return FetchPushResponseBase(parcel)
        }

        override fun newArray(size: Int): Array<FetchPushResponseBase?> {
            return arrayOfNulls(size)
        }
    }

}
