package cim.comcast.com.xal.api.callbacks

/**
 * exception is a String here, not an Exception as in the other callbacks. A failure must therefore
 * be passed as text.
 */
interface UnEnrollCredentialCallBack {

    /**
     * unEnrollCredentialApiStatus returns the delete status for the particular credential ID and error code and exception.
     *
     * @param credentialId this is the credential ID for which the unEnrollCredentialApiStatus was called
     * @param completed variable which will be true if success and false if failed
     * @param errorCode variable indicating the error code
     * @param exception this is the reason why un enroll failed
     */
    fun unEnrollCredentialApiStatus(
        credentialId: String,
        completed: Boolean,
        errorCode: String,
        exception: String
    )
}
