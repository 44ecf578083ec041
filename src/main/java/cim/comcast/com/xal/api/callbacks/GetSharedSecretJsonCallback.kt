package cim.comcast.com.xal.api.callbacks

/**
 * Takes a non-null String, while XALController.getSharedSecretJson may return null.
 */
interface GetSharedSecretJsonCallback {
    /**
     * getSharedSecretJson to get the shared secret value in a callback
     *
     * @param json the shared secret json value.
     */
    fun getSharedSecretJson(json: String)
}
