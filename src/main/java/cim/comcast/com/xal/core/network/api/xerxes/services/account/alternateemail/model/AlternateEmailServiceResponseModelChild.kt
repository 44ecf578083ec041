/*
 * Holds one emailId with its status and code, all nullable strings, and carries them through a
 * Parcel.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model

import android.os.Parcel
import android.os.Parcelable

class AlternateEmailServiceResponseModelChild : Parcelable {
    var emailId: String? = null
    var status: String? = null
    var code: String? = null

    constructor(`in`: Parcel) {
        emailId = `in`.readString()
        status = `in`.readString()
        code = `in`.readString()
    }

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailId)
        dest.writeString(status)
        dest.writeString(code)
    }

    /**
     * 0, because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AlternateEmailServiceResponseModelChild> = object : Parcelable.Creator<AlternateEmailServiceResponseModelChild> {
            override fun createFromParcel(`in`: Parcel) = AlternateEmailServiceResponseModelChild(`in`)

            override fun newArray(size: Int) = arrayOfNulls<AlternateEmailServiceResponseModelChild>(size)
        }
    }
}
