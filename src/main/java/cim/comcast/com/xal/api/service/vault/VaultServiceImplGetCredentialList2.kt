package cim.comcast.com.xal.api.service.vault

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType
import cim.comcast.com.xal.api.model.CredentialStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VaultServiceImplGetCredentialList2(
    private val impl: VaultServiceImpl,
) {
    suspend fun fetch(): List<Pair<String, CredentialStatus>> {
        val credentialMap: MutableMap<String, CredentialStatus> = impl.getCredentialsFromVault()
        // Entries are removed through this iterator, not the map, so removing while looping avoids
        // ConcurrentModificationException.
        val iterator: MutableIterator<String> = credentialMap.keys.iterator()
        while (iterator.hasNext()) {
            val authenticatorId = iterator.next()
            // IDs without the current env prefix skip the remote status check and are marked
            // Active.
            if (!authenticatorId.startsWith(XALProvider.Settings.getCurrentEnv("tokenModelEnvs"))) {
                credentialMap[authenticatorId]?.status = AuthenticatorIdStateType("Active")
                continue
            }
            val statusEvent =
                withContext(Dispatchers.IO) {
                    impl.authenticatorIdStatusController.getAuthenticatorIdstatus(
                        authenticatorId, credentialMap[authenticatorId]!!.custGuid,
                    )
                }
            if (statusEvent.successful) {
                val statusState =
                    statusEvent.responseObject?.responseObj?.authenticatorIdStatus
                // A null or empty status becomes RETRY rather than clearing the state.
                val authIdState =
                    if (statusState.isNullOrEmpty()) {
                        "RETRY"
                    } else {
                        statusState
                    }
                if ("Inactive" == authIdState) {
                    impl.removeAccount(authenticatorId)
                    iterator.remove()
                } else {
                    credentialMap[authenticatorId]?.status = AuthenticatorIdStateType(authIdState)
                }
            } else if (statusEvent.code == 404) {
                // A 404 drops the account. Other failed calls leave the stored status unchanged.
                impl.removeAccount(authenticatorId)
                iterator.remove()
            }
        }
        return credentialMap.toList()
    }
}
