@file:JvmName("AnalyticsTrackerKt")

package cim.comcast.com.xal.core.analytics

/**
 * Appears after "@" in the header of every line built by buildBaseSingleLine.
 */
internal const val PLATFORM_ID = "xal-and"
internal const val PRODUCT_ID = "xal"

/** Maximum allowed cumulated log lines */
internal const val MAX_ALLOWED_CUMULATED_LOG_LINES = 300

/**
 * Maximum allowed tries to replace the timestamp sent to the logstream.
 */
internal const val MAX_ALLOWED_FAILED_TIMESTAMP_REPLACEMENTS = 5

/**
 * Key used when synchronizing the addition of logs.
 */
internal const val KEY_SYNC_ADDING_LOGS = "keySyncAddingLogs"

/**
 * Prefix marking log batch lines.
 */
internal const val LOG_BATCH_LINE_PREFIX = '#'
