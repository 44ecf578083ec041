/*
 * Result of a credential deletion: status code, reason and authenticator id, none of them
 * nullable.
 */
package cim.comcast.com.xal.api.model.dto

class DeleteCredentialDto (var statusCode:String,var reason:String,var authenticatorId:String)
