/*
 * Groups a credential's state with its issuer, alias, holder name and customer GUID; only status
 * can be reassigned.
 */
package cim.comcast.com.xal.api.model

import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType

data class CredentialStatus(
    var status: AuthenticatorIdStateType,
    val issuer: String,
    val alias: String,
    val firstName: String,
    val lastName: String,
    val custGuid:String
)
