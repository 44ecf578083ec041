package cim.comcast.com.xal.core.model.otp

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.api.model.dto.OtpDto
import cim.comcast.com.xal.core.model.GsonObject

/**
 * Object representation of an OTP (TOTP) "entity" in real world terms for a user. This could
 * represent the information for a CMFA customer, or for a third-party customer.
 */
abstract class OTPEntity : GsonObject, Parcelable {
    var secret: String
    var period = 0
    var digits = 0
    var algorithm: String
    var issuer: String? = null
    var alias: String? = null

    /**
     * Used to know the source of the entity (CMFA or third party).
     */
    var source = 0

    var addedTime: Long = 0
        private set

    /** Below are only set if CMFA customer or "entity" */
    lateinit var custguid: String
    var firstName: String? = null
    var lastName: String? = null
    var uuid: String
        private set

    /** Below are only set if Third Party 1 or Third Party 2 customer or "entity" */
    var color = 0
        private set

    /**
     * Gets the TOTP String value for the "entity" - either based on CMFA or TP1... - based on
     * the time set in the device should calculate the passcode to use for TOTP and how many seconds
     * before the current one is invalid based on set interval.
     */
    abstract fun getOTP(context: Context, offSet: Int): OtpDto?

    protected constructor(secret: String, period: Int, digits: Int, algorithm: String, issuer: String?, alias: String, source: Int, uuid: String, color: Int) : super() {
        // Third-party form: custguid, firstName and lastName are left unset.
        this.secret = secret
        this.period = period
        this.digits = digits
        this.algorithm = algorithm
        this.issuer = issuer
        this.alias = alias
        this.source = source
        // Creation time in epoch milliseconds. It is set only by the constructors or restored from
        // a parcel.
        addedTime = System.currentTimeMillis()

        this.uuid = uuid
        this.color = color
    }

    protected constructor(
        secret: String, period: Int, digits: Int, algorithm: String, alias: String?, source: Int,
        custguid: String, firstName: String?, lastName: String?, uuid: String
    ) : super() {
        // CMFA form: issuer stays null and color stays 0.
        this.secret = secret
        this.period = period
        this.digits = digits
        this.algorithm = algorithm
        this.alias = alias
        this.source = source
        this.custguid = custguid
        this.firstName = firstName
        this.lastName = lastName
        addedTime = System.currentTimeMillis()

        this.uuid = uuid
    }

    /**
     * The read order must match writeToParcel field for field; a new field goes in the same
     * position in both.
     */
    protected constructor(`in`: Parcel) {
        // The !! means a null string in the parcel for secret, algorithm, custguid or uuid throws
        // NullPointerException.
        secret = `in`.readString()!!
        period = `in`.readInt()
        digits = `in`.readInt()
        algorithm = `in`.readString()!!
        issuer = `in`.readString()
        alias = `in`.readString()
        source = `in`.readInt()
        custguid = `in`.readString()!!
        firstName = `in`.readString()
        lastName = `in`.readString()
        addedTime = `in`.readLong()
        uuid = `in`.readString()!!
        color = `in`.readInt()
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(secret)
        dest.writeInt(period)
        dest.writeInt(digits)
        dest.writeString(algorithm)
        dest.writeString(issuer)
        dest.writeString(alias)
        dest.writeInt(source)
        dest.writeString(if (this::custguid.isInitialized) custguid else "")
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeLong(addedTime)
        dest.writeString(uuid)
        dest.writeInt(color)
    }

}
