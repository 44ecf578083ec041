package cim.comcast.com.xal.api.service.vault

import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.model.dto.AuthenticatorIdStateDto
import cim.comcast.com.xal.api.util.XerxesLoginManager
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.model.response.AuthenticatorIdStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns NOT_FOUND without saving a token or making a network call when the vault lacks the
 * credential. Otherwise it stores the access token and maps the status call's result to a state;
 * only a 200 yields Active, Inactive or Locked.
 */
internal suspend fun VaultServiceImpl.getCredentialState2(
    authenticatorId: String,
    loginInfo: LoginInfo,
    accessToken: String,
    jwtIdToken: String
): AuthenticatorIdStateDto {
    // Default result, kept when a 200 carries a response object whose inner responseObj is null,
    // since no branch below reassigns it then.
    var authenticatorIdStateDto = AuthenticatorIdStateDto(
        AuthenticatorIdStateType("RETRY"),
        authenticatorId,
        "A_XAL_CS_UE_1520",
        "Unknown Error."
    )

    // Check if the credential is present in vault
    if (!vault.hasKey(VaultServiceImpl.TOTP_ENTITIES_VAULT_GROUP, authenticatorId)) {
        // Credential doesn't exist in vault
        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
            "A_XAL_CS_CNF_1105",
            appId,
            "Get Credential Status",
            authenticatorId,
            null
        )
        return AuthenticatorIdStateDto(
            AuthenticatorIdStateType("NOT_FOUND"),
            authenticatorId,
            "A_XAL_CS_CNF_1105",
            "Credential not found in vault."
        )
    }

    // Compares loginInfo's string form; any other value leaves accessToken as it was, yet it is
    // still saved below. This changes the caller's loginInfo object.
    if (loginInfo.toString() == "CIMA") {
        loginInfo.accessToken = accessToken
    } else if (loginInfo.toString() == "XERXES") {
        // Only the second element of processToken's pair is used as the access token.
        loginInfo.accessToken = XerxesLoginManager.processToken(jwtIdToken, accessToken).second
    }
    // Save access token in shared preferences
    sharedPreferencesManager.saveAccessToken(
        loginInfo
    )
    // Fetches credential entry from vault
    val credential = getCredentialFromVault(authenticatorId)!!
    // The hasKey check above is what this non-null assertion relies on.
    val customerGuid = credential.custguid


    // Make call to Authenticator Id Status Only Service CMFA API
    val event = withContext(Dispatchers.IO) {
        // The status lookup is keyed by the credential's customer guid, not by authenticatorId,
        // and runs on the IO dispatcher.
        authenticatorIdStatusOnlyController.getAuthenticatorIdStatusOnly(
            customerGuid
        )
    }

    // Every non-200 code, including unlisted ones, yields RETRY with a code-specific error id.
    when (event.code) {
        200 -> {
            if (event.responseObject == null) {
                // Invalid JSON response
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_CS_JRN_1101",
                    appId,
                    "Get Credential Status",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_CS_JRN_1101",
                    "JSON response nil."
                )
            } else {
                // A null here skips the let block, so the default RETRY/A_XAL_CS_UE_1520 result is
                // returned.
                val authenticatorIdStatusResponse: AuthenticatorIdStatusResponse? =
                    event.responseObject?.responseObj
                authenticatorIdStatusResponse?.let { authenticatorIdStatus ->
                    when (authenticatorIdStatus.authenticatorIdStatus) {
                        "Inactive" -> {
                            // Inactive is the only status that removes the account, and this
                            // happens before the Success event is logged.
                            removeAccount(authenticatorId, customerGuid)

                            // Success
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                "A_XAL_CS_1200",
                                appId,
                                "Get Credential Status",
                                authenticatorId,
                                null
                            )
                            authenticatorIdStateDto = AuthenticatorIdStateDto(
                                AuthenticatorIdStateType("Inactive"),
                                authenticatorId,
                                "A_XAL_CS_1200",
                                "Success."
                            )
                        }
                        "Active" -> {
                            // Success
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                "A_XAL_CS_1200",
                                appId,
                                "Get Credential Status",
                                authenticatorId,
                                null
                            )
                            authenticatorIdStateDto = AuthenticatorIdStateDto(
                                AuthenticatorIdStateType("Active"),
                                authenticatorId,
                                "A_XAL_CS_1200",
                                "Success."
                            )
                        }
                        else -> {
                            // Success
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                "A_XAL_CS_1200",
                                appId,
                                "Get Credential Status",
                                authenticatorId,
                                null
                            )
                            // Any status string other than "Inactive" or "Active", including an
                            // unexpected one, is reported as Locked.
                            authenticatorIdStateDto = AuthenticatorIdStateDto(
                                AuthenticatorIdStateType("Locked"),
                                authenticatorId,
                                "A_XAL_CS_1200",
                                "Success."
                            )
                        }
                    }
                }
            }
        }

        // 10001 is not an HTTP status; this method treats it as no internet connection.
        10001 -> {
            // No internet connection
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_1104",
                appId,
                "Get Credential Status",
                authenticatorId,
                null
            )
            authenticatorIdStateDto = AuthenticatorIdStateDto(
                AuthenticatorIdStateType("RETRY"),
                authenticatorId,
                "A_XAL_1104",
                "Not connected to internet."
            )
        }

        400 -> {
            // Bad request
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_CS_BR_1400",
                appId,
                "Get Credential Status",
                authenticatorId,
                null
            )
            authenticatorIdStateDto = AuthenticatorIdStateDto(
                AuthenticatorIdStateType("RETRY"),
                authenticatorId,
                "A_XAL_CS_BR_1400",
                "Bad Request."
            )
        }

        // Unlike the other branches, this logs "User doesn't exist" as the event name instead of
        // "Get Credential Status".
        404 -> {
            // User doesn't exist
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_CS_NF_1404",
                appId,
                "User doesn't exist",
                authenticatorId,
                null
            )
            authenticatorIdStateDto = AuthenticatorIdStateDto(
                AuthenticatorIdStateType("RETRY"),
                authenticatorId,
                "A_XAL_CS_NF_1404",
                "User doesn't exist."
            )
        }

        502 -> {
            // Bad Gateway
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_CS_BGW_1502",
                appId,
                "Get Credential Status",
                authenticatorId,
                null
            )
            authenticatorIdStateDto = AuthenticatorIdStateDto(
                AuthenticatorIdStateType("RETRY"),
                authenticatorId,
                "A_XAL_CS_BGW_1502",
                "Bad Gateway."
            )
        }

        503 -> {
            // Service Not Available
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_CS_SNA_1503",
                appId,
                "Get Credential Status",
                authenticatorId,
                null
            )
            authenticatorIdStateDto = AuthenticatorIdStateDto(
                AuthenticatorIdStateType("RETRY"),
                authenticatorId,
                "A_XAL_CS_SNA_1503",
                "Service not available."
            )
        }

        500 -> {
            // Internal server error
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_CS_SE_1500",
                appId,
                "Get Credential Status",
                authenticatorId,
                null
            )
            authenticatorIdStateDto = AuthenticatorIdStateDto(
                AuthenticatorIdStateType("RETRY"),
                authenticatorId,
                "A_XAL_CS_SE_1500",
                "Server error."
            )
        }

        // Produces the same event and result as the else branch below.
        520 -> {
            // Unknown error
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_CS_UE_1520",
                appId,
                "Get Credential Status",
                authenticatorId,
                null
            )
            authenticatorIdStateDto = AuthenticatorIdStateDto(
                AuthenticatorIdStateType("RETRY"),
                authenticatorId,
                "A_XAL_CS_UE_1520",
                "Unknown Error."
            )
        }

        else -> {
            // Unknown error
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_CS_UE_1520",
                appId,
                "Get Credential Status",
                authenticatorId,
                null
            )
            authenticatorIdStateDto = AuthenticatorIdStateDto(
                AuthenticatorIdStateType("RETRY"),
                authenticatorId,
                "A_XAL_CS_UE_1520",
                "Unknown Error."
            )
        }
    }
    return authenticatorIdStateDto
}
