package cim.comcast.com.xal.core.exception.totp

/**
 * Handles TOTP Authorized Call Exception
 */
class TOTPAuthorizedCallException internal constructor(message: String?) : RuntimeException(message)
