package cim.comcast.com.xal.core.network.common

import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse
import retrofit2.Call
import retrofit2.Callback

/**
 * Pairs a Retrofit call with the callback that receives its result, for NetworkService. A Call
 * runs only once, so a retry needs a new instance built on a fresh call.
 */
class NetworkRequest<T : BaseNetworkResponse>(
    /**
     * Network request associated with this request.<br></br>
     * Notice: a [Call] can only be executed once, so new executions need new instances.
     *
     * @return the request which should be processed by this NetworkRequest
     * @see Call
     */
    var call: Call<T>,
    /**
     * Callback associated with this request.
     *
     * @return the callback which should listen for the responses regarding this NetworkRequest
     * @see Call
     *
     * @see Callback
     */
    var callback: Callback<T>,
    /**
     * @return the class of the api response this NetworkRequest is referring to
     */
    var responseClass: Class<T>?)
