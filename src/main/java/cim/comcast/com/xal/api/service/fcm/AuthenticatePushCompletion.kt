package cim.comcast.com.xal.api.service.fcm

import cim.comcast.com.xal.api.model.dto.AuthenticatePushDto
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.event.UpdateEventStatusEvent
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification

import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

import timber.log.Timber

/*
    Sends the user's approval or denial of a push notification to the Update Event API
    and maps the API response to an AuthenticatePushDto.
 */
internal suspend fun FcmServiceImpl.authenticatePushCompletion(
    isTransactionVerified: Boolean,
    transaction: SignInRequestNotification,
    authenticatorId: String
): AuthenticatePushDto {

    // This exact string is sent to the Update Event API as the new event status, so both values
    // must be ones the API accepts.
    val xalTxnStatus = if (isTransactionVerified) "approved" else "denied"
    CloudWatchAnalyticsUtil.logInfo("@completeTransaction... isTransactionVerified (${xalTxnStatus})")
    Timber.tag(TAG).d("@completeTransaction()... user selection was: $xalTxnStatus")
    // The vault lookup and the API call use the transaction's authenticator id, while every
    // returned DTO carries the authenticatorId parameter.
    val custGuid =  vault.read(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP, transaction.authenticatorId)

    // With no custGuid the function returns before any network call, so the event status stays
    // unchanged on the server.
    if (custGuid == null) {
        CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_CN_FSI_1900", getAppId(), "Couldn't find custGuid on Vault", transaction.authenticatorId, null)
        return AuthenticatePushDto(false, authenticatorId, "A_XAL_P_CN_FSI_1900")
    }

    // The vault holds the custGuid as UTF-8 bytes.
    val custGuidStr = String(custGuid, StandardCharsets.UTF_8)
    val event: UpdateEventStatusEvent = updateEventStatusController.updateEventStatus(transaction.authenticatorId, transaction.eventId, xalTxnStatus, custGuidStr)
    // Only HTTP 200 gives success = true. Every other status maps to its own result code, which is
    // both logged and returned.
    return when (event.code) {
        HttpURLConnection.HTTP_OK  -> {
            // Store the event id associated with the push whose status we just updated.
            sharedPreferencesManager.saveLastProcessedPushEventId(transaction.eventId)
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_A_0000", getAppId(), "Transaction Success", transaction.authenticatorId, custGuidStr, xalTxnStatus, "inAppButton")
            AuthenticatePushDto(true, authenticatorId, "A_XAL_P_A_0000")
        }
        HttpURLConnection.HTTP_NOT_FOUND -> {
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_NF_1404", getAppId(), "User doesn't exist", transaction.authenticatorId, null)
            AuthenticatePushDto(false, authenticatorId, "A_XAL_P_NF_1404")
        }
        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_SE_1500", getAppId(), "Internal server error", transaction.authenticatorId, null)
            AuthenticatePushDto(false, authenticatorId, "A_XAL_P_SE_1500")

        }
        HttpURLConnection.HTTP_BAD_REQUEST -> {
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_BR_1400", getAppId(), "Bad Request", transaction.authenticatorId, null)
            AuthenticatePushDto(false, authenticatorId, "A_XAL_P_BR_1400")
        }
        HttpURLConnection.HTTP_UNAUTHORIZED -> {
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_BR_1401", getAppId(), "Unauthorized", transaction.authenticatorId, null)
            AuthenticatePushDto(false, authenticatorId, "A_XAL_P_BR_1401")
        }
        else -> {
            // Any status not listed above, including other 2xx codes, ends up here as a failure.
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_UE_1520", getAppId(), "Unknown error", transaction.authenticatorId, null)
            AuthenticatePushDto(false, authenticatorId, "A_XAL_P_UE_1520")
        }
    }
}
