package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.api.XALProvider

import com.amazonaws.regions.Region
import com.amazonaws.services.logs.model.PutLogEventsRequest

import timber.log.Timber

internal suspend fun handleExceptionWhenSending(e: Throwable, request: PutLogEventsRequest, region: Region, batchID: AnalyticsTracker.LogBatchIdEnum) {
    Timber.e(e, "For a request of size ${request.logEvents.size}")
    val failureReason = "OutOfMemoryError - RequestTooLong of size ${request.logEvents.size}, request was now shortened and log file was deleted"
    val paramsForLogging: MutableMap<String, Any> = mutableMapOf()
    paramsForLogging.put("failedOperation", "putLogEvents@sendToRegion")
    paramsForLogging.put("failureRegion", region.name)
    paramsForLogging.put("failureBatchId", batchID.toString())
    paramsForLogging.put("putLogEventsRequest", request.toString())
    paramsForLogging.put("failureReason", failureReason)

    // Shorten oversized requests and drop the stored batch file
    if(request.logEvents.size > 300) {
        // Computed before clear() because it reads the same list it replaces.
        val cutLongList = CloudWatchAnalyticsUtil.cutLongList(request.logEvents, paramsForLogging, e)
        // Mutates the caller's request in place, so any later send uses the shortened list.
        request.logEvents.clear()
        request.logEvents.addAll(cutLongList)

        XALProvider.internalStorageManager.deleteFile(batchID.toString())
    }
}
