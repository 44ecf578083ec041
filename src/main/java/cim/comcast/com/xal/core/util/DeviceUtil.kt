/*
 * Collects device facts: a readable device name, a hashed device ID, whether this app's process is
 * in the foreground, random registration codes and the current epoch time. DEVICE_ID is computed
 * once, on first access, by hashing build fields together with getDeviceName for the application
 * context from XALProvider. Later name changes therefore do not alter it within the same process.
 */
package cim.comcast.com.xal.core.util

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import android.provider.Settings

import cim.comcast.com.xal.api.XALProvider

import java.security.SecureRandom
import java.time.Instant
import java.util.Calendar
import java.util.TimeZone
import kotlin.random.asKotlinRandom

object DeviceUtil {
    private const val DEFAULT_ANDROID_NAME = "Android phone"
    private const val SETTING_DEVICE_NAME = "device_name"
    val DEVICE_ID by lazy { getUniqueID() }

    fun getDeviceName(context: Context): String {
        val deviceName = StringBuilder()
        // Candidates are passed in preference order: the system device_name setting, the Bluetooth
        // adapter name, Build.MODEL, then the fixed default.
        val accountName = TextUtil.firstNonNull(
            Settings.System.getString(
                context.contentResolver,
                SETTING_DEVICE_NAME
            ),
            BluetoothAdapter.getDefaultAdapter()?.name,
            Build.MODEL,
            DEFAULT_ANDROID_NAME
        )

        // The manufacturer is prefixed only when it is non-empty and not already in the name, e.g.
        // manufacturer Google with name Pixel 5 gives "Google - Pixel 5".
        if (!TextUtil.isEmpty(Build.MANUFACTURER) && !accountName!!.contains(Build.MANUFACTURER)) {
            deviceName.append(Build.MANUFACTURER).append(" - ")
        }
        deviceName.append(accountName)

        return deviceName.toString()
    }

    private fun getUniqueID(context: Context = XALProvider.applicationContext): String =
        CryptoUtil.hashSha256("${Build.MANUFACTURER}${Build.BRAND}${Build.MODEL}${Build.DEVICE}${Build.DISPLAY}${getDeviceName(
            context
        )}")

    fun isAppInForeground(context: Context): Boolean {
        val mActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val l = mActivityManager.runningAppProcesses

        // A null process list counts as not foreground; only a process with this package's name
        // and foreground importance counts.
        return l != null && l.any { appProcess ->
            appProcess.processName == context.packageName &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    fun getRegistrationCode(length: Int): String {
        // 62 symbols are drawn with SecureRandom; a length of 0 or less gives an empty string,
        // because the range 1..length is then empty.
        val charPool = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        return (1..length).map { charPool.random(random) }.joinToString("")
    }

    val localTimestamp: Long
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Instant.now().toEpochMilli()
            } else {
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            }
}
