package cim.comcast.com.xal.api.service.fcm

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification

import java.net.HttpURLConnection
import java.util.Collections

import timber.log.Timber

/*
    Fetches the newest push associated with the authenticator that was passed in, if it is valid
 */
internal suspend fun FcmServiceImpl.fetchCurrentTransaction(
    authenticatorId: String
): SignInRequestNotification? {

    var validPush: SignInRequestNotification? = null
    // Without a stored credential there is no custguid to query with, so null is returned before
    // any network call.
    val dalnenexOTPEntity = vaultService.getCredentialFromVault(authenticatorId) ?: run {
        Timber.tag(TAG).e("@fetchCurrentTransaction... Unexpected state: authenticator entity was null when trying to process a sign in request")
        CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_FTCASN_7204", getAppId(), "Fetch Current Transaction", authenticatorId, null)
        return null
    }

    val fetchPushEvent = fetchPushController.getFetchPush(dalnenexOTPEntity.custguid, authenticatorId)
    when (fetchPushEvent.code) {
        HttpURLConnection.HTTP_OK  -> {
            val fetchPushResponseObj = fetchPushEvent.responseObject?.responseObj
            // A 200 with no body is logged, but a body whose responseObj is null is skipped
            // silently. Either way null is returned.
            if (fetchPushEvent.responseObject == null) {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_JRN_1101", getAppId(), "Get authenticatorId Status", authenticatorId, null)
            } else {
                fetchPushResponseObj?.let {
                    if (it.androidPayload.isNotEmpty()) {
                        // Sorts the response list in place, newest first, so the list must be
                        // mutable.
                        Collections.sort(it.androidPayload, FetchCurrentTransactionComparator)
                        // Only the newest push is checked. If it fails isPushValid, null is
                        // returned even when an older push would pass.
                        if (isPushValid(it.androidPayload.first())) {
                            validPush = it.androidPayload.first()
                        }
                    }
                }
            }
        }
        HttpURLConnection.HTTP_BAD_REQUEST -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_BR_1400", getAppId(), "Get authenticatorId Status", authenticatorId, null)
        }
        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_SE_1500", getAppId(), "Get authenticatorId Status", authenticatorId, null)
        }
        HttpURLConnection.HTTP_BAD_GATEWAY -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_BGW_1502", getAppId(), "Get authenticatorId Status", authenticatorId, null)
        }
        HttpURLConnection.HTTP_UNAVAILABLE -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_SNA_1503", getAppId(), "Get authenticatorId Status", authenticatorId, null)
        }
        // 10001 is outside the HTTP status range and gets its own log code.
        10001 -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_1104", getAppId(), "Get authenticatorId Status", authenticatorId, null)
        }
        else -> {
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_UE_1520", getAppId(), "Get authenticatorId Status", authenticatorId, null)
        }
    }
    return validPush
}
