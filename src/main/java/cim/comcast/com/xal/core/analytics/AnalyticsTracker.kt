/*
 * Formats log lines and files them into batches keyed by LogBatchIdEnum, leaving batching,
 * sending, reading and flushing to implementers. logNonFatalError, logInfo and logTrackingEvent
 * each build a line with buildLogLine and pass it to addToBatch. buildBaseSingleLine produces the
 * shared line prefix; the two buildLogLine variants differ only in how they append a Throwable, as
 * a single-line message or as a multi-line stack trace.
 */
package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.util.DeviceUtil
import cim.comcast.com.xal.core.util.ExceptionUtil

import com.amazonaws.services.logs.model.PutLogEventsResult

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

interface AnalyticsTracker {

    suspend fun checkConnectivity(): Boolean

    fun buildBaseSingleLine(params: Map<String, String>?, logType: LogType, data: String): String {
        // Works on a copy, so the caller's map is never changed; deviceId is filled in only when
        // absent, while appVersion always overwrites any caller value.
        val mutableParams = params?.toMutableMap() ?: mutableMapOf()
        if (!mutableParams.containsKey("deviceId")) {
            mutableParams["deviceId"] = DeviceUtil.DEVICE_ID
        }
        mutableParams["appVersion"] = XALProvider.Settings.HOST_APP_VERSION
        val dateMillis: Long = DeviceUtil.localTimestamp
        // Formats in the JVM default time zone, so the text date is local time while the leading
        // millis are zone-free.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date = formatter.format(Date(dateMillis))
        val strBuilder = StringBuilder()
        strBuilder.append(dateMillis)
        strBuilder.append("@$PLATFORM_ID - ${XALProvider.applicationId} ")
        strBuilder.append("<$date> #$logType: ")
        strBuilder.append(data)
        strBuilder.append(" ")
        // The template adds literal braces around the map's own "{k=v}" text, giving doubled
        // braces such as "{{deviceId=d, appVersion=v}}".
        strBuilder.append("{$mutableParams}")
        return strBuilder.toString()
    }

    /**
     * Base log format
     */
    fun buildLogLine(logType: LogType, data: String, params: Map<String, String>? = null, t: Throwable? = null): String {
        val strBuilder = StringBuilder()
        strBuilder.append(buildBaseSingleLine(params, logType, data))
        // Newlines become "-=>" so the entry stays on one line; the message is appended right
        // after the params with no separator, and a null Throwable adds nothing.
        strBuilder.append(t?.localizedMessage?.replace("\n","""-=>""") ?: "")
        return strBuilder.toString()
    }

    /**
     *  Log format that also includes the full stack trace of [t].
     */
    fun buildLogLineWithFullStackTraceFormat(logType: LogType, data: String, params: Map<String, String>? = null, t: Throwable? = null): String {
        val strBuilder = StringBuilder()
        strBuilder.append(buildBaseSingleLine(params, logType, data))
        // The result spans several lines, since makeLoggeable puts the message and stack trace on
        // their own lines.
        strBuilder.append(t?.let { makeLoggeable(it) } ?: "")

        return strBuilder.toString()

    }

    /**
     * Building right log lines for Throwable cases
     */
    fun makeLoggeable(t: Throwable): String {
        // If building the stack trace text runs out of memory, only the message is kept.
        return try {
            "\n${t.localizedMessage}\n${ExceptionUtil.getStackTraceAsString(t)}"
        } catch (e: OutOfMemoryError) {
            "\n${t.localizedMessage}"
        }
    }

    /**
     * Log App different streams to logstream
     */
    fun logNonFatalError(reason: String, t: Throwable? = null, params: Map<String, String>? = null) {
        addToBatch(
                batchID = LogType.nonFatalError,
                line = buildLogLine(LogType.nonFatalError, reason, params, t))
    }

    fun logInfo(logLine: String, params: Map<String, String>? = null) {
        addToBatch(
                batchID = LogType.info,
                line = buildLogLine(LogType.info, logLine, params))
    }


    /**
     * The line is tagged "#event" whatever batchID the caller picks, so events can go to batches
     * other than the LogType ones.
     */
    fun logTrackingEvent(batchID: LogBatchIdEnum, eventID: String, params: Map<String, String>? = null) {
        addToBatch(
                batchID = batchID,
                line = buildLogLine(LogType.event, eventID, params))
    }

    fun addToBatch(batchID: LogBatchIdEnum, line: String)

    suspend fun sendLineToServer(batchID: LogBatchIdEnum, line: String): PutLogEventsResult?

    fun sendBatchToServer(batchID: LogBatchIdEnum)

    fun readBatch(batchID: LogBatchIdEnum): List<String>

    fun flush()

    /**
     * Marker type that lets other enums serve as batch ids next to LogType.
     */
    interface LogBatchIdEnum

    /**
     * The lowercase constant names appear verbatim in the "#logType:" tag, since the enum's
     * toString returns its name.
     */
    enum class LogType : LogBatchIdEnum {
        event,
        nonFatalError,
        info
    }
}
