package cim.comcast.com.xal.api.callbacks

import cim.comcast.com.xal.core.notification.model.SignInRequestNotification

/**
 * List form. Success may carry an empty list. Failure names every credential id that failed, with
 * an Int errorCode instead of the single form's String status code.
 */
interface FetchCurrentPushTransactionsCallBack {
    /**
     * onFetchCurrentPushTransactionsSuccess returns the list of pending transactions.
     *
     * @param pendingTransactions this is the latest pending transactions.
     */
    fun onFetchCurrentPushTransactionsSuccess(pendingTransactions: List<SignInRequestNotification>)

    /**
     * onFetchCurrentPushTransactionsFailed returns the failed status for the credential IDs, error code and reason.
     *
     * @param credentialIDsFailed this is the list of credential IDs for which the fetchCurrentPushTransaction failed
     * @param errorCode variable indicating the error code
     * @param reason this is the reason why fetchCurrentPushTransaction failed
     */
    fun onFetchCurrentPushTransactionsFailed(
        credentialIDsFailed: List<String>,
        errorCode: Int,
        reason: String,
        exception: Exception
    )
}
