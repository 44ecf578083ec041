package cim.comcast.com.xal.core.util

import android.util.Log
import cim.comcast.com.xal.BuildConfig

/**
 * Runs a block of code and, in debug builds, logs how long it took.
 *
 * @param blockName A name to identify the block by in the logs.
 * @param block The block of code to be executed.
 */
fun runAndLogTimeMeasurement(blockName: String, block: () -> Unit) {
    // Release builds run the block untimed. In debug, wall-clock time is logged, and an exception
    // from the block skips the log.
    if (BuildConfig.DEBUG) {
        val startTimeMillis = System.currentTimeMillis()
        block()
        val endTimeMillis = System.currentTimeMillis()

        val elapsedTime = endTimeMillis - startTimeMillis
        Log.d("TIME_MEASUREMENT", "$blockName = $elapsedTime ms")
    } else {
        block()
    }
}
