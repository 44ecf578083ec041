/*
 * Carries an account user's profile fields from the user service and lets Android pass them
 * between components as a Parcelable. writeToParcel writes the base response's data first, then
 * each field in a fixed order, with booleans as single bytes. The protected constructor reads them
 * back in exactly that order. The CREATOR companion is how a Parcel rebuilds instances through
 * that constructor.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.network.api.csp.model.CSPBaseNetworkResponse

/**
 * Representation of user response in user service
 */
class AccountUserServiceResponseModel : CSPBaseNetworkResponse {

    /**
     * Every lateinit field here is assigned only by the parcel constructor; reading one on an
     * instance that never set it throws UninitializedPropertyAccessException.
     */
    lateinit var firstName: String
    lateinit var lastName: String
    lateinit var displayName: String
    lateinit var email: String
    lateinit var alternateEmail: String
    lateinit var uid: String
    lateinit var uidCreatedTimestamp: String
    lateinit var uidLastUpdatedTimestamp: String
    lateinit var guid: String
    /**
     * Plain Booleans start as false and travel through the parcel as one byte each.
     */
    var isLoggedInUser: Boolean = false
    lateinit var roles: List<String>
    lateinit var preferredEmail: String
    lateinit var status: String
    lateinit var mobilePhone: String
    var isEmailForLife: Boolean = false
    lateinit var emailVerified: String
    lateinit var alternateEmailTimestamp: String
    var isAlternateEmailDateRestricted: Boolean = false

    lateinit var contactEmailStatusType: String

    /**
     * Calling super(`in`) first consumes the base class's data, which writeToParcel writes first.
     * Every read below must match the write order, or values land in the wrong fields.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        this.firstName = `in`.readString()
        this.lastName = `in`.readString()
        this.displayName = `in`.readString()
        this.email = `in`.readString()
        this.alternateEmail = `in`.readString()
        this.uid = `in`.readString()
        this.uidCreatedTimestamp = `in`.readString()
        this.uidLastUpdatedTimestamp = `in`.readString()
        this.guid = `in`.readString()
        // Any nonzero byte reads as true, so the written 1 gives true and 0 gives false.
        this.isLoggedInUser = `in`.readByte().toInt() != 0
        // This pairs with writeStringList, which writes the list's length followed by each string.
        this.roles = `in`.createStringArrayList()
        this.preferredEmail = `in`.readString()
        this.status = `in`.readString()
        this.mobilePhone = `in`.readString()
        this.isEmailForLife = `in`.readByte().toInt() != 0
        this.emailVerified = `in`.readString()
        this.alternateEmailTimestamp = `in`.readString()
        this.isAlternateEmailDateRestricted = `in`.readByte().toInt() != 0
        this.contactEmailStatusType = `in`.readString()
    }

    /**
     * Adding a field means writing it here and reading it in the constructor at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.displayName)
        dest.writeString(this.email)
        dest.writeString(this.alternateEmail)
        dest.writeString(this.uid)
        dest.writeString(this.uidCreatedTimestamp)
        dest.writeString(this.uidLastUpdatedTimestamp)
        dest.writeString(this.guid)
        dest.writeByte((if (isLoggedInUser) 1 else 0).toByte())
        dest.writeStringList(this.roles)
        dest.writeString(this.preferredEmail)
        dest.writeString(this.status)
        dest.writeString(this.mobilePhone)
        dest.writeByte((if (isEmailForLife) 1 else 0).toByte())
        dest.writeString(this.emailVerified)
        dest.writeString(this.alternateEmailTimestamp)
        dest.writeByte((if (isAlternateEmailDateRestricted) 1 else 0).toByte())
        dest.writeString(this.contactEmailStatusType)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Parcelable.Creator under the name CREATOR, so the companion keeps that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<AccountUserServiceResponseModel> {
        override fun createFromParcel(parcel: Parcel): AccountUserServiceResponseModel {
            return AccountUserServiceResponseModel(parcel)
        }

        /**
         * Only the array is allocated; every slot starts null.
         */
        override fun newArray(size: Int): Array<AccountUserServiceResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
