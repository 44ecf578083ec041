package cim.comcast.com.xal.api.service.fcm

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification

/*
    Reads the sign in request from the push notification data and logs when it is missing
    or has no authenticator id
 */
internal fun FcmServiceImpl.fetchCurrentPushTransactions(notificationData: Map<*,*>): SignInRequestNotification? {
    val notification = getSignInRequestNotification(notificationData)
    if (notification != null) {
        // A blank authenticator id is only logged. The notification is still returned, so callers
        // must check it themselves.
        if (notification.authenticatorId.isNullOrBlank()) {
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_PCNF_7204", getAppId(), "@fetchCurrentPushTransactions(Map)... Push data", null, null)
        }
    } else {
        CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_PNDE_7204", getAppId(), "Fetch Current Transaction", null, null)
    }
    // Null when the push data holds no sign in request.
    return notification
}
