/*
 * Request body holding one nullable profile string, which can be passed between Android components
 * as a Parcel.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.model.request

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class ActivationCodeRequest : GsonObject, Parcelable {

    var acProfile: String? = null

    constructor()

    /**
     * Reads back the single string that writeToParcel writes, so a null profile comes back as
     * null.
     */
    protected constructor(parcel: Parcel) {
        acProfile = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(acProfile)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field that
     * Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ActivationCodeRequest> {
        override fun createFromParcel(parcel: Parcel): ActivationCodeRequest {
            return ActivationCodeRequest(parcel)
        }

        override fun newArray(size: Int): Array<ActivationCodeRequest?> {
            return arrayOfNulls(size)
        }
    }

}
