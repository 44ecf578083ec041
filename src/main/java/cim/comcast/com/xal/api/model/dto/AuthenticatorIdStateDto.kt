/*
 * Pairs an authenticator state enum with a nullable id, a required error code and a nullable
 * reason.
 */
package cim.comcast.com.xal.api.model.dto

import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType

class AuthenticatorIdStateDto (var authenticatorIdState: AuthenticatorIdStateType, var authenticatorId:String?, var errorCode:String, var reason:String?)
