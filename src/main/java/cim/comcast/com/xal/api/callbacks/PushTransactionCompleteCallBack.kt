package cim.comcast.com.xal.api.callbacks

/**
 * Push Transaction Complete Call back
 *
 */
interface PushTransactionCompleteCallBack {

    /**
     * onCompletePushTransaction()
     * This is called when a complete transaction has happened in XAL
     *
     * @param completed - returns if the transaction has completed or not
     * @param credentialId - returns the credentialId associated to the transaction
     * @param statusCode - returns any associated status code if any
     * @param reason - returns any error reason
     */
    fun onCompletePushTransaction(
        completed: Boolean,
        credentialId: String,
        statusCode: String,
        reason: String,
        exception: Exception
    )

}
