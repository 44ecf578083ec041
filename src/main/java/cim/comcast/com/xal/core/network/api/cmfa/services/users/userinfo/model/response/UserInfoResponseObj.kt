/*
 * Holds four user strings (uid, first name, last name and billing account number) that move
 * between components through a Parcel. The only constructor is protected and reads from a Parcel.
 * That constructor and writeToParcel must keep the same field order, and the setters reject null.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class UserInfoResponseObj : GsonObject, Parcelable {
    private var uid: String

    private var firstName: String

    private var lastName: String

    private var billingAccountNumber: String

    protected constructor(`in`: Parcel) : super() {
        // Fields are read in the order writeToParcel writes them: uid, firstName, lastName,
        // billingAccountNumber. Adding a field means changing both methods at the same position.
        uid = `in`.readString()
        firstName = `in`.readString()
        lastName = `in`.readString()
        billingAccountNumber = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(billingAccountNumber)
    }

    fun getUid(): String {
        return uid
    }

    fun setUid(uid: String?) {
        // The !! turns a null argument into a NullPointerException, keeping the field non-null as
        // its getter promises. The other three setters work the same way.
        this.uid = uid!!
    }

    fun getFirstName(): String {
        return firstName
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName!!
    }

    fun getLastName(): String {
        return lastName
    }

    fun setLastName(lastName: String?) {
        this.lastName = lastName!!
    }

    fun getBillingAccountNumber(): String {
        return billingAccountNumber
    }

    fun setBillingAccountNumber(billingAccountNumber: String?) {
        this.billingAccountNumber = billingAccountNumber!!
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoResponseObj> {
        override fun createFromParcel(`in`: Parcel): UserInfoResponseObj {
            return UserInfoResponseObj(`in`)
        }

        override fun newArray(size: Int): Array<UserInfoResponseObj?> {
            return arrayOfNulls(size)
        }
    }
}
