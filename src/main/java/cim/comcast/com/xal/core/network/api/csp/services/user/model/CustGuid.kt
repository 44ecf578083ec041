/*
 * Models the customer identity carried by GetUserResponseEvent: the base CSP response fields, then
 * its own ids, roles and list of Account entries. writeToParcel writes the superclass fields first
 * and then these five, and the parcel constructor reads them back in the same order after
 * super(parcel).
 */
package cim.comcast.com.xal.core.network.api.csp.services.user.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.csp.model.CSPBaseNetworkResponse

class CustGuid : CSPBaseNetworkResponse {

    var uid: String? = null
    var guid: String? = null
    var mainAccountNumber: String? = null
    var mainAccountRoles: List<String>? = null
    var accounts: List<Account>? = null

    protected constructor(parcel: Parcel) : super(parcel) {
        this.uid = parcel.readString()
        this.guid = parcel.readString()
        this.mainAccountNumber = parcel.readString()
        this.mainAccountRoles = parcel.createStringArrayList()
        // Each account is rebuilt through Account.CREATOR, so the list must have been written with
        // writeTypedList, as below.
        this.accounts = parcel.createTypedArrayList(Account.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        super.writeToParcel(dest, flags)
        dest.writeString(uid)
        dest.writeString(guid)
        dest.writeString(mainAccountNumber)
        dest.writeStringList(mainAccountRoles)
        dest.writeTypedList(accounts)
    }

    companion object CREATOR : Parcelable.Creator<CustGuid> {
        override fun createFromParcel(parcel: Parcel): CustGuid {
            return CustGuid(parcel)
        }

        override fun newArray(size: Int): Array<CustGuid?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
}
