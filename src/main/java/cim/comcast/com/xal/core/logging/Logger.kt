/*
 * Gates all Android log calls and a debug toast behind the build-time LOGGING flag, so each method
 * does nothing when it is false. The level methods forward straight to android.util.Log, and the
 * toast path keeps one shared Toast so a new message replaces the previous one.
 */
package cim.comcast.com.xal.core.logging

import android.util.Log
import android.widget.Toast

import cim.comcast.com.xal.BuildConfig
import cim.comcast.com.xal.api.XALProvider

/**
 * Application-wide logging and debugging utility, to easily enable/disable
 * logging for different build flavors.
 */
object Logger {
    /**
     * Last toast shown, held so the next debugToast call can cancel it before showing another.
     */
    private var debugToast: Toast? = null
    fun v(tag: String?, msg: String?) {
        if (shouldLog()) {
            Log.v(tag, msg)
        }
    }

    fun v(tag: String?, msg: String?, tr: Throwable?) {
        if (shouldLog()) {
            Log.v(tag, msg, tr)
        }
    }

    fun d(tag: String, msg: String) {
        if (shouldLog()) {
            Log.d(tag, msg)
        }
    }

    fun d(tag: String, msg: String, tr: Throwable) {
        if (shouldLog()) {
            Log.d(tag, msg, tr)
        }
    }

    fun i(tag: String?, msg: String?) {
        if (shouldLog()) {
            Log.i(tag, msg)
        }
    }

    fun i(tag: String?, msg: String?, tr: Throwable?) {
        if (shouldLog()) {
            Log.i(tag, msg, tr)
        }
    }

    fun w(tag: String?, msg: String?) {
        if (shouldLog()) {
            Log.w(tag, msg)
        }
    }

    fun w(tag: String?, msg: String?, tr: Throwable?) {
        if (shouldLog()) {
            Log.w(tag, msg, tr)
        }
    }

    fun e(tag: String?, msg: String?) {
        if (shouldLog()) {
            Log.e(tag, msg)
        }
    }

    fun e(tag: String?, msg: String?, tr: Throwable?) {
        if (shouldLog()) {
            Log.e(tag, msg, tr)
        }
    }

    fun debugToast(text: String?) {
        if (shouldLog()) {
            if (debugToast != null) {
                debugToast!!.cancel()
            }
            // Built from the application context held by XALProvider, not a caller-supplied
            // context.
            debugToast = Toast.makeText(XALProvider.applicationContext, text, Toast.LENGTH_SHORT)
            debugToast!!.show()
        }
    }

    /**
     * Reads a constant fixed at build time, so logging cannot be switched on or off at runtime.
     */
    fun shouldLog(): Boolean {
        return BuildConfig.LOGGING
    }
}
