package cim.comcast.com.xal.core.analytics

/**
 * Reports the OutOfMemoryError under the cloudWatchIssue batch; the failing batch is recorded only
 * as failureBatchId.
 */
internal suspend fun handleOOME(batchId: AnalyticsTracker.LogBatchIdEnum, ooo: OutOfMemoryError) {
    val lines = CloudWatchAnalyticsUtil.buildLogLineWithFullStackTraceFormat(
        AnalyticsTracker.LogType.nonFatalError,
        "OutOfMemoryError@readBatch()",
        mapOf("failureBatchId" to batchId.toString()),
        ooo
    )
    CloudWatchAnalyticsUtil.sendLineToServer(LogBatchId.cloudWatchIssue, lines)
}
