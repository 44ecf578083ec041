/*
 * Shared string and number constants: OAuth callback query keys, request header names and value
 * templates, server status codes, a binding limit and numeric error codes compared against server
 * or library results.
 */
package cim.comcast.com.xal.core.common

object AppConstants {

    // Query Params
    const val COMCAST_OAUTH_RESPONSE_ACCESS_TOKEN_QUERY_PARAM = "access_token"
    const val COMCAST_OAUTH_RESPONSE_ID_TOKEN_QUERY_PARAM = "id_token"
    const val COMCAST_OAUTH_LOGIN_DEEP_LINK_AUTHORITY = "callback"


    // Header Keys
    const val HEADER_KEY_CMFA_USER_D_ID = "udid"
    const val HEADER_KEY_AUTHORIZATION = "Authorization"
    const val HEADER_KEY_AUTHORIZATION_TYPE = "tokenType"
    /**
     * The trailing space lets a token be appended directly to build the Authorization header
     * value, e.g. "Bearer " + "abc" gives "Bearer abc".
     */
    const val HEADER_KEY_AUTHORIZATION_BEARER = "Bearer "
    const val HEADER_KEY_CSP_AUTHORIZATION = "CSP-Authorization"
    const val HEADER_KEY_CSP_ACCEPT_VERSION = "Accept"
    const val HEADER_KEY_CSP_VERSION = "version"
    /**
     * Format template in which %s takes the API version, so formatting with "3" yields
     * "application/json;v=3".
     */
    const val VALUE_HEADER_KEY_CSP_ACCEPT_VERSION = "application/json;v=%s"

    // Status Codes
    const val COMCAST_CMFA_STATUS_SUCCESS = "0000"
    /**
     * Status codes are strings compared as text, so the v3 success "200" and the older "0000"
     * never match each other.
     */
    const val COMCAST_CMFAV3_STATUS_SUCCESS = "200"

    const val HTTP_CMFA_DEVICE_TOKEN_ALREADY_EXISTS = 208

    // Data Constants
    const val MAX_NUMB_BINDINGS_ALLOWED = 5

    // Error Codes
    const val SYMANTEC_ERROR_CODE_PUSH_ERROR = 6010
    const val SYMANTEC_ERROR_CODE_PUSH_EXPIRED = 6011
    const val SYMANTEC_ERROR_CODE_PUSH_MSG_EXPIRY_TIMEOUT = 6015
    const val SYMANTEC_ERROR_CRYPTO_BAD_CIPHER = 4002

    // Transaction Progress Constants
    const val TRANSACTION_PROGRESS_JSON_TYPE = "type"
    const val TRANSACTION_PROGRESS_JSON_TYPE_ACKNOWLEDGE = "acknowledge"
}
