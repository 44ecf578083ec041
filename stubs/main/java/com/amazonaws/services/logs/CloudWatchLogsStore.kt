/*
 * The store behind the CloudWatch Logs stand-in (AmazonCloudWatchLogsClient): log groups per
 * region, their streams and the events put in them, for this process. Groups are set up as an
 * account would have them (createLogGroup); a run reads what was sent with events().
 */
package com.amazonaws.services.logs

import com.amazonaws.services.logs.model.InputLogEvent
import com.amazonaws.services.logs.model.PutLogEventsResult
import com.amazonaws.services.logs.model.RejectedLogEventsInfo
import com.amazonaws.services.logs.model.ResourceAlreadyExistsException
import com.amazonaws.services.logs.model.ResourceNotFoundException
import java.util.concurrent.TimeUnit

object CloudWatchLogsStore {

    /** Events older than this are refused, as the service does. */
    private val MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(14)

    /** region -> group -> stream -> events */
    private val regions = mutableMapOf<String, MutableMap<String, MutableMap<String, MutableList<InputLogEvent>>>>()
    private var sequence = 0L

    @Synchronized
    fun createLogGroup(region: String, group: String) {
        val groups = regions.getOrPut(region) { mutableMapOf() }
        if (groups.containsKey(group)) throw ResourceAlreadyExistsException("The log group $group already exists")
        groups[group] = mutableMapOf()
    }

    @Synchronized
    fun deleteLogGroup(region: String, group: String) {
        regions[region]?.remove(group) ?: throw ResourceNotFoundException("The log group $group does not exist")
    }

    @Synchronized
    internal fun createLogStream(region: String, group: String?, stream: String?) {
        val streams = streamsOf(region, group)
        if (stream.isNullOrEmpty()) throw ResourceNotFoundException("No log stream name given")
        if (streams.containsKey(stream)) throw ResourceAlreadyExistsException("The log stream $stream already exists")
        streams[stream] = mutableListOf()
    }

    @Synchronized
    internal fun putLogEvents(region: String, group: String?, stream: String?, events: List<InputLogEvent>?): PutLogEventsResult {
        val kept = streamsOf(region, group)[stream]
                ?: throw ResourceNotFoundException("The log stream $stream does not exist")
        val sorted = events.orEmpty().sortedBy { it.timestamp ?: 0L }
        val oldest = System.currentTimeMillis() - MAX_AGE_MILLIS
        val tooOld = sorted.indexOfLast { (it.timestamp ?: 0L) < oldest }
        kept += sorted.drop(tooOld + 1)
        return PutLogEventsResult().apply {
            nextSequenceToken = (++sequence).toString()
            if (tooOld >= 0) rejectedLogEventsInfo = RejectedLogEventsInfo().apply { tooOldLogEventEndIndex = tooOld }
        }
    }

    /** The events that reached [group], stream by stream; null when there is no such group. */
    @Synchronized
    fun events(region: String, group: String): Map<String, List<InputLogEvent>>? =
            regions[region]?.get(group)?.mapValues { it.value.toList() }

    private fun streamsOf(region: String, group: String?) = regions[region]?.get(group)
            ?: throw ResourceNotFoundException("The log group $group does not exist")
}
