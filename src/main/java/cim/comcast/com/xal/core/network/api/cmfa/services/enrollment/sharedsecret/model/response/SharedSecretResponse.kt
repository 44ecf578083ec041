/*
 * Extends CMFABaseNetworkResponse with an optional SharedSecretResponseObj and keeps both parts in
 * one parcel. The base class writes and reads its own fields first, and this class appends the
 * nested object after them or reads it back.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

/**
 * Network response carrying the shared secret enrollment result.
 */
class SharedSecretResponse : CMFABaseNetworkResponse {
    /**
     * The object of the network response.
     */
    var responseObj: SharedSecretResponseObj? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // This is written after the base fields because the constructor calls super(in) before
        // reading it. A null object is written as null and comes back as null, because this read
        // has no !!.
        dest.writeParcelable(this.responseObj, flags)
    }

    protected constructor(`in`: Parcel) : super(`in`) {
        this.responseObj = `in`.readParcelable(SharedSecretResponseObj::class.java.classLoader)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SharedSecretResponse> = object : Parcelable.Creator<SharedSecretResponse> {
            override fun createFromParcel(source: Parcel): SharedSecretResponse {
                return SharedSecretResponse(source)
            }

            override fun newArray(size: Int): Array<SharedSecretResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
