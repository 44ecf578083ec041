/*
 * Request body for a user POST. It holds userId, appName and deviceId, turns into JSON through
 * GsonObject, and can also be written to a Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class UserPostRequest : GsonObject, Parcelable {
    var userId: String? = null
    var appName: String? = null
    var deviceId: String? = null

    constructor()

    protected constructor(`in`: Parcel) : super() {
        userId = `in`.readString()
        appName = `in`.readString()
        deviceId = `in`.readString()
    }

    /**
     * Written and read in the order userId, appName, deviceId, so changing one side alone swaps
     * values. Null strings come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(appName)
        dest.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPostRequest> {
        override fun createFromParcel(`in`: Parcel): UserPostRequest {
            return UserPostRequest(`in`)
        }

        override fun newArray(size: Int): Array<UserPostRequest?> {
            return arrayOfNulls(size)
        }
    }
}
