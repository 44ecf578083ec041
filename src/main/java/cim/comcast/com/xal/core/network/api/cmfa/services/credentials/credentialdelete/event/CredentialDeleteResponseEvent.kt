package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.model.response.CredentialDeleteResponse

/**
 * This class handles the response of delete Credential
 */
class CredentialDeleteResponseEvent @JvmOverloads constructor(successful: Boolean = false, code: Int = 0,
                                    responseObject: CredentialDeleteResponse? = null,
                                    val credentialId: String? = null) : CMFANetworkResponseEvent<CredentialDeleteResponse>(successful, code, responseObject)
