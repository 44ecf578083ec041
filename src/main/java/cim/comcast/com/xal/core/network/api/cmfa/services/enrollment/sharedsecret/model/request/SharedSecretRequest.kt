/*
 * Request body for the shared secret call. It holds six nullable strings that the controller sets
 * one by one, and it can also be passed around as a Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class SharedSecretRequest : GsonObject, Parcelable {

    var custGuid: String? = null
    var activationCode: String? = null
    var tokenModel: String? = null
    var appName: String? = null
    var deviceId: String? = null
    var preferredAppName: String? = null

    constructor()

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. The parcel holds no
     * field names, so reordering either side shifts every later value into the wrong field.
     */
    protected constructor(parcel: Parcel) {
        custGuid = parcel.readString()
        activationCode = parcel.readString()
        tokenModel = parcel.readString()
        appName = parcel.readString()
        deviceId = parcel.readString()
        preferredAppName = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(custGuid)
        dest.writeString(activationCode)
        dest.writeString(tokenModel)
        dest.writeString(appName)
        dest.writeString(deviceId)
        dest.writeString(preferredAppName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedSecretRequest> = object : Parcelable.Creator<SharedSecretRequest> {
            override fun createFromParcel(parcel: Parcel): SharedSecretRequest {
                return SharedSecretRequest(parcel)
            }

            override fun newArray(size: Int): Array<SharedSecretRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
