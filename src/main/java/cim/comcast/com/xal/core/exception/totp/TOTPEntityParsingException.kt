package cim.comcast.com.xal.core.exception.totp

/**
 * Handles TOTP Entity Parsing Exception
 */
class TOTPEntityParsingException internal constructor(message: String?) : RuntimeException(message)
