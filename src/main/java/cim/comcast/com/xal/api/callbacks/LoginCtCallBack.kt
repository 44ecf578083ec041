package cim.comcast.com.xal.api.callbacks

import cim.comcast.com.xal.api.constants.LoginCallType
import cim.comcast.com.xal.api.model.CredentialStatus

/**
 * Every parameter is non-null. An update must pass an exception and a result pair even when
 * completed is true.
 */
interface LoginCtCallBack {
    /**
     * Updates the status of a login call
     *
     * @param type is the login call the status belongs to
     * @param completed is true if the call has completed
     * @param result is the credential id with its status
     */
    fun updateLoginStatus(
        type: LoginCallType,
        completed: Boolean,
        reason: String,
        exception: Exception,
        result:Pair<String , CredentialStatus>
    )

}
