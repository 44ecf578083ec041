/*
 * Network helpers: a connectivity check through the application context's ConnectivityManager, URL
 * encoding that falls back to its input, and a CMFA response success check. The success check
 * needs a successful event whose response object is a CMFABaseNetworkResponse with status "0000".
 * A 208 code on a DeviceTokenResponseEvent also clears application user data when an
 * ActivityManager is given. The helpers share no state besides the log tag.
 */
package cim.comcast.com.xal.core.util

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.logging.Logger
import cim.comcast.com.xal.core.network.api.cmfa.model.CMFABaseNetworkResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.event.DeviceTokenResponseEvent
import cim.comcast.com.xal.core.network.common.NetworkResponseEvent
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Utility class with helper methods that assist in network operations.
 */
object NetworkUtil {
    private val TAG = "NU"

    /**
     * Checks if network connection is available
     *
     * @return boolean
     */
    val isConnected: Boolean
        get() {
            val connectivityManager = XALProvider.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            // A null active network means no network, and a network that is still connecting or
            // disconnecting also counts as not connected.
            return activeNetwork != null && activeNetwork.state == NetworkInfo.State.CONNECTED
        }

    /**
     * Returns null for a null url, and returns the url unchanged if the charset name is not
     * supported.
     */
    fun encodeURL(url: String?, charset: String?): String? {
        var result: String? = url

        if (url != null) {
            try {
                result = URLEncoder.encode(url, charset)
            } catch (ignored: UnsupportedEncodingException) {
                // Keep the unencoded value
            }

        }

        return result
    }

    /**
     * Checks if network response is successful
     *
     * @param event   NetworkResponseEvent<*>
     *
     * @return boolean
     */
    fun isSuccessfulResponseCMFA(event: NetworkResponseEvent<*>, activityManager: ActivityManager?): Boolean {
        if (event.successful && event.responseObject is CMFABaseNetworkResponse) {
            val cmfaResp = event.responseObject as CMFABaseNetworkResponse
            if (cmfaResp.status == "0000") {
                return true
            }
            // This branch runs only when the status is not "0000", and the method still returns
            // false after it.
            if (event.code == 208 && event is DeviceTokenResponseEvent) {
                // 208 means the device token already exists; clearing the user data
                // lets the user register again on the next app launch.
                Logger.d(TAG, "Unexpected CMFA error... " +
                        "DeviceToken API returned 208 (already exists) status... " +
                        "clearing user data so the user can register successfully by launching " +
                        "the app again " +
                        "(the GCM device token will be re-generated)")
                if (activityManager != null) {
                    activityManager.clearApplicationUserData()
                } else {
                    Logger.d(TAG, "Unexpected state! activity manager @CMFALoadingPresenter is null... " +
                            "Cannot perform app data clear after received a " +
                            "208 (already exists) status " +
                            "response on setDeviceToken")
                }
            }
        }

        // Reached for an unsuccessful event, a non-CMFA response object, or any status other than
        // "0000".
        return false
    }
}
