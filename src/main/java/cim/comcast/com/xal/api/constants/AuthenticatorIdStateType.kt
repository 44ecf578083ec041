/*
 * Wraps a credential state string and prints as that string; the companion lists the known states.
 */
package cim.comcast.com.xal.api.constants

class AuthenticatorIdStateType(var credentialState: String) {
    @Retention(AnnotationRetention.SOURCE)
    annotation class CredentialStateTypeDef

    override fun toString(): String {
        return credentialState
    }

    companion object {
        const val LOCKED = "Locked"
        /**
         * ENABLED is stored as the text "Active", so compare against the constant, not its name.
         */
        const val ENABLED = "Active"
        const val INACTIVE = "Inactive"
        const val RETRY = "RETRY"
        const val NOT_FOUND = "NOT_FOUND"
    }

}
