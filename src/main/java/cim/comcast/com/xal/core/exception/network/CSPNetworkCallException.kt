package cim.comcast.com.xal.core.exception.network

/**
 * This Class is Sub Class of NetworkCallException Class
 */
class CSPNetworkCallException : NetworkCallException {
    /**
     * The parent builds the message as "<failedCall> (code <statusCode>)".
     */
    constructor(failedCall: String, statusCode: Int) : super(failedCall, statusCode)
}
