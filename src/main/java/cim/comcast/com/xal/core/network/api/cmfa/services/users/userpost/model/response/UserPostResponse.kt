/*
 * Parcelable model for the user post reply that adds no fields of its own, so its parcel layout is
 * whatever the base response reads and writes; CREATOR rebuilds it through the protected parcel
 * constructor.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class UserPostResponse : CMFABaseNetworkResponse {

    protected constructor(parcel: Parcel) : super(parcel) {}

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPostResponse> {
        override fun createFromParcel(parcel: Parcel): UserPostResponse {
            return UserPostResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserPostResponse?> {
            return arrayOfNulls(size)
        }
    }
}
