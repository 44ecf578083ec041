/*
 * Carries an encryption method's algorithm name, salt, iteration count and iv as a Parcelable
 * value. writeToParcel emits the four fields in a fixed order, and CREATOR rebuilds an instance by
 * handing the parcel to the protected constructor, which reads them back in that same order.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 * <p>
 * Class that will contain the encryption methods to be used.
 * </p>
 */
class EncryptionMethod : GsonObject, Parcelable{
    var encryptionAlgorithm: String

    var pbeSalt: String

    var pbeIterationCount: Int = 0

    var iv: String

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.encryptionAlgorithm)
        dest.writeString(this.pbeSalt)
        dest.writeInt(this.pbeIterationCount)
        dest.writeString(this.iv)
    }

    /**
     * Reads must match writeToParcel's order exactly (string, string, int, string), or every later
     * field gets the wrong bytes. If a string slot holds null, !! throws NullPointerException.
     */
    protected constructor(parcel: Parcel) {
        this.encryptionAlgorithm = parcel.readString()!!
        this.pbeSalt = parcel.readString()!!
        this.pbeIterationCount = parcel.readInt()
        this.iv = parcel.readString()!!
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EncryptionMethod> = object : Parcelable.Creator<EncryptionMethod> {
            override fun createFromParcel(source: Parcel): EncryptionMethod {
                return EncryptionMethod(source)
            }

            override fun newArray(size: Int): Array<EncryptionMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
