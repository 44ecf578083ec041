package cim.comcast.com.xal.core.analytics

import timber.log.Timber

internal suspend fun flushAllBatches() {
    Timber.d("CloudWatchAnalyticsUtil.flush call started...")
    // nonFatalError is a LogType, not a LogBatchId, so this loop misses it and it is flushed after
    // the loop.
    for (batch in LogBatchId.values()) {
        Timber.d("CloudWatchAnalyticsUtil.flush call -> sending $batch")
        CloudWatchAnalyticsUtil.sendBatchToServer(batch)
    }
    Timber.d("CloudWatchAnalyticsUtil.flush call -> sending ${AnalyticsTracker.LogType.nonFatalError}")
    CloudWatchAnalyticsUtil.sendBatchToServer(AnalyticsTracker.LogType.nonFatalError)
    Timber.d("CloudWatchAnalyticsUtil.flush call ended...")
}
