package cim.comcast.com.xal.core.analytics

import com.amazonaws.services.logs.model.PutLogEventsResult

/**
 * Either argument may be null; a missing exception or message is logged as "-".
 */
internal suspend fun cutLongListLogging(exceptionForLogging: Throwable?, paramsForLogging: Map<String, Any>?) {
    val cutLongListStreamLine = CloudWatchAnalyticsUtil.buildLogLineWithFullStackTraceFormat(AnalyticsTracker.LogType.nonFatalError,
            exceptionForLogging?.localizedMessage ?: "-", paramsForLogging, exceptionForLogging)
    // The report goes to the cloudWatchIssue batch; a null result counts as a failed upload.
    val resultCutLongListLogUpload = CloudWatchAnalyticsUtil.sendLineToServer(LogBatchId.cloudWatchIssue, cutLongListStreamLine)
    // Fall back to local issue logging when the report could not be uploaded
    if(resultCutLongListLogUpload == null || !CloudWatchAnalyticsUtil.isAWSResponseSuccess(resultCutLongListLogUpload as PutLogEventsResult)) {
        CloudWatchAnalyticsUtil.logCloudWatchIssue("cloud_watch_long_request_splitted", exceptionForLogging, paramsForLogging)
    }
}
