/*
 * Builds the OAuth authorize URL for a token-response login and reads the results back from the
 * redirect. getCIMALoginURL joins five key=value pairs with "&" after a base URL that already ends
 * in "?". The scope value comes from getCIMAClientScopes, and getCIMAClientScopesEncoded
 * URL-encodes it one scope at a time. The two processToken overloads return the JWT subject of an
 * id token paired with the access token; the Uri overload first pulls both tokens out of query
 * parameters.
 */
package cim.comcast.com.xal.api.util

import android.net.Uri

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.core.util.NetworkUtil

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

import java.nio.charset.StandardCharsets

class CimaLoginManager {
    companion object {
        const val CIMA_LOGIN_BASE_URL = "https://oauth.login.example/oauth/authorize?"

        private const val CIMA_LOGIN_PARAM_SCOPE = "scope="
        private const val CIMA_LOGIN_PARAM_REDIRECT = "redirect_uri="
        val CIMA_LOGIN_PARAM_REDIRECT_VALUE = "com.example.xalandroid://callback"

        private const val CIMA_LOGIN_PARAM_RESPONSE_TYPE = "response_type="
        private const val CIMA_LOGIN_PARAM_RESPONSE_TYPE_VALUE = "token"

        private const val CIMA_LOGIN_PARAM_CLIENT_ID = "client_id="
        /**
         * Read from XALProvider.Settings once, when the companion object is initialized, so every
         * later URL carries that same value.
         */
        private val CIMA_LOGIN_PARAM_CLIENT_ID_VALUE = XALProvider.Settings.getCurrentEnv("cimaClients")

        private const val CIMA_LOGIN_PARAM_PROMPT = "prompt="
        private const val CIMA_LOGIN_PARAM_PROMPT_VALUE = "select_account"

        fun getCIMAClientScopes(consumerType: ConsumerType): String {
            // Only consumerType 1 gets the scope list below.
            return if (consumerType.consumerType == 1) {
                val scopes = listOf(
                    "urn:csp:scope:self-help:account#read",
                    "urn:csp:scope:access:delegate#login-api-token",
                    "urn:csp:scope:self-help:account",
                    "urn:csp:scope:self-help:user:me",
                    "openid",
                    "profile",
                    "phone",
                    "email",
                    "address",
                    "offline_access",
                    "cmfa:scope:enroll",
                    "cmfa:scope:write",
                    "cmfa:scope:read",
                    "cmfa:scope:delete",
                    "cmfa:scope:csp",
                    "xpki:certifier:x509:req",
                    "xpki:certifier:x509:renew"
                )
                // Joined with "+", e.g. "openid", "profile" becomes "openid+profile".
                scopes.joinToString("+")
            } else {
                "NOT YET IMPLEMENTED"
            }
        }

        fun getCIMAClientScopesEncoded(consumerType: ConsumerType): String {
            // Splitting on "+" and encoding each scope on its own keeps the "+" separators out of
            // encodeURL, so they stay literal in the URL; "!!" throws NullPointerException if
            // encodeURL returns null.
            return getCIMAClientScopes(consumerType).split("+").joinToString("+") {
                NetworkUtil.encodeURL(it, StandardCharsets.UTF_8.displayName())!!
            }
        }

        /**
         * loginRedirectCallback is inserted as given and is not encoded here; the order of
         * parameters is scope, redirect_uri, response_type, client_id, prompt.
         */
        fun getCIMALoginURL(consumerType: ConsumerType, loginRedirectCallback: String): String {
            val params = listOf(
                    "$CIMA_LOGIN_PARAM_SCOPE${getCIMAClientScopesEncoded(consumerType)}",
                    "$CIMA_LOGIN_PARAM_REDIRECT$loginRedirectCallback",
                    "$CIMA_LOGIN_PARAM_RESPONSE_TYPE$CIMA_LOGIN_PARAM_RESPONSE_TYPE_VALUE",
                    "$CIMA_LOGIN_PARAM_CLIENT_ID$CIMA_LOGIN_PARAM_CLIENT_ID_VALUE",
                    "$CIMA_LOGIN_PARAM_PROMPT$CIMA_LOGIN_PARAM_PROMPT_VALUE"
            )
            val paramsString = params.joinToString("&")
            // No "?" is added because the base URL already ends with one, giving
            // "…authorize?scope=…&redirect_uri=…&response_type=token&client_id=…&prompt=select_account".
            return "$CIMA_LOGIN_BASE_URL$paramsString"
        }

        /**
         * The JWT constructor can throw DecodeException when a non-blank id_token is not a
         * decodable JWT.
         */
        @Throws(DecodeException::class)
        fun processToken(uri: Uri): Pair<String, String> {
            val token = uri.getQueryParameter("id_token")
            val accessToken = uri.getQueryParameter("access_token")
            // Both tokens are required; if either is missing or blank the result is ("", ""), and
            // nothing is decoded.
            return if (token.isNullOrBlank() || accessToken.isNullOrBlank()) {
                Pair("", "")
            } else {
                // A token with no subject claim yields "" as the first element.
                Pair(
                        JWT(token).subject ?: "",
                        accessToken
                )
            }

        }
        /**
         * Unlike the Uri overload, this has no blank check, so an empty id token goes straight to
         * JWT and can throw DecodeException.
         */
        @Throws(DecodeException::class)
        fun processToken(jwtIdToken: String, accessToken: String): Pair<String, String> {
            return Pair(
                    JWT(jwtIdToken).subject ?: "",
                    accessToken
            )

        }
    }
}
