package cim.comcast.com.xal.api.service.vault

import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.model.dto.DeleteCredentialDto
import cim.comcast.com.xal.api.util.XerxesLoginManager
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each outcome returns a DeleteCredentialDto carrying the same code that is logged. Only 200 and
 * 404 also remove the local copy.
 */
internal suspend fun VaultServiceImpl.removeAccount(
    loginType: LoginInfo,
    accessToken: String,
    jwtIdToken: String,
    authenticatorId: String
): DeleteCredentialDto {
    // The token is saved before the vault read, so it is stored even when the read fails. Other
    // login types keep their existing accessToken.
    if (loginType.toString() == "CIMA") {
        loginType.accessToken = accessToken
    } else if (loginType.toString() == "XERXES") {
        // For XERXES, the stored token is the second value returned by processToken, not the raw
        // access token.
        loginType.accessToken = XerxesLoginManager.processToken(jwtIdToken, accessToken).second
    }
    sharedPreferencesManager.saveAccessToken(loginType)
    val dalnenexOpt = getCredentialFromVault(authenticatorId)
    // Only credentials with source 1 are deleted here. A missing credential also gets the
    // read-failure code, and no server call is made.
    if (dalnenexOpt == null || dalnenexOpt.source != 1) {
        CloudWatchAnalyticsUtil.logTrackingEventOperationsCmv(
            "A_XAL_DC_SS_CMV_RD_5001",
            this.appId, "Delete Credential CMV", null, null
        )
        return DeleteCredentialDto(
            "A_XAL_DC_SS_CMV_RD_5001",
            "Comcast mobile vault read failure.",
            authenticatorId
        )
    }
    // Only the response code is used.
    when (withContext(Dispatchers.IO) {
        authenticatorIdDeleteController.postAuthenticatorIdDelete(
            authenticatorId,
            dalnenexOpt.custguid
        )
    }.code) {
        200 -> {
            removeAccount(authenticatorId, dalnenexOpt.custguid)

            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_DAID_0000",
                this.appId, "delete authenticator id", authenticatorId, null
            )
            return DeleteCredentialDto("A_XAL_DAID_0000", "Success", authenticatorId)
        }

        500 -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_DAID_SE_1500",
                this.appId, "delete authenticator id", authenticatorId, null
            )
            return DeleteCredentialDto(
                "A_XAL_DAID_SE_1500",
                "Internal Server Error",
                authenticatorId
            )
        }

        // 10001 is not an HTTP status; it is reported as no internet connection.
        10001 -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_1104",
                this.appId, "delete authenticator id", authenticatorId, null
            )
            return DeleteCredentialDto(
                "A_XAL_1104",
                "Not connected to internet",
                authenticatorId
            )
        }

        400 -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_DAID_BR_1400",
                this.appId, "delete authenticator id", authenticatorId, null
            )
            return DeleteCredentialDto("A_XAL_DAID_BR_1400", "Bad Request", authenticatorId)
        }

        401 -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_DAID_UA_1401",
                this.appId, "delete authenticator id", authenticatorId, null
            )
            return DeleteCredentialDto("A_XAL_DAID_UA_1401", "UnAuthorized", authenticatorId)
        }

        403 -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_DAID_FB_1403",
                this.appId, "delete authenticator id", authenticatorId, null
            )
            return DeleteCredentialDto("A_XAL_DAID_FB_1403", "Forbidden", authenticatorId)
        }

        404 -> {
            // The server no longer has this id, so the local copy is removed just as on success.
            removeAccount(authenticatorId, dalnenexOpt.custguid)

            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_DAID_NF_1404",
                this.appId, "delete authenticator id", authenticatorId, null
            )
            // The message contains a non-breaking space.
            return DeleteCredentialDto(
                "A_XAL_DAID_NF_1404",
                "AuthenticatorId\u00a0not found",
                authenticatorId
            )
        }

        else -> {
            // Unlike the other branches, this one logs no authenticator id.
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_DAID_UE_1520",
                this.appId, "delete authenticator id", null, null
            )
            return DeleteCredentialDto(
                "A_XAL_DAID_UE_1520",
                "Unknown Error",
                authenticatorId
            )
        }
    }
}
