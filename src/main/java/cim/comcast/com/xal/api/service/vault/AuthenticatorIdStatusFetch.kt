/*
 * Holds an authenticator id and customer GUID so their status lookup can run later through the
 * service's controller.
 */
package cim.comcast.com.xal.api.service.vault

import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.event.AuthenticatorIdStatusEvent

internal class AuthenticatorIdStatusFetch(
    private val impl: VaultServiceImpl,
    private val authenticatorId: String,
    private val custGuid: String,
) {
    /**
     * Each call queries again; nothing is cached.
     */
    suspend fun fetch(): AuthenticatorIdStatusEvent = impl.authenticatorIdStatusController.getAuthenticatorIdstatus(
        authenticatorId, custGuid,
    )
}
