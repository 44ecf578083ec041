package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.core.analytics.AnalyticsTracker.LogBatchIdEnum

import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions

/**
 * Every batch is sent to the US East 1 region.
 */
internal suspend fun sendBatchToServerBody(batchId: LogBatchIdEnum) {
    CloudWatchAnalyticsUtil.sendBatchToRegionIfNotEmpty(Region.getRegion(Regions.US_EAST_1), batchId)
}
