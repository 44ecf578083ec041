package cim.comcast.com.xal.api.service.vault

import kotlin.jvm.internal.Ref

/**
 * Reads the ref's current element at call time, without switching dispatcher.
 */
internal suspend fun VaultServiceImpl.getCredentialStatusOnlyList2Event1(authenticatorId: Ref.ObjectRef<String>) =
    authenticatorIdStatusOnlyController.getAuthenticatorIdStatusOnly(
        authenticatorId.element
    )
