/*
 * Parcelable wrapper around the sign-in request notifications from fetch push. Writing stores the
 * list size and then each notification in order. Reading takes the size and rebuilds that many
 * notifications.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.notification.model.SignInRequestNotification

class FetchPushResponse(var androidPayload: MutableList<SignInRequestNotification>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read back, because the items
        // themselves carry no count.
        parcel.writeInt(androidPayload.size)
        androidPayload.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FetchPushResponse> {
        override fun createFromParcel(parcel: Parcel): FetchPushResponse {
            // A size of 0 gives an empty list; the reads here must follow the same order as
            // writeToParcel.
            val size = parcel.readInt()
            val list = ArrayList<SignInRequestNotification>(size)
            for (ix in 0 until size) {
                list.add(SignInRequestNotification.CREATOR.createFromParcel(parcel) as SignInRequestNotification)
            }
            return FetchPushResponse(list)
        }

        override fun newArray(size: Int): Array<FetchPushResponse?> {
            return arrayOfNulls(size)
        }
    }
}
