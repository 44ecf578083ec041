/*
 * Defines the result event for a credential attribute update. It carries a success flag, a
 * response code and an optional CredentialUpdateLanguageResponse through the shared base.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdateattribute.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdateattribute.model.response.CredentialUpdateLanguageResponse

class CredentialUpdateAttributeEvent @JvmOverloads constructor(
    successful: Boolean = false, // 是否成功的响应
    responseCode: Int = 0, // 返回错误代码
    response: CredentialUpdateLanguageResponse? = null
) : CMFANetworkResponseEvent<CredentialUpdateLanguageResponse>(successful, responseCode, response)
