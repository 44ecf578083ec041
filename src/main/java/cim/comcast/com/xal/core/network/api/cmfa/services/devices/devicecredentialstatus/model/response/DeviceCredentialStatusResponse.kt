/*
 * Rebuilds a credential-status response from a Parcel: the base constructor reads the inherited
 * fields first, then credentialStatus is read. writeToParcel writes in the same order, so the two
 * must stay in step or every later field shifts.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicecredentialstatus.model.response

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse

class DeviceCredentialStatusResponse protected constructor(parcel: Parcel) : CMFABaseNetworkResponse(parcel) {

    /**
     * Throws NullPointerException if the parcel holds a null string at this position.
     */
    var credentialStatus: String = parcel.readString()!!

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(credentialStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR, which this
     * named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<DeviceCredentialStatusResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceCredentialStatusResponse {
            return DeviceCredentialStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeviceCredentialStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
