/*
 * Turns system date, time-zone and clock-change broadcasts into an analytics log entry followed by
 * a TimeChangedEvent posted on the shared EventDispatcher.
 */
package cim.comcast.com.xal.core.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.event.EventDispatcher
import cim.comcast.com.xal.core.event.common.TimeChangedEvent

class TimeChangedBroadcastReceiver : BroadcastReceiver() {

    /**
     * The intent's action is never read, so all three filtered actions take the same path: log
     * first, then post.
     */
    override fun onReceive(context: Context, intent: Intent) {
        CloudWatchAnalyticsUtil.logEventTimeChanged()
        EventDispatcher.post(TimeChangedEvent())
    }

    companion object {
        /**
         * The property initializer runs before the companion init below, so the !! calls there
         * always see a filter.
         */
        var TIME_CHANGED_INTENT_FILTER: IntentFilter? = IntentFilter()

        init {
            TIME_CHANGED_INTENT_FILTER!!.addAction(Intent.ACTION_DATE_CHANGED)
            TIME_CHANGED_INTENT_FILTER!!.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            TIME_CHANGED_INTENT_FILTER!!.addAction(Intent.ACTION_TIME_CHANGED)
        }
    }
}
