/*
 * Holds a secret's issuer, aiType, three Int time fields, friendlyName, cipher data, digest
 * algorithm, expiry and an otp flag, and moves them through an Android Parcel. writeToParcel
 * writes eleven values in a fixed order, and the protected constructor, reached through CREATOR,
 * reads them back in that same order, so the two lists must always change together.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 *
 * Secret Class
 */
class Secret : GsonObject, Parcelable{
    var issuer: String

    var aiType: String

    var timeStep: Int = 0

    var time: Int = 0

    var clockDrift: Int = 0

    var friendlyName: String

    var cipher: String

    var cipherBytes: String

    var digestAlgorithm: String

    var expiry: Long = 0

    /**
     * Gives the JVM getter the name isOtp, so Java callers use the boolean-style name rather than
     * getOtp.
     */
    @get:JvmName("isOtp")
    var otp: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.issuer)
        dest.writeString(this.aiType)
        dest.writeInt(this.timeStep)
        dest.writeInt(this.time)
        dest.writeInt(this.clockDrift)
        dest.writeString(this.friendlyName)
        dest.writeString(this.cipher)
        dest.writeString(this.cipherBytes)
        dest.writeString(this.digestAlgorithm)
        dest.writeLong(this.expiry)
        // The flag travels as one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte((if (this.otp) 1 else 0).toByte())
    }

    /**
     * Each read lines up with one write in writeToParcel. For example, expiry is read with
     * readLong because it was written with writeLong.
     */
    protected constructor(parcel: Parcel) {
        this.issuer = parcel.readString()!!
        this.aiType = parcel.readString()!!
        this.timeStep = parcel.readInt()
        this.time = parcel.readInt()
        this.clockDrift = parcel.readInt()
        this.friendlyName = parcel.readString()!!
        this.cipher = parcel.readString()!!
        this.cipherBytes = parcel.readString()!!
        this.digestAlgorithm = parcel.readString()!!
        this.expiry = parcel.readLong()
        this.otp = parcel.readByte().toInt() != 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Secret> = object : Parcelable.Creator<Secret> {
            override fun createFromParcel(source: Parcel): Secret {
                return Secret(source)
            }

            override fun newArray(size: Int): Array<Secret?> {
                return arrayOfNulls(size)
            }
        }
    }
}
