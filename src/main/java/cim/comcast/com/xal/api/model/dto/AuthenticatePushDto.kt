/*
 * Carries a push authentication result: completion flag, authenticator id and status code.
 */
package cim.comcast.com.xal.api.model.dto

class AuthenticatePushDto (var completed:Boolean, var authenticatorId:String, var statusCode:String)
