package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.core.util.DeviceUtil

import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions

/**
 * Always targets US_EAST_1 with a single info line naming this device.
 */
internal suspend fun checkConnectivityResponse(): Any? = CloudWatchAnalyticsUtil.sendToRegion(
        Region.getRegion(Regions.US_EAST_1),
        LogBatchId.connectivityCheck,
        CloudWatchAnalyticsUtil.buildInputLogEventList(listOf(CloudWatchAnalyticsUtil.buildLogLine(AnalyticsTracker.LogType.info, "Connectivity check from ${DeviceUtil.DEVICE_ID}")))
)
