/*
 * Pairs a login call name with an optional status code, and keeps in its companion the call names
 * used during login. The values are plain readable text rather than numbers, so callers compare or
 * log them as strings.
 */
package cim.comcast.com.xal.api.constants

/**
 * statusCode is nullable, so a call can be recorded before any status for it is known.
 */
class LoginCallType(var callType: String, var statusCode: String?){

    @Retention(AnnotationRetention.SOURCE)
    annotation class LoginCtCallsTypeDef

    companion object {
        // call name constants
        const val CIMA_TOKEN_LOGIN="cima_token_login"
        const val CIMA_WEB_LOGIN="cima login"
        const val SHARED_SECRET_POST="shared secret post"
        const val USERS_POST="user post"
        const val DEVICE_POST="device post"
        const val ACTIVATIONCODE_POST="activation code post"
        const val CREDENTIALS_POST="credentials post"
        const val CREDENTIALS_PATCH="credentials patch"
        const val CREDENTIALS_DELETE="credentials delete"
        const val RESETSERVERTIME="reset server time"
        const val PROCESS_COMPLETED="login process completed"
        /**
         * Billing info exists only under XERXES and has no CSP counterpart below.
         */
        const val XERXES_BILLING_USER_INFO="xerxes billing info"
        const val USER_INFO_GET="user info get"
        const val USERS_GET="user get"
        const val CREATE_SYMANTEC_CREDENTIAL="create symantec credential"
        const val CREATE_CERTIFICATE="create xpki cert"
        const val ENABLESIGNING="enable signing"
        /**
         * From here the XERXES values each start with "xerxes", which keeps them distinct from the
         * matching CSP values.
         */
        const val XERXES_POST_EMAIL = "xerxes post email"
        const val XERXES_GET_EMAIL = "xerxes get email"
        const val XERXES_PUT_MOBILE_PHONE = "xerxes put mobile phone"
        const val XERXES_GET_MOBILE_PHONE = "xerxes get mobile phone"
        const val XERXES_POST_MOBILE_PHONE = "xerxes post mobile phone"
        const val XERXES_POST_TWO_FACTOR_AUTH="xerxes post two factor auth"
        const val XERXES_2SV_GET="xerxes 2sv get"
        const val XERXES_GET_MFA_STATUS = "xerxes get mfa status"
        const val XERXES_POST_MFA_STATUS = "xerxes post mfa status"
        /**
         * These nine CSP values mirror the XERXES entries from POST_EMAIL onward, one for one,
         * with a "csp" prefix.
         */
        const val CSP_POST_EMAIL = "csp post email"
        const val CSP_GET_EMAIL = "csp get email"
        const val CSP_PUT_MOBILE_PHONE = "csp put mobile phone"
        const val CSP_GET_MOBILE_PHONE = "csp get mobile phone"
        const val CSP_POST_MOBILE_PHONE = "csp post mobile phone"
        const val CSP_POST_TWO_FACTOR_AUTH="csp post two factor auth"
        const val CSP_2SV_GET="csp 2sv get"
        const val CSP_GET_MFA_STATUS = "csp get mfa status"
        const val CSP_POST_MFA_STATUS = "csp post mfa status"

    }
}
