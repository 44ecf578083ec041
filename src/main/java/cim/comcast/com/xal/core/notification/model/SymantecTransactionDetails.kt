/*
 * Holds the details of one transaction (user, relying-party URL, request id, times, nonce,
 * operation and display text) and carries them across Android component boundaries as a
 * Parcelable. Instances are built only from a Parcel: CREATOR calls the protected constructor, and
 * its init block reads the fields back in exactly the order writeToParcel writes them. Adding or
 * reordering a field therefore means changing both lists together.
 */
package cim.comcast.com.xal.core.notification.model

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

class SymantecTransactionDetails protected constructor(parcel: Parcel) : GsonObject(), Parcelable {
    var user: String
    var rpUrl: String
    var account: String
    var requestId: String
    var timestamp: Long = 0
    var expiration: Long = 0
    var nonce: String
    var operation: String
    var imageId: String
    var displayMessage: String
    var title: String

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(user)
        dest.writeString(rpUrl)
        dest.writeString(account)
        dest.writeString(requestId)
        dest.writeLong(timestamp)
        dest.writeLong(expiration)
        dest.writeString(nonce)
        dest.writeString(operation)
        dest.writeString(imageId)
        dest.writeString(displayMessage)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR: Parcelable.Creator<SymantecTransactionDetails> {
        override fun createFromParcel(parcel: Parcel): SymantecTransactionDetails {
            return SymantecTransactionDetails(parcel)
        }

        override fun newArray(size: Int): Array<SymantecTransactionDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each !! throws NullPointerException if a null string was read at that position.
     */
    init {
        user = parcel.readString()!!
        rpUrl = parcel.readString()!!
        account = parcel.readString()!!
        requestId = parcel.readString()!!
        timestamp = parcel.readLong()
        expiration = parcel.readLong()
        nonce = parcel.readString()!!
        operation = parcel.readString()!!
        imageId = parcel.readString()!!
        displayMessage = parcel.readString()!!
        title = parcel.readString()!!
    }
}
