/*
 * Parcelable response model that adds one flag, whether two-factor auth is enabled. The base
 * class's fields go through the parcel first, then the flag as a single byte.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.csp.model.CSPBaseNetworkResponse

class TwoFactorAuthServiceModel : CSPBaseNetworkResponse {

    private var enabled: Boolean = false

    protected constructor(parcel: Parcel) : super(parcel) {
        // Runs after super(parcel) so the read order mirrors writeToParcel. Any nonzero byte
        // counts as true.
        enabled = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Writes true as 1 and false as 0, after the base fields.
        dest.writeByte(if (enabled) 1 else 0)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it. newArray returns an array of
     * size null slots.
     */
    companion object CREATOR : Parcelable.Creator<TwoFactorAuthServiceModel> {
        override fun createFromParcel(parcel: Parcel): TwoFactorAuthServiceModel {
            return TwoFactorAuthServiceModel(parcel)
        }

        override fun newArray(size: Int): Array<TwoFactorAuthServiceModel?> {
            return arrayOfNulls(size)
        }
    }
}
