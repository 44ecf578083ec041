/*
 * Declares a type with no constructor parameters, fields or methods.
 */
package cim.comcast.com.xal.api.model.dto

class FetchCurrentPushTransactionsDto
