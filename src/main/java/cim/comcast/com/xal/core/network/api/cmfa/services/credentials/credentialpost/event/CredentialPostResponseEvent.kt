package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialpost.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialpost.model.response.CredentialPostResponse

/**
 * This class handles the response of post Credential
 */
class CredentialPostResponseEvent @JvmOverloads constructor(successful: Boolean = false, code: Int = 0,
                                  responseObject: CredentialPostResponse? = null) : CMFANetworkResponseEvent<CredentialPostResponse>(successful, code, responseObject)
