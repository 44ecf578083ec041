/*
 * Base for CMFA response events whose body reports success through a status string.
 */
package cim.comcast.com.xal.core.network.api.cmfa.model

import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

abstract class CMFANetworkResponseEvent<T : CMFABaseNetworkResponse>(
    successful: Boolean, code: Int,
    responseObject: T?
) : NetworkResponseEvent<T>(successful, code, responseObject) {

    fun isValid(): Boolean {
        // A null response object turns the safe call into null, which never equals "0000", so
        // isValid is false.
        return successful && ("0000" == responseObject?.status)
    }
}
