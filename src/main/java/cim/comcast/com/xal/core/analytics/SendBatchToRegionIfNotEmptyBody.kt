package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.core.analytics.AnalyticsTracker.LogBatchIdEnum

import com.amazonaws.regions.Region

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Sends a batch's requests in order while holding one semaphore permit. It stops at the first
 * failure and rewrites the batch with what is still unsent.
 */
internal suspend fun sendBatchToRegionIfNotEmptyBody(
    batchId: LogBatchIdEnum,
    region: Region,
    coroutineRequestSemaphore: Semaphore
) {
    // This is acquired before the try, so the finally block only ever releases a permit that is
    // actually held.
    coroutineRequestSemaphore.acquire()

    try {
        val pendingListOfBatchesToSend =
            CloudWatchAnalyticsUtil.buildInputLogEventLists(CloudWatchAnalyticsUtil.readBatch(batchId))
        // This copy shrinks as requests succeed. On failure it becomes the batch contents, so the
        // failed request and all later ones are kept.
        val listOfRequestsToReplaceTheOriginal = ArrayList(pendingListOfBatchesToSend)
        // This is set only by the failing request. It is true when AWS reports a
        // tooOldLogEventEndIndex above 0, and a missing index counts as 0.
        var atLeastOneRequestHasRejectedLogEventsInfoTooOld = false

        Timber.d(
            "@sendBatchToRegionIfNotEmpty -> inside run loop@ for batchID = $batchId with a " +
                "listOfRequests of size ${pendingListOfBatchesToSend.size}"
        )
        for (currentRequest in pendingListOfBatchesToSend) {
            // Each send is awaited before the next one starts, which keeps the requests in order.
            val innerSendCallResult = withContext(Dispatchers.Default) {
                sendBatchLine(
                    currentRequest,
                    pendingListOfBatchesToSend,
                    listOfRequestsToReplaceTheOriginal,
                    atLeastOneRequestHasRejectedLogEventsInfoTooOld
                )
            }

            if (CloudWatchAnalyticsUtil.isAWSResponseSuccess(innerSendCallResult)) {
                // If everything was successful, the only part that matters is to remove the
                //   request that was just successful so it won't be sent again.

                Timber.d(
                    "Batch of lines ${pendingListOfBatchesToSend.indexOf(currentRequest) + 1}/" +
                        "${pendingListOfBatchesToSend.size} successfully sent to the " +
                        "server for the batch $batchId"
                )

                listOfRequestsToReplaceTheOriginal.remove(currentRequest)
            } else {
                // On failure, the requests not yet sent replace the batch file contents.
                atLeastOneRequestHasRejectedLogEventsInfoTooOld =
                    (innerSendCallResult?.rejectedLogEventsInfo?.tooOldLogEventEndIndex
                        ?: 0) > 0

                // This index is 0-based, so the first of 3 requests reads "0/3".
                val errorMessageDetail = "Error when attempting to send batch line " +
                    "${pendingListOfBatchesToSend.indexOf(currentRequest)}/" +
                    "${pendingListOfBatchesToSend.size}" +
                    " to the server <${innerSendCallResult?.rejectedLogEventsInfo}> " +
                    "for the batch $batchId... batch file contents have been replaced..."

                val logLine = CloudWatchAnalyticsUtil.buildLogLine(
                    AnalyticsTracker.LogType.nonFatalError,
                    errorMessageDetail
                )
                val outerSendCallResult = CloudWatchAnalyticsUtil.sendLineToServer(
                    LogBatchId.cloudWatchIssue,
                    logLine
                )

                // When the error line itself could not be sent, the issue is reported directly.
                if (outerSendCallResult == null ||
                    !CloudWatchAnalyticsUtil.isAWSResponseSuccess(outerSendCallResult)
                ) {

                    val proofThatAWSReturnedAnError = RuntimeException(
                        "$batchId: ${innerSendCallResult?.rejectedLogEventsInfo}"
                    )

                    CloudWatchAnalyticsUtil.logCloudWatchIssue(errorMessageDetail, proofThatAWSReturnedAnError)
                }

                // The batch is rewritten before the loop breaks, so requests that were already
                // sent are not sent again.
                CloudWatchAnalyticsUtil.replaceBatch(
                    batchId,
                    listOfRequestsToReplaceTheOriginal,
                    atLeastOneRequestHasRejectedLogEventsInfoTooOld
                )

                Timber.d(errorMessageDetail)

                // Once one send attempt has failed, the remaining log lines are left for the
                //     next time this routine is called.
                break
            }
        }

        // Attempts to send the entire batch again
        if (atLeastOneRequestHasRejectedLogEventsInfoTooOld) {
            Timber.d(
                "Batch (batchID = $batchId) with ${pendingListOfBatchesToSend.size} " +
                    "failed to be sent... retrying"
            )

            // This retries the whole rewritten batch while this call still holds its permit.
            CloudWatchAnalyticsUtil.sendBatchToRegionIfNotEmpty(region, batchId)
        }
    } finally {
        coroutineRequestSemaphore.release()
    }
}
