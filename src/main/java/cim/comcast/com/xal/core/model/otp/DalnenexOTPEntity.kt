/*
 * Represents a time-based one-time-password entity that adds a billing account number to the
 * OTPEntity base and can travel through Android Parcels. New instances come from parse, which runs
 * the private constructor with fixed settings and then sets the billing account number. The Parcel
 * constructor and writeToParcel handle the base fields first and this field last, so the two must
 * keep the same order. getOTP turns the inherited secret and settings into a code.
 */
package cim.comcast.com.xal.core.model.otp

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.api.model.dto.OtpDto
import cim.comcast.com.xal.core.util.OTPUtil

class DalnenexOTPEntity: OTPEntity, Parcelable {

    var billingAccountNumber: String? = null

    /**
     * Used only by CREATOR: super(parcel) reads the base fields first, then the billing account
     * number, mirroring writeToParcel.
     */
    protected constructor(parcel: Parcel): super(parcel){
        this.billingAccountNumber = parcel.readString()
    }

    // Dalnenex entities use a 30 second period, 6 digits and source 1
    private constructor(authenticatorId: String, secret: String, custguid: String, username: String?, firstName: String?, lastName: String?) :
            super(secret, 30, 6, OTPUtil.DEFAULT_HMAC_ALGORITHM,
                username,
                1,
                custguid, firstName, lastName,
                    authenticatorId)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.billingAccountNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Context and periodOffset do not enter the calculation; the code comes from
     * OTPUtil.generateTOTP and is returned in a new OtpDto.
     */
    override fun getOTP(context: Context, periodOffset: Int): OtpDto {
        val otpDto = OtpDto()
        otpDto.otp = OTPUtil.generateTOTP(secret,digits,period,algorithm, 2)
        return otpDto
    }

    companion object {

        private const val TAG = "XOTPE"

        @JvmField val CREATOR = object: Parcelable.Creator<DalnenexOTPEntity> {

            override fun createFromParcel(source: Parcel): DalnenexOTPEntity {
                return DalnenexOTPEntity(source)
            }

            override fun newArray(size: Int): Array<DalnenexOTPEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null billingAccountNumber is stored as is and written to the Parcel as null.
         */
        fun parse(authenticatorId: String, secret: String, custguid: String, username: String?, firstName: String?, lastName: String?, billingAccountNumber: String? ): DalnenexOTPEntity {
            val otpEntity = DalnenexOTPEntity(authenticatorId, secret, custguid, username, firstName, lastName)
            otpEntity.billingAccountNumber = billingAccountNumber
            return otpEntity
        }
    }
}
