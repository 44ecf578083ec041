package cim.comcast.com.xal.api.model.dto

/**
 * The result of an email verification. No verification call exists yet, so nothing fills it.
 */
class EmailVerificationDto
