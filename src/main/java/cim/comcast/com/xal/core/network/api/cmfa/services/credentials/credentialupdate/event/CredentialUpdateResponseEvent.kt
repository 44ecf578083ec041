/*
 * Defines the result event for a credential update call, carrying a success flag, a numeric code
 * and an optional CredentialUpdateResponse through the shared CMFANetworkResponseEvent base.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdate.event

import cim.comcast.com.xal.core.network.api.cmfa.model.CMFANetworkResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdate.model.response.CredentialUpdateResponse

class CredentialUpdateResponseEvent @JvmOverloads constructor(
    successful: Boolean = false, // 是否成功的响应
    code: Int = 0, // 返回错误代码
    responseObject: CredentialUpdateResponse? = null // 返回数据
) : CMFANetworkResponseEvent<CredentialUpdateResponse>(successful, code, responseObject)
