/*
 * Declares a contract for controllers that expose a string tag.
 */
package cim.comcast.com.xal.core.network.common

interface TaggableController {
    fun getControllerTag(): String
}
