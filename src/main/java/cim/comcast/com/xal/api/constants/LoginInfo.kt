package cim.comcast.com.xal.api.constants

/**
 * class to hold the login type, access and id token
 */
class LoginInfo(var type: String, var accessToken: String?=null,var idToken: String?=null) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class LoginTypeDef

    /**
     * Returns only the type, so tokens never appear in string output.
     */
    override fun toString(): String {
        return type
    }
    companion object {
        const val XPKI = "XPKI"
        const val XERXES = "XERXES"
        const val CIMA = "CIMA"

    }
}
