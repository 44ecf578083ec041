package cim.comcast.com.xal.core.analytics

import com.amazonaws.AmazonClientException
import com.amazonaws.services.logs.model.PutLogEventsResult

/**
 * Reports a stream-creation failure through the cloudWatchIssue batch, and falls back to local
 * logging if that upload also fails.
 */
internal suspend fun handleExceptionCreatingStream(logStreamName: String, batchID: AnalyticsTracker.LogBatchIdEnum, e: AmazonClientException) {
    val paramsForLogging: MutableMap<String, Any> = mutableMapOf()
    // These keys tag the failing step and stream, and the same map goes to the local fallback.
    paramsForLogging.put("failedOperation", "@getOrCreateStream")
    paramsForLogging.put("logStreamName", logStreamName)
    paramsForLogging.put("failureBatchId", batchID.toString())
    val exceptionForLogging = e

    val cloudWatchIssueStreamLine = CloudWatchAnalyticsUtil.buildLogLineWithFullStackTraceFormat(AnalyticsTracker.LogType.nonFatalError, exceptionForLogging.localizedMessage, paramsForLogging, exceptionForLogging)
    val resultCloudWatchIssueUpload = CloudWatchAnalyticsUtil.sendLineToServer(LogBatchId.cloudWatchIssue, cloudWatchIssueStreamLine)
    // Fall back to local issue logging when the report could not be uploaded
    if(resultCloudWatchIssueUpload == null || !CloudWatchAnalyticsUtil.isAWSResponseSuccess(resultCloudWatchIssueUpload as PutLogEventsResult)) {
        CloudWatchAnalyticsUtil.logCloudWatchIssue("@getOrCreateStream", exceptionForLogging, paramsForLogging)
    }
}
