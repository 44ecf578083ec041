/*
 * Holds a user's multi-factor authentication status from the service and moves it between Android
 * components as a Parcelable, reading its fields in the exact order writeToParcel writes them,
 * after the base class's own fields.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.model

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.network.api.csp.model.CSPBaseNetworkResponse

class MultiFactorAuthServiceModel : CSPBaseNetworkResponse {
    var creationTime: String
    var status: String
    var trustedDevices: List<TrustedDevice>
    var isRegistered = false

    /**
     * Base fields are read first to match writeToParcel; each !! throws if a null string or list
     * was written.
     */
    protected constructor(parcel: Parcel) : super(parcel) {
        creationTime = parcel.readString()!!
        status = parcel.readString()!!
        trustedDevices = parcel.createTypedArrayList(TrustedDevice.CREATOR)!!
        // A byte of 1 becomes true and 0 becomes false, matching the write below.
        isRegistered = parcel.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(creationTime)
        dest.writeString(status)
        dest.writeTypedList(trustedDevices)
        dest.writeByte((if (isRegistered) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiFactorAuthServiceModel> {
        override fun createFromParcel(parcel: Parcel): MultiFactorAuthServiceModel {
            return MultiFactorAuthServiceModel(parcel)
        }

        override fun newArray(size: Int): Array<MultiFactorAuthServiceModel?> {
            return arrayOfNulls(size)
        }
    }
}
