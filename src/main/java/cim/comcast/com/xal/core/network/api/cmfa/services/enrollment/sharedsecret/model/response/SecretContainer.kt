/*
 * Groups a version string with an EncryptionMethod and a Secret, and parcels them as one object.
 * writeToParcel writes the version and then passes each nested object to writeParcelable, which
 * calls that object's own writeToParcel. The protected constructor reads them back in the same
 * order.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 *
 * SecretContainer class.
 *
 *
 */
class SecretContainer : GsonObject,Parcelable{

    var version: String

    var encryptionMethod: EncryptionMethod

    var secret: Secret

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.version)
        dest.writeParcelable(this.encryptionMethod, flags)
        dest.writeParcelable(this.secret, flags)
    }

    protected constructor(parcel: Parcel) {
        this.version = parcel.readString()!!
        // Each nested read passes that type's own class loader so the parcel can find and create
        // the class. If the result is null, !! throws NullPointerException.
        this.encryptionMethod = parcel.readParcelable<EncryptionMethod>(EncryptionMethod::class.java.classLoader)!!
        this.secret = parcel.readParcelable<Secret>(Secret::class.java.classLoader)!!
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SecretContainer> = object : Parcelable.Creator<SecretContainer> {
            override fun createFromParcel(source: Parcel): SecretContainer {
                return SecretContainer(source)
            }

            override fun newArray(size: Int): Array<SecretContainer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
