/*
 * Parcelable wrapper for the user status reply that adds one nested UserStatusResponseObj to the
 * base response. The parcel holds the base fields first and the nested object after them. The
 * constructor reads in that same order, so the super call has to read and write before
 * responseObj.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class UserStatusResponse : CMFABaseNetworkResponse {

    /** the UserStatusResponseObj containing the status info of the user */
     var responseObj: UserStatusResponseObj? = null

    /**
     * {@inheritDoc}
     */
    protected constructor(parcel: Parcel) : super(parcel) {
        // A null responseObj written by writeParcelable reads back here as null.
        responseObj = parcel.readParcelable(UserStatusResponseObj::class.java.classLoader)
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(responseObj, flags)
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator for the object
     */
    companion object CREATOR: Parcelable.Creator<UserStatusResponse> {
        override fun createFromParcel(parcel: Parcel): UserStatusResponse {
            return UserStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

}
