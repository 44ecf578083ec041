/*
 * Carries an integer consumer type across Android components as a Parcelable, writing and reading
 * exactly one int.
 */
package cim.comcast.com.xal.api.constants

import android.os.Parcel
import android.os.Parcelable

class ConsumerType(var consumerType: Int) : Parcelable {
    /**
     * Reads back the single int that writeToParcel wrote, so both must keep the same fields in the
     * same order.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(consumerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val CMFA = 1
        const val BMFA = 2
        const val SECURE_AUTHORIZATION = 3

        /**
         * Android finds CREATOR by name as a static field, so it needs JvmField to stay readable
         * from Parcel.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<ConsumerType> {
            override fun createFromParcel(parcel: Parcel): ConsumerType {
                return ConsumerType(parcel)
            }

            override fun newArray(size: Int): Array<ConsumerType?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ConsumerTypeDef
}
