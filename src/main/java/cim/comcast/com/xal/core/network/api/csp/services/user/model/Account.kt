/*
 * Holds one account's number, CSP token, token expiry, creation date, guid and first and last
 * name, and moves them between Android parcels. The init block reads the seven strings in the same
 * order writeToParcel writes them, and the companion CREATOR rebuilds instances from a parcel.
 */
package cim.comcast.com.xal.core.network.api.csp.services.user.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class Account protected constructor(parcel: Parcel) : GsonObject(), Parcelable {


    private var accountNumber: String? = null

    private var cspToken: String? = null

    private var cspTokenExpiresAt: String? = null

    private var accountCreateDate: String? = null

    private var guid: String? = null

    private var firstName: String? = null

    private var lastName: String? = null

    /**
     * Reads must keep writeToParcel's order; changing one side without the other shifts every
     * later value into the wrong property.
     */
    init {
        this.accountNumber = parcel.readString()
        this.cspToken = parcel.readString()
        this.cspTokenExpiresAt = parcel.readString()
        this.accountCreateDate = parcel.readString()
        this.guid = parcel.readString()
        this.firstName = parcel.readString()
        this.lastName = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(cspToken)
        dest.writeString(cspTokenExpiresAt)
        dest.writeString(accountCreateDate)
        dest.writeString(guid)
        dest.writeString(firstName)
        dest.writeString(lastName)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(parcel)
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
