package cim.comcast.com.xal.api

import android.app.Activity
import android.content.Context
import android.content.Intent

import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.model.CredentialStatus
import cim.comcast.com.xal.api.model.dto.AuthenticatePushDto
import cim.comcast.com.xal.api.model.dto.AuthenticatorIdStateDto
import cim.comcast.com.xal.api.model.dto.DeleteCredentialDto
import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.api.model.dto.OtpDto
import cim.comcast.com.xal.api.model.dto.UpdateDeviceTokenDto
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification
import cim.comcast.com.xal.core.service.backgroundprocessing.SignInRequestService

/**
 * Most members suspend and must be called from a coroutine. authenticatePushWithBiometrics,
 * verifyEmail, launchOAuth, getDeviceToken and getMFAScopes are ordinary calls. Several names are
 * overloaded, so the argument types decide which call runs.
 */
interface XALController {

    /**
     * fetch current push transactions called by mobile clients to fetch all the pending push transactions.
     *
     */
    suspend fun  fetchCurrentPushTransactions(): List<SignInRequestNotification>
    /**
     * fetch current push transactions called by mobile clients to fetch the pending push transaction for an authenticator id.
     *
     * @param authenticatorId this is the authenticator id for which the consumer wants the pending push transaction
     */
    suspend fun fetchCurrentPushTransactions(authenticatorId: String): SignInRequestNotification?
    /**
     * This is the third overload. It takes a String map, the same shape displayPushTransaction
     * receives as its notification data, instead of an authenticator id. It returns one
     * notification, not a list.
     */
    suspend fun fetchCurrentPushTransactions(notification: Map<String, String>): SignInRequestNotification?

    /**
     * Api to display push transactions
     * process the push notification for transaction
     * @param data the messageDataMap from Firebase notification data
     * @param pushIconResourceId set icon for a notification
     * @param negativeResponse declines authentication request from the service initiator and cancels the sign-in flow
     * @param positiveResponse authenticates the service initiator using MFA and continues the sign-in flow
     * @param classToProcessPushIntent The activity that will process the notification or the push intent
     * @param signInService background services that will make the api call to server, this will be implement by the client
     */
    suspend fun <T : SignInRequestService, A : Activity> displayPushTransaction(
        data: Map<String, String>,
        pushIconResourceId: Int,
        negativeResponse: Int,
        positiveResponse: Int,
        classToProcessPushIntent: Class<A>,
        signInService: Class<T>
    )

    /**
     * This api completes the push transaction.
     *
     * @param authenticatorId this is the authenticator id of the pending push transaction
     * @param transaction the push transaction to complete
     * @param isTransactionVerified this value will be set to true if Customer has completed the authentication using MFA
     * @return AuthenticatePushDto with the status of the complete push transaction
     */
    suspend fun authenticatePush(authenticatorId: String, transaction: SignInRequestNotification, isTransactionVerified: Boolean): AuthenticatePushDto

    /**
     * Prompts biometrics authentication of the current context prior to calling[authenticatePush]
     */
    fun authenticatePushWithBiometrics()

    /**
     * @param loginInfo - Contains the authenticator id and its state
     */
    suspend fun continueEnrollment(
        loginInfo: LoginInfo
    ): LoginDto


    /**
     * getEmail(custGuid, LoginInfo)
     * Calls the client to get the email address
     * @param custGuid customer's customerGuid
     * @param loginInfo - Contains the the authenticator id and its state
     */
    suspend fun getEmail(custGuid: String, loginInfo: LoginInfo): LoginDto?

    /**
     * setEmail(emailId, custGuid, LoginInfo)
     * Calls the client to set the email address
     * @param emailId the email address to set
     * @param custGuid customer's customerGuid
     * @param loginInfo Contains the the authenticator id and its state
     */
    suspend fun setEmail(emailId: String, custGuid: String, loginInfo: LoginInfo): LoginDto?

    /**
     * Checks whether two-step verification is enabled
     *
     * @param loginInfo - Contains the the authenticator id and its state, null by default
     */
    suspend fun is2SVEnabled(loginInfo: LoginInfo? = null): LoginDto

    /**
     * @function This function calls the clients for verify Email
     *
     * @param custGuid customer's customerGuid
     * @param accessToken the access token of the customer
     */
    fun verifyEmail(custGuid: String, accessToken: String)

    /**
     * @function This function calls the clients for verify mobile number
     *
     * @param otp to verify mobile number
     * @param loginInfo - Contains the the authenticator id and its state
     */
    suspend fun verifyMobilePhoneNumber(otp: String, loginInfo: LoginInfo): LoginDto?

