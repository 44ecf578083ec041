/*
 * Holds the shared secret enrollment payload: custGuid, the credential id and type, the delivery
 * method string and a nested SecretContainer. It parcels the four strings followed by the
 * container, and the protected constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.model.response

import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.core.model.GsonObject

/**
 * <p>
 * Pojo class for the shared secret Response.
 */
class SharedSecretResponseObj : GsonObject, Parcelable{
    /**
     * @return the custGuid
     */
    var custGuid: String

    var credentialId: String

    var credentialType: String

    var sharedSecretDeliveryMethod: String

    var secretContainer: SecretContainer

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.custGuid)
        dest.writeString(this.credentialId)
        dest.writeString(this.credentialType)
        dest.writeString(this.sharedSecretDeliveryMethod)
        dest.writeParcelable(this.secretContainer, flags)
    }

    protected constructor(`in`: Parcel) {
        this.custGuid = `in`.readString()!!
        this.credentialId = `in`.readString()!!
        this.credentialType = `in`.readString()!!
        this.sharedSecretDeliveryMethod = `in`.readString()!!
        // Reading the container runs SecretContainer's CREATOR, which in turn reads the
        // EncryptionMethod and the Secret, so the whole tree is rebuilt here. A null at any level
        // throws NullPointerException.
        this.secretContainer = `in`.readParcelable<SecretContainer>(SecretContainer::class.java.classLoader)!!
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SharedSecretResponseObj> = object : Parcelable.Creator<SharedSecretResponseObj> {
            override fun createFromParcel(source: Parcel): SharedSecretResponseObj {
                return SharedSecretResponseObj(source)
            }

            // Returns an array of the requested size with every slot null, for Parcel to fill
            // through createFromParcel.
            override fun newArray(size: Int): Array<SharedSecretResponseObj?> {
                return arrayOfNulls(size)
            }
        }
    }
}
