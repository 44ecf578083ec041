package cim.comcast.com.xal.core.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification
import java.util.Date

/**
 * Utility class with helper methods that assist in Notification operations.
 */
object NotificationUtil {

    private val TAG = NotificationUtil::class.java.canonicalName

    /**
     * Check if a notification is locally valid or not depending on its
     * expiration time.
     *
     * @param notification
     * @return
     */
    fun isLocallyValid(notification: SignInRequestNotification): Boolean {
        // receivedTime is in milliseconds and timeToLive in seconds, hence the factor 1000. E.g.
        // received at 1,000,000 with a TTL of 60 stays valid while now < 1,060,000.
        val now = Date()
        return now.time < notification.receivedTime +
                (notification.timeToLive * 1000)
    }

    /**
     * Generates an id to use with push notifications based on the
     * unique AuthenticatorId.
     *
     * @param notif
     * @return
     */
    fun generateNotificationId(
            notif: SignInRequestNotification): Int {
        return generateNotificationId(notif.authenticatorId)
    }

    /**
     * Generates an id to use with push notifications based on the
     * unique AuthenticatorId.
     *
     * @param authenticatorId
     * @return
     */
    @Suppress("MagicNumber")
    fun generateNotificationId(authenticatorId: String): Int {
        // Removes every occurrence of the current environment string, case-sensitively, before the
        // tail is taken.
        val realAuthId = authenticatorId.replace(
                XALProvider.Settings.getCurrentEnv(
                        "tokenModelEnvs"),
                "", false)
        // The id is built from the last 9 characters
        val len = realAuthId.length - 9
        // Input shorter than 9 characters makes substring throw, and a non-digit tail makes
        // parseInt throw. Nine digits always fit an Int; e.g. "x123456789" gives 123456789.
        val id = realAuthId.substring(len, realAuthId.length)
        return Integer.parseInt(id)
    }

    fun isNotificationEnabled(context: Context, channelId: String?): Boolean {
        // Before API 26 there are no channels, so only the app-wide switch counts.
        var enabled = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.areNotificationsEnabled()
        } else {
            // On API 26 and above, a null or empty channel id counts as disabled.
            if (!TextUtils.isEmpty(channelId)) {
                val notificationManager: NotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE)
                                as NotificationManager
                val channel: NotificationChannel? =
                        notificationManager.getNotificationChannel(channelId)

                // A blocked channel means disabled even when app notifications are on. An unknown
                // channel falls back to the app-wide switch.
                when (channel != null) {
                    true -> {
                        channel.importance != NotificationManager.IMPORTANCE_NONE &&
                                notificationManager.areNotificationsEnabled()
                    }
                    false -> {
                        notificationManager.areNotificationsEnabled()
                    }
                }
            } else {
                false
            }
        }

        // Every disabled result is reported, so repeated checks log repeatedly.
        if (!enabled) {
            CloudWatchAnalyticsUtil.logDeviceNotificationsBlocked()
        }

        return enabled
    }

    fun goToNotificationsSettings(context: Context, channelId: String?) {
        val intent = Intent()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var useChannel = false
            val notificationManager: NotificationManager = context.getSystemService(
                    NotificationManager::class.java)

            if (channelId != null && notificationManager != null) {
                val channel = notificationManager.getNotificationChannel(channelId)

                // The channel screen opens only when that channel itself is blocked; otherwise the
                // app-level screen is shown.
                if (channel != null &&
                        channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    useChannel = true
                }
            }

            intent.action = when {
                useChannel -> {
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                    Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                }
                else -> Settings.ACTION_APP_NOTIFICATION_SETTINGS
            }

            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // Below API 26 there is no notification settings action, so the app details page is
            // opened instead.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context.packageName)
        }

        context.startActivity(intent)
    }

    /**
     * Check is the txn push server time is expired or not
     *
     */

    fun isTimeValid(transactionPushServerTime: Long,
                    transactionTTL: Long,
                    serverTime: Long
    ):
            Boolean {
        // TTL is in seconds and times in milliseconds: pushed at 5,000 with a TTL of 30 stays
        // valid while serverTime < 35,000.
        return transactionPushServerTime == 0L || // data for txn creation which does not require server timer.
                (serverTime < (transactionPushServerTime + (transactionTTL * 1000)))
        // check
        // absolute
        // expiration
        // for
        // txns
        // that
        // require
        // server
        // time.
    }

}
