/*
 * Login outcome with status code and reason; result is typed Any? and may be null.
 */
package cim.comcast.com.xal.api.model.dto

class LoginDto (var statusCode:String,var reason:String,var result:Any?)
