/*
 * An IllegalArgumentException that carries only a message and no cause.
 */
package android.cim.comcast.com.comcastmobilevault.core.exception

class NonExistingGroupException(message: String) : IllegalArgumentException(message)
