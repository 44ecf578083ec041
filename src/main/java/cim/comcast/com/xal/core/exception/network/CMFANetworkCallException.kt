/*
 * Exception subtype whose message joins the failed call and status code.
 */
package cim.comcast.com.xal.core.exception.network

/**
 * Sub Class of NetworkCallException
 */
class CMFANetworkCallException : NetworkCallException {
    constructor(failedCall: String, statusCode: Int) : super(failedCall, statusCode)
}
