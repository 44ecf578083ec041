/*
 * Receives the active credentials, each a String paired with its CredentialStatus.
 */
package cim.comcast.com.xal.api.callbacks

import cim.comcast.com.xal.api.model.CredentialStatus

interface GetActiveCredentialsCallBack {
    fun getActiveCredentials(
        activeCredentials: List<Pair<String, CredentialStatus>>
    )
}