    /**
     * Sets the mobile phone number
     * @param phoneNumber:String
     * @param custGuid customer's customerGuid
     * @param loginInfo Contains the the authenticator id and its state
     */
    suspend fun setMobilePhoneNumber(phoneNumber: String, custGuid: String, loginInfo: LoginInfo): LoginDto?

    /**
     * Gets the mobile phone number
     *
     */
    suspend fun getMobilePhoneNumber(loginInfo: LoginInfo): LoginDto?

    /**
     * Starts a oAuth login
     *
     */
    fun launchOAuth(context: Context,consumerType: ConsumerType, fcmRegistrationToken: String)

    /**
     * Takes an Intent rather than the consumer type and tokens directly. Unlike launchOAuth it
     * suspends and returns a LoginDto, so the caller can check its outcome.
     */
    suspend fun saveOAuthParams(intent: Intent): LoginDto

    /**
     * Sends an enrollment request for a new credential
     */
    suspend fun enrollNewCredential(
        loginInfo: LoginInfo
    )

    /**
     * This api will be used when u have the jwtToken and access token verified by the client
     * and devicetoken from the client
     *
     * @param consumerType
     * @param deviceToken
     * @param jwtIdToken
     * @param accessToken
     * @param loginInfo
     */
    suspend fun enrollNewCredential(
        consumerType: ConsumerType,
        deviceToken: String,
        jwtIdToken: String,
        accessToken: String,
        loginInfo: LoginInfo
    ): LoginDto
    /**
     * @api to request for Otp
     * @param authenticatorId is used to get the otp from the client
     *
     */
    suspend fun getOtp(authenticatorId: String): OtpDto?

    /**
     * @api to request for SharedSecret
     * @param authenticatorId is used to get the shared secret json for the authenticator id
     *
     */
    suspend fun getSharedSecretJson(authenticatorId: String): String?

    /**
     * @api to fetch the credentials with their status
     *
     */
    suspend fun getActiveCredentials():List<Pair<String, CredentialStatus>>
    /**
     * Returns the same id-and-status pair shape as getActiveCredentials. Being a list, it can hold
     * an id more than once and keeps its order.
     */
    suspend fun getActiveCredentialsStatusOnly() :List<Pair<String, CredentialStatus>>
    /**
     * A Map keyed by credential id, so each id holds exactly one status. This differs from the
     * list-returning forms above.
     */
    suspend fun getLocalCredentials() :Map<String, CredentialStatus>
    /**
     * @api to fetch from server the credential state
     * @param jwtIdToken is the jsonWebToken
     * @param accessToken is the access token for the authenticator id to get the status
     * @param authenticatorId is the credential id
     * @param loginInfo Contains the the authenticator id and its state
     *
     */
    suspend fun getCredentialState(
        jwtIdToken: String,
        accessToken: String,
        authenticatorId: String,
        loginInfo: LoginInfo
    ): AuthenticatorIdStateDto
    /**
     * @api to un enroll the credential
     * @param jwtIdToken is the jsonWebToken
     * @param accessToken is the access token for the authenticator id
     * @param authenticatorId is the credential id
     * @param loginInfo Contains the the authenticator id and its state
     *
     */
    suspend fun unEnrollCredential(
        jwtIdToken: String,
        accessToken: String,
        authenticatorId: String,
        loginInfo: LoginInfo
    ): DeleteCredentialDto

    /**
     * @api to register the new device token
     * @param deviceToken to signify the device token from the client
     *
     */
    suspend fun setNewDeviceToken(deviceToken: String): List<UpdateDeviceTokenDto>

    /**
     * This function checks mfa enablement on the account and continues the login flow
     */
    suspend fun enrollIfAlreadyMFAUser(
        consumerType: ConsumerType,
        deviceToken: suspend ()-> String,
        jwtIdToken: suspend () -> String,
        accessTokenProvider:suspend () -> String,
        loginType: LoginInfo
    ): LoginDto

    /**
     * Returns synchronously without suspending. enrollIfAlreadyMFAUser instead takes the device
     * token as a suspend provider, which is only produced when that call invokes it.
     */
    fun getDeviceToken(): String?

    /**
     * Scopes come back as a single String for a ConsumerType. The same ConsumerType is also passed
     * to launchOAuth and enrollNewCredential.
     */
    fun getMFAScopes(consumerType: ConsumerType): String
}
