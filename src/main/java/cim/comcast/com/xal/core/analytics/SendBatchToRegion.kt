package cim.comcast.com.xal.core.analytics

import com.amazonaws.regions.Region
import com.amazonaws.services.logs.model.InputLogEvent

/**
 * Delegates to CloudWatchAnalyticsUtil.sendToRegion and returns its result unchanged.
 */
internal suspend fun sendBatchToRegion(
    region: Region,
    batchId: AnalyticsTracker.LogBatchIdEnum,
    batch: List<InputLogEvent>
) = CloudWatchAnalyticsUtil.sendToRegion(region, batchId, batch)
