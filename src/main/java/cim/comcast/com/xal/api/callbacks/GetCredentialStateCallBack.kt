package cim.comcast.com.xal.api.callbacks

import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType

/**
 * Success and failure arrive through this one method. Callers tell outcomes apart by the state,
 * errorCode and reason values, not by separate methods.
 */
interface GetCredentialStateCallBack {

    /**
     * getCredentialApiStatus returns the state of the credentialId, error code and reason.
     *
     * @param credentialStateType this is the state of the credential
     * @param credentialId this is the credential ID for which the state was requested
     * @param errorCode variable indicating the error code
     * @param reason this is the reason why the credentialStateType failed
     */
    fun getCredentialApiStatus(
        credentialStateType: AuthenticatorIdStateType,
        credentialId: String,
        errorCode: String,
        reason: String
    )
}
