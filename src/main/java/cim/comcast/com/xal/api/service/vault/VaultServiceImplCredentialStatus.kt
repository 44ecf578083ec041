package cim.comcast.com.xal.api.service.vault

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType
import cim.comcast.com.xal.api.model.CredentialStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks each vault credential's status and drops those the server reports as Inactive or not
 * found. The rest get their status updated.
 */
internal suspend fun VaultServiceImpl.getCredentialStatusOnlyList(): List<Pair<String, CredentialStatus>> {
    val dalnenexOTPEntityMap = this.getCredentialsFromVault()
    val iterator = dalnenexOTPEntityMap.keys.iterator()
    while (iterator.hasNext()) {
         val field = iterator.next()
        // Only credentials of the current token model environment are checked against the server
        if (field.startsWith(XALProvider.Settings.getCurrentEnv("tokenModelEnvs"))) {
            val licenseResponseCode = withContext(Dispatchers.IO) {
                fetchAuthenticatorIdStatus(field)
            }
            if (licenseResponseCode.successful) {
                var response = licenseResponseCode.responseObject?.authenticatorIdStatus
                // A missing or empty status is stored as "RETRY".
                if (response.isNullOrEmpty()) {
                    response = "RETRY"
                }
                if (response == "Inactive") {
                    removeAccount(field)
                    // Removing through the iterator keeps the loop valid while entries are
                    // dropped.
                    iterator.remove()
                } else {
                    dalnenexOTPEntityMap[field]?.status = AuthenticatorIdStateType(response)
                }
            } else if (licenseResponseCode.code == 404) {
                // A 404 also drops the credential. Any other failure leaves its status unchanged.
                removeAccount(field)
                iterator.remove()
            }
        } else {
            // These credentials are marked Active without a server call.
            dalnenexOTPEntityMap[field]?.status = AuthenticatorIdStateType("Active")
        }
    }
    return dalnenexOTPEntityMap.toList()
}
