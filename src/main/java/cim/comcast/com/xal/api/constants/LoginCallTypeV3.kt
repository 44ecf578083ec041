/*
 * Pairs a call name with an optional status code, like LoginCallType, but with its own set of call
 * names built around customer GUIDs, authenticator ids and device tokens. Several values are
 * identical strings to those in LoginCallType.
 */
package cim.comcast.com.xal.api.constants

class LoginCallTypeV3(var callType: String, var statusCode: String?){

    @Retention(AnnotationRetention.SOURCE)
    annotation class LoginCtCallsTypeDef

    companion object {
        // call name constants
        const val CIMA_TOKEN_LOGIN="cima_token_login"
        /**
         * This value and the token login above match LoginCallType exactly, so a bare string does
         * not show which class produced it.
         */
        const val CIMA_WEB_LOGIN="cima login"
        const val CUSTGUID_POST="post cust guid"
        const val CUSTGUID_UPDATE="update guid"
        const val CUSTGUID_GET="get cust guid"
        const val CUSTGUID_INFO="cust guid info"
        const val AUTHENTICATORID_CREATE="create authenticator id"
        const val AUTHENTICATORID_DELETE="delete authenticator id"
        const val DEVICETOKEN_GENERATE="generate devicetoken"
        const val PROCESS_COMPLETED="login process completed"
        /**
         * The CSP values repeat LoginCallType's CSP strings character for character.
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
