/*
 * Carries nine string details of one authenticator across Android process boundaries as a
 * Parcelable: its id and status, creation time, device, app, language and push status.
 * writeToParcel writes the fields one after another in declaration order. The nested Creator
 * rebuilds an instance by reading them back in that same order, so the two must change together.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents data returned in response to a request for specific authenticatorId details
 */
class AuthenticatorIdStatusResponse: Parcelable {

    var authenticatorId: String
    var authenticatorIdStatus: String
    var creationTime: String
    var deviceId: String
    var deviceName: String
    var appId: String
    var appName: String
    var language: String
    var pushSnsStatus: String

    constructor(authenticatorId: String,
                authenticatorIdStatus: String,
                creationTime: String,
                deviceId: String,
                deviceName: String,
                appId: String,
                appName: String,
                language: String,
                pushSnsStatus: String) {

        this.authenticatorId = authenticatorId
        this.authenticatorIdStatus = authenticatorIdStatus
        this.creationTime = creationTime
        this.deviceId = deviceId
        this.deviceName = deviceName
        this.appId = appId
        this.appName = appName
        this.language = language
        this.pushSnsStatus = pushSnsStatus
    }

    class Creator : Parcelable.Creator<AuthenticatorIdStatusResponse> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorIdStatusResponse {
            // Kotlin evaluates arguments left to right, so the nine reads map one to one onto the
            // constructor parameters in write order. Every field is a non-null String, so each !!
            // fails only if the parcel's layout does not match writeToParcel.
            return AuthenticatorIdStatusResponse(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthenticatorIdStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticatorIdStatusResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authenticatorId)
        dest.writeString(authenticatorIdStatus)
        dest.writeString(creationTime)
        dest.writeString(deviceId)
        dest.writeString(deviceName)
        dest.writeString(appId)
        dest.writeString(appName)
        dest.writeString(language)
        dest.writeString(pushSnsStatus)
    }
}
