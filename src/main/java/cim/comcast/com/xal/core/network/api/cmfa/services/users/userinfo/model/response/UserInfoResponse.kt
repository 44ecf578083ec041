/*
 * Adds one nested UserInfoResponseObj to the base parcelable response and carries it through
 * Parcel round trips via the CREATOR.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class UserInfoResponse : CMFABaseNetworkResponse {
    var responseObj: UserInfoResponseObj? = null

    protected constructor(`in`: Parcel) : super(`in`) {
        // This read comes after the base constructor, matching writeToParcel, which writes the
        // base fields first. The nested class's loader is needed to find its CREATOR.
        responseObj = `in`.readParcelable(UserInfoResponseObj::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(responseObj, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        override fun createFromParcel(`in`: Parcel): UserInfoResponse {
            return UserInfoResponse(`in`)
        }

        override fun newArray(size: Int): Array<UserInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
