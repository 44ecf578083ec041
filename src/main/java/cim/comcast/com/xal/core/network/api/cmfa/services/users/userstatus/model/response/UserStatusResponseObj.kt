/*
 * Holds a user's status details and flattens them to a Parcel by hand. The scalar fields go first,
 * in constructor order. Then comes a presence flag for the binding list, followed by its size and
 * each CredentialBindingDetail. CREATOR.createFromParcel reads the same sequence back and passes
 * it to the protected constructor. numBindings is stored as given and is not checked against the
 * list size.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 * Object representing the user status information
 */
class UserStatusResponseObj protected constructor(
     var userId: String,
     var userCreationTime: Long,
     var userStatus: String,
     var numBindings: Int,
     var credentialBindingDetails: List<CredentialBindingDetail>?
) : GsonObject(), Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeLong(userCreationTime)
        parcel.writeString(userStatus)
        parcel.writeInt(numBindings)
        // A flag of 1 followed by the size marks a present list, while a lone 0 marks null, so an
        // empty list (1, 0) stays distinct from null.
        if (credentialBindingDetails != null) {
            parcel.writeInt(1)
            parcel.writeInt(credentialBindingDetails!!.size)
            for (detail in credentialBindingDetails!!) {
                parcel.writeParcelable(detail, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Creator for the object
     */
    companion object CREATOR : Parcelable.Creator<UserStatusResponseObj> {
        override fun createFromParcel(parcel: Parcel): UserStatusResponseObj {
            // userId and userStatus are non-null properties, so a null string read here throws
            // NullPointerException.
            val userId = parcel.readString()!!
            val userCreationTime = parcel.readLong()
            val userStatus = parcel.readString()!!
            val numBindings = parcel.readInt()
            var credentialBindingDetails: ArrayList<CredentialBindingDetail>? = null
            if (parcel.readInt() != 0) {
                credentialBindingDetails = ArrayList()
                // The count is read once when the range is built, so a stored size of 2 leads to
                // exactly two readParcelable calls.
                for (i in 0 until parcel.readInt()) {
                    credentialBindingDetails.add(
                        parcel.readParcelable(UserStatusResponseObj::class.java.classLoader)!!
                    )
                }
            }
            return UserStatusResponseObj(
                userId,
                userCreationTime,
                userStatus,
                numBindings,
                credentialBindingDetails
            )
        }

        override fun newArray(size: Int): Array<UserStatusResponseObj?> {
            return arrayOfNulls(size)
        }
    }

}
