package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.api.XALProvider

import timber.log.Timber

/**
 * Literal strings are interned, so every call locks the same instance and appends never
 * interleave.
 */
internal suspend fun addLineToBatch(batchID: AnalyticsTracker.LogBatchIdEnum, line: String) {
    // Shared lock object for all batch file appends
    val obj = "coroutine_batching_log"
    synchronized(obj) {
        Timber.d("Adding to $batchID -> $line")
        XALProvider.internalStorageManager.append(line, batchID.toString())
    }
}
