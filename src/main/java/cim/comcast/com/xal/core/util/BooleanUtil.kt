/*
 * Turns a nullable Boolean into a plain one, treating null as false.
 */
package cim.comcast.com.xal.core.util

object BooleanUtil {
    fun valueOf(value: Boolean?): Boolean {
        return value == true
    }
}
