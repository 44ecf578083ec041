/*
 * Extends the base network response with the multi-factor authentication payload, which Gson fills
 * from the JSON key "responseObj". Both parceling directions go through the base class first, so
 * the base fields sit before mfa in the Parcel.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XerxesBaseNetworkResponse

import com.google.gson.annotations.SerializedName

class MultiFactorAuthServiceModelParent(source: Parcel) : XerxesBaseNetworkResponse(source) {

    /**
     * The property is non-null with !!, so a parcel holding null at this position throws.
     */
    @SerializedName("responseObj")
    var mfa: MultiFactorAuthServiceModelChild =
        source.readParcelable(MultiFactorAuthServiceModelChild::class.java.classLoader)!!

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Writing after super matches the constructor, where mfa is read only after
        // XerxesBaseNetworkResponse(source) has run on the same parcel.
        with(dest) { writeParcelable(mfa, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<MultiFactorAuthServiceModelParent> =
            object : Parcelable.Creator<MultiFactorAuthServiceModelParent> {
                override fun createFromParcel(source: Parcel): MultiFactorAuthServiceModelParent =
                    MultiFactorAuthServiceModelParent(source)

                override fun newArray(size: Int): Array<MultiFactorAuthServiceModelParent?> =
                    arrayOfNulls(size)
            }
    }
}
