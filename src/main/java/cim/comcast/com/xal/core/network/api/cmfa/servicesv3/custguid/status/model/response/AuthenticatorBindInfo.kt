/*
 * Describes one authenticator bound to a customer, with its device, app, language and push status,
 * and @Parcelize generates its Parcel code.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.model.response

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class AuthenticatorBindInfo(var authenticatorId: String, var bindTime: Int = 0, var deviceId: String,
                            var deviceName: String, var appId: String, var appName: String,
                            var language: String, var pushSnsStatus: String) : Parcelable
