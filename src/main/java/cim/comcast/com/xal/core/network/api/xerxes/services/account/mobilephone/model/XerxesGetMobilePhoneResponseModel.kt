/*
 * Holds a parsed get-mobile-phone response and moves it across Android Parcels. Gson fills
 * cspResponse from the responseObj key. The Parcel constructor and writeToParcel handle the base
 * fields first and cspResponse second, so both must keep that order.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.xerxes.model.XerxesBaseNetworkResponse

import com.google.gson.annotations.SerializedName

class XerxesGetMobilePhoneResponseModel : XerxesBaseNetworkResponse {

	@SerializedName("responseObj")
	lateinit var cspResponse: XerxesGetMobilePhoneResponseModelChild

	constructor()

	constructor(parcel: Parcel) : super(parcel) {
		// A null child in the parcel throws here because of the non-null assertion.
		cspResponse = parcel.readParcelable(XerxesGetMobilePhoneResponseModelChild::class.java.classLoader)!!
	}

	/**
	 * cspResponse must be assigned before this runs, since reading an unassigned lateinit throws.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
		parcel.writeParcelable(cspResponse, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<XerxesGetMobilePhoneResponseModel> {
		override fun createFromParcel(parcel: Parcel): XerxesGetMobilePhoneResponseModel {
			return XerxesGetMobilePhoneResponseModel(parcel)
		}

		override fun newArray(size: Int): Array<XerxesGetMobilePhoneResponseModel?> {
			return arrayOfNulls(size)
		}
	}
}
