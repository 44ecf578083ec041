/*
 * Carries one trusted-device record (credential id, status, friendly name, platform and registered
 * date, all as strings) and lets Android pass it between components as a Parcelable. The Parcel
 * constructor and writeToParcel handle the five fields in the same order. CREATOR hands each
 * incoming parcel to that constructor, and the getters and setters give plain field access.
 */
package com.comcast.xfinityauthenticator.core.network.api.csp.services.account.multifactorauth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.comcast.xfinityauthenticator.core.model.GsonObject;

public class TrustedDevice extends GsonObject implements Parcelable {

    private String credentialId;
    private String status;
    private String friendlyName;
    private String devicePlatform;
    private String registeredDate;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering or adding a
     * field on only one side would shift every later value into the wrong field.
     */
    protected TrustedDevice(Parcel in) {
        credentialId = in.readString();
        status = in.readString();
        friendlyName = in.readString();
        devicePlatform = in.readString();
        registeredDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(credentialId);
        dest.writeString(status);
        dest.writeString(friendlyName);
        dest.writeString(devicePlatform);
        dest.writeString(registeredDate);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel. newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<TrustedDevice> CREATOR = new Creator<TrustedDevice>() {
        @Override
        public TrustedDevice createFromParcel(Parcel in) {
            return new TrustedDevice(in);
        }

        @Override
        public TrustedDevice[] newArray(int size) {
            return new TrustedDevice[size];
        }
    };

    public String getCredentialId() {
        return credentialId;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }
}
