/*
 * Delivers one credential's device-token update with its reason and status code.
 */
package cim.comcast.com.xal.api.callbacks

interface DeviceTokenUpdateCallback {

    fun ondeviceTokenUpdate(credentialId: String, reason: String, statusCode: String)
}
