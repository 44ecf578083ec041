/*
 * Holds the cust GUID status body, including the AuthenticatorBindInfo list, and @Parcelize
 * generates its Parcel code from the constructor properties.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.model.response

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class CustGuidStatusResponse(var custGuid: String, var custGuidCreationTime: String,
                             var mfaStatus: String, var authorizerStatus: String,
                             var numOfAuthenticators: String, var authenticatorBindInfo: List<AuthenticatorBindInfo>) : Parcelable
