/*
 * Top-level response body that adds a nested payload to the fields of XerxesBaseNetworkResponse.
 * Gson maps the payload from the JSON key "responseObj". Parceling writes the superclass fields
 * first and then the payload, and the parcel constructor reads them in the same order through
 * super(parcel).
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XerxesBaseNetworkResponse

import com.google.gson.annotations.SerializedName

class TwoFactorAuthParentServiceModel : XerxesBaseNetworkResponse {
    //region Fields
    @SerializedName("responseObj")
    lateinit var cspResponse: TwoFactorAuthChildServiceModel
    //endregion

    constructor() : super()

    //region Parcel Constructor
    constructor(parcel: Parcel) : super(parcel) {
        // The child class's loader lets readParcelable locate its CREATOR; !! throws if the parcel
        // holds a null payload.
        cspResponse = parcel.readParcelable(TwoFactorAuthChildServiceModel::class.java.classLoader)!!
    }
    //endregion

    //region Parcel Contract Implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading cspResponse throws UninitializedPropertyAccessException if Gson never set it,
        // for example when the JSON had no responseObj.
        parcel.writeParcelable(cspResponse, flags)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TwoFactorAuthParentServiceModel> {
        override fun createFromParcel(parcel: Parcel): TwoFactorAuthParentServiceModel {
            return TwoFactorAuthParentServiceModel(parcel)
        }
        override fun newArray(size: Int): Array<TwoFactorAuthParentServiceModel?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
