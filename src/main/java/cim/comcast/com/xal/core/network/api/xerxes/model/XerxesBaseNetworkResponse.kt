/*
 * An abstract response base holding a request id, a status read from the JSON key status, and a
 * status message, parceled as three strings in that order.
 */
package cim.comcast.com.xal.core.network.api.xerxes.model

import android.os.Parcel

import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

import com.google.gson.annotations.SerializedName

abstract class XerxesBaseNetworkResponse : BaseNetworkResponse {

    constructor()

    /**
     * These three are lateinit, so reading one before Gson or the parcel constructor sets it, for
     * example in writeToParcel, throws UninitializedPropertyAccessException.
     */
    lateinit var requestId :String

    @SerializedName("status")
    lateinit var xercesStatus: String

    lateinit var statusMessage: String


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(xercesStatus)
        parcel.writeString(statusMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        this.requestId = parcel.readString()
        this.xercesStatus = parcel.readString()
        this.statusMessage = parcel.readString()
    }
}
