package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.util.DeviceUtil
import com.amazonaws.services.logs.model.InputLogEvent

/**
 * Clears the events from the storage and restore it only with the events being sent as parameter.
 */
internal fun replaceBatch(
    batchId: AnalyticsTracker.LogBatchIdEnum,
    lines: ArrayList<List<InputLogEvent>>,
    resetTime: Boolean
) {
    val linesToWrite = arrayListOf<String>()

    // The stored file is deleted first, so afterwards it holds only the lines passed in.
    XALProvider.internalStorageManager.deleteFile(batchId.toString())

    for (batch in lines) {
        // Batches over 300 events are shortened by cutLongList, and the failure args carry the
        // original size.
        val batchLimitedSize = if (batch.size > 300) {
            val reason = "OutOfMemoryError - RequestTooLong of size ${batch.size}, request was now shortened"
            val onFailArgs = mapOf(
                "failedOperation" to "@replaceBatch",
                "failureBatchId" to batchId.toString(),
                "failureReason" to reason
            )
            CloudWatchAnalyticsUtil.cutLongList(batch, onFailArgs)
        } else {
            batch
        }
        for (line in batchLimitedSize) {
            var message = line.message
            // With more than five '@', only the last six '@'-separated parts are kept and no
            // timestamp is prefixed. For example, seven '@' give eight parts, and the first two
            // are dropped.
            val start = if (message.filter { it == '@' }.length > 5) {
                message = message.split("@").takeLast(6).joinToString(separator = "@")
                ""
            } else {
                if (resetTime) "${DeviceUtil.getLocalTimestamp()}@" else "${line.timestamp}@"
            }
            // A '!' marks lines written with resetTime, even when no timestamp is prefixed.
            val end = if (resetTime) "!" else ""
            linesToWrite.add("$start$end$message")
        }
    }
    XALProvider.internalStorageManager.write(linesToWrite, batchId.toString())
}
