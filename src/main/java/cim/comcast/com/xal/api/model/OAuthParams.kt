/*
 * Holds the settings for an OAuth login request; every field is non-null and mutable.
 */
package cim.comcast.com.xal.api.model

class OAuthParams(var loginURL: String,
                  var redirectURL: String,
                  var additionalScopes: String,
                  var responseType: String,
                  var prompt: Boolean)
