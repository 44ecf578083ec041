package cim.comcast.com.xal.api.callbacks

/**
 * Reports only true or false; no code or reason comes with it.
 */
interface StatusCallBack {
    /**
     * @method used to get the service response status from xal
     *
     * @param status - true or false
     */
    fun onApiStatus(status: Boolean)
}
