/*
 * Base for CMFA v3 response events whose body reports success through a statusCode string.
 */
package cim.comcast.com.xal.core.network.api.cmfa.model

import cim.comcast.com.xal.core.network.common.NetworkResponseEvent

abstract class CMFAv3NetworkResponseEvent<T : CMFAv3BaseNetworkResponse>(
    successful: Boolean,
    code: Int,
    responseObject: T?
) : NetworkResponseEvent<T>(successful, code, responseObject) {

    fun isValid(): Boolean {
        // With a null response object, or a successful HTTP call whose statusCode is not "200",
        // isValid returns false.
        return successful && ("200" == responseObject?.statusCode)
    }
}
