package cim.comcast.com.xal.core.exception.network

/**
 * Parent class for CMFANetworkCallException & CSPNetworkCallException class
 */
abstract class NetworkCallException(failedCall: String, statusCode: Int) : RuntimeException("$failedCall (code $statusCode)")
