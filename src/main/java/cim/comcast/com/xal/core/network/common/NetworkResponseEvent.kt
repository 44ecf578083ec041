/*
 * Holds a call's outcome: success flag, status code and parsed body. Each update method mutates
 * this same instance and returns it, so updates can be chained.
 */
package cim.comcast.com.xal.core.network.common

import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

abstract class NetworkResponseEvent<T : BaseNetworkResponse>(
    var successful: Boolean, var code: Int, var responseObject: T?) {

    fun updateIsSuccessful(successful: Boolean): NetworkResponseEvent<T> {
        this.successful = successful
        return this
    }

    fun updateCode(code: Int): NetworkResponseEvent<T> {
        this.code = code
        return this
    }

    fun updateResponseObject(responseObject: T?): NetworkResponseEvent<T> {
        this.responseObject = responseObject
        return this
    }
}
