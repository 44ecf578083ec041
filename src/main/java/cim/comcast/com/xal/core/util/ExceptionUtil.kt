/*
 * Renders a throwable's printed stack trace into a String, or returns null for a null throwable.
 */
package cim.comcast.com.xal.core.util

import java.io.PrintWriter
import java.io.StringWriter

object ExceptionUtil {
    fun getStackTraceAsString(throwable: Throwable?): String? =
        throwable?.let {
            StringWriter().apply {
                it.printStackTrace(PrintWriter(this))
            }.toString()
        }
}
