package cim.comcast.com.xal.api.callbacks

import cim.comcast.com.xal.core.notification.model.SignInRequestNotification

/**
 * Single-transaction counterpart of FetchCurrentPushTransactionsCallBack: one notification on
 * success, one credential id and a String status code on failure. exception is non-null, so every
 * failure must supply one.
 */
interface FetchCurrentPushTransactionCallBack {
    /**
     * onFetchCurrentPushTransactionSuccess returns the latest pending transaction details
     *
     * @param pendingTransaction this is the latest pending transaction
     */
    fun onFetchCurrentPushTransactionSuccess(pendingTransaction: SignInRequestNotification)

    /**
     * onFetchCurrentPushTransactionFailed returns the failed status for the particular credential ID, status code and reason.
     *
     * @param credentialIDFailed this is the credential ID for which the fetchCurrentPushTransaction failed
     * @param statusCode variable indicating the status code
     * @param reason this is the reason why fetchCurrentPushTransaction failed
     */
    fun onFetchCurrentPushTransactionFailed(
        credentialIDFailed: String,
        statusCode: String,
        reason: String,
        exception: Exception
    )
}
