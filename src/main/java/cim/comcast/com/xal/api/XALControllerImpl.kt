/*
 * Acts as the single entry point for login, multi-factor enrollment, credential and push sign-in
 * operations, and forwards each call to an injected service. Login-related calls pick one of two
 * login services by comparing the login info's string form with "CIMA". Credential calls go to the
 * vault service, and push and device-token calls go to the FCM service. Many of these calls log to
 * or flush CloudWatch analytics afterwards. The services are injected when the object is
 * constructed, so every method depends on that injection having succeeded.
 */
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
import cim.comcast.com.xal.api.model.dto.UpdateDeviceTokenDto
import cim.comcast.com.xal.api.service.fcm.FcmService
import cim.comcast.com.xal.api.service.login.CSPWrapperLoginService
import cim.comcast.com.xal.api.service.login.CspLoginService
import cim.comcast.com.xal.api.service.vault.VaultService
import cim.comcast.com.xal.api.util.CimaLoginManager
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import cim.comcast.com.xal.core.service.backgroundprocessing.SignInRequestService

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of XALController.
 */
class XALControllerImpl : XALController, CoroutineScope {

    /**
     * Handles every login-related call whose login info reads "CIMA" as a string.
     */
    @Inject
    lateinit var cspLoginService: CspLoginService

    /**
     * Handles every login-related call whose login info string is anything other than "CIMA".
     */
    @Inject
    lateinit var cspWrapperLoginService: CSPWrapperLoginService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var fcmService: FcmService

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * The lateinit fields above are set only by this call, so reading one before injection
     * completes throws UninitializedPropertyAccessException.
     */
    init {
        // Services are injected directly into this implementation.
        XALProvider.injectionComponent.inject(this)
    }

    /**
     * Coroutines launched in this scope run on the main thread. The context holds no Job, so
     * launched coroutines have no common parent, and the scope cannot be cancelled as a whole.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getMFAScopes(consumerType: ConsumerType): String =
        CimaLoginManager.getCIMAClientScopes(consumerType)

    override fun launchOAuth(
        context: Context,
        consumerType: ConsumerType,
        fcmRegistrationToken: String
    ) {
        cspLoginService.login(context, consumerType, fcmRegistrationToken)
    }

    override suspend fun saveOAuthParams(intent: Intent) = cspLoginService.saveOAuthParams(intent)

    /**
     * Routing compares toString() with the exact, case-sensitive text "CIMA". Any other text, such
     * as "cima", is sent to the wrapper service.
     */
    override suspend fun getMobilePhoneNumber(loginInfo: LoginInfo): LoginDto? = when (loginInfo.toString() == "CIMA") {
        true -> cspLoginService.getMobilePhone()
        else -> cspWrapperLoginService.getMobilePhone()
    }

    /**
     * custGuid is accepted but not forwarded; only the phone number reaches either service.
     */
    override suspend fun setMobilePhoneNumber(
        phoneNumber: String,
        custGuid: String,
        loginInfo: LoginInfo
    ): LoginDto? = when (loginInfo.toString() == "CIMA") {
        true -> cspLoginService.saveMobilePhone(phoneNumber)
        else -> cspWrapperLoginService.saveMobilePhone(phoneNumber)
    }

    /**
     * Returns whatever LoginDto the chosen service produces for the one-time code, including null.
     */
    override suspend fun verifyMobilePhoneNumber(otp: String, loginInfo: LoginInfo): LoginDto?  {
        return when (loginInfo.toString() == "CIMA") {
            true -> cspLoginService.verifyMobilePhone(otp)
            else -> cspWrapperLoginService.verifyMobilePhone(otp)
        }
    }

    /**
     * custGuid is not forwarded; each service reads the email without it.
     */
    override suspend fun getEmail(custGuid: String, loginInfo: LoginInfo): LoginDto? {
        return when (loginInfo.toString() == "CIMA"){
            true -> cspLoginService.getEmail()
            else -> cspWrapperLoginService.getEmail()
        }
    }

    override suspend fun setEmail(emailId: String, custGuid: String, loginInfo: LoginInfo): LoginDto?  {
        return when (loginInfo.toString() == "CIMA"){
            true -> cspLoginService.postEmail(emailId)
            else -> cspWrapperLoginService.postEmail(emailId)
        }
    }

    override fun verifyEmail(custGuid: String, accessToken: String) {
        TODO("not implemented")
    }

    /**
     * Any result of postTwoFactorAuth is discarded, so this overload returns Unit whichever
     * service runs.
     */
    override suspend fun enrollNewCredential(loginInfo: LoginInfo) {
        when (loginInfo.toString() == "CIMA") {
            true -> cspLoginService.postTwoFactorAuth()
            else -> cspWrapperLoginService.postTwoFactorAuth()
        }
    }

    override suspend fun continueEnrollment(loginInfo: LoginInfo): LoginDto = when (loginInfo.toString() == "CIMA") {
        true -> cspLoginService.startEnrollment()
        else -> cspWrapperLoginService.startEnrollment()
    }

    /**
     * Because loginInfo is nullable, a null value becomes the string "null" and is routed to the
     * wrapper service. Only a value whose text is exactly "CIMA" reaches cspLoginService.
     */
    override suspend fun is2SVEnabled(loginInfo: LoginInfo?): LoginDto {
        val loginDto = if (loginInfo.toString() != "CIMA") {
            cspWrapperLoginService.getTwoFactorAuth(loginInfo)
        } else {
            cspLoginService.getTwoFactorAuth(loginInfo)
        }

        // Logs the 2SV result from whichever branch ran before returning it unchanged.
        CloudWatchAnalyticsUtil.logIs2SVEnabled(loginDto)

        return loginDto
    }


    /**
     * On each branch, enrollment runs first and then postEventStatus is called on the same
     * service. The DTO returned is the enrollment result, and the status call's result is ignored.
     * If enrollment throws, the status post, logging and flush are all skipped.
     */
    override suspend fun enrollNewCredential(consumerType: ConsumerType, deviceToken: String, jwtIdToken: String, accessToken: String, loginInfo: LoginInfo): LoginDto {
        val loginDto = if (loginInfo.toString() == "CIMA") {
            val dto = cspLoginService.enrollNewCredential(consumerType, deviceToken, jwtIdToken, accessToken, loginInfo)
            cspLoginService.postEventStatus()
            dto
        } else {
            val dto = cspWrapperLoginService.enrollNewCredential(consumerType, deviceToken, jwtIdToken, accessToken, loginInfo)
            cspWrapperLoginService.postEventStatus()
            dto
        }

        // Logs the enrollment outcome, then flushes so the buffered analytics are sent.
        CloudWatchAnalyticsUtil.logEnrollNewCredential(loginDto)
        CloudWatchAnalyticsUtil.flush()

        return loginDto
    }

    /**
     * The three token arguments are suspend lambdas passed on without being called. The chosen
     * service therefore decides whether and when to fetch each token.
     */
    override suspend fun enrollIfAlreadyMFAUser(
        consumerType: ConsumerType,
        deviceToken: suspend () -> String,
        jwtIdToken: suspend () -> String,
        accessTokenProvider: suspend () -> String,
        loginType: LoginInfo
    ): LoginDto = when (loginType.toString() == "CIMA") {
        true -> cspLoginService.enrollIfAlreadyMFAUser(
            consumerType,
            deviceToken,
            jwtIdToken,
            accessTokenProvider,
            loginType
        )
        else -> cspWrapperLoginService.enrollIfAlreadyMFAUser(
            consumerType,
            deviceToken,
            jwtIdToken,
            accessTokenProvider,
            loginType
        )
    }

    /**
     * Removes the account through the vault service, then flushes analytics. If removeAccount
     * throws, the flush does not run.
     */
    override suspend fun unEnrollCredential(
        jwtIdToken: String,
        accessToken: String,
        authenticatorId: String,
        loginInfo: LoginInfo
    ): DeleteCredentialDto {
        val deleteCredentialDto =
            vaultService.removeAccount(jwtIdToken, accessToken, authenticatorId, loginInfo)
        CloudWatchAnalyticsUtil.flush()

        return deleteCredentialDto
    }


    /**
     * Returns the vault service's OTP for the given authenticator unchanged.
     */
    override suspend fun getOtp(authenticatorId: String) = vaultService.getOTP(authenticatorId)

    override suspend fun getActiveCredentials() = vaultService.getCredentialList()

    override suspend fun getActiveCredentialsStatusOnly() =
        vaultService.getCredentialStatusOnlyList()

    /**
     * The map is keyed by String, with a CredentialStatus for each entry, exactly as the vault
     * service builds it.
     */
    override suspend fun getLocalCredentials(): Map<String, CredentialStatus> {
        return vaultService.getLocalCredentialList()
    }

    /**
     * Passes all four arguments straight to the vault service; nothing is logged or flushed here.
     */
    override suspend fun getCredentialState(
        jwtIdToken: String,
        accessToken: String,
        authenticatorId: String,
        loginInfo: LoginInfo
    ): AuthenticatorIdStateDto {
        return vaultService.getCredentialState(jwtIdToken, accessToken, authenticatorId, loginInfo)
    }

    /**
     * Stores the new FCM registration token through the FCM service and returns its list of update
     * results.
     */
    override suspend fun setNewDeviceToken(deviceToken: String): List<UpdateDeviceTokenDto> {
        return fcmService.saveFCMRegistrationToken(deviceToken)
    }

    override fun getDeviceToken(): String? = fcmService.getDeviceToken()

    /**
     * Every fetchCurrentPushTransactions overload fetches first and flushes analytics second. The
     * flush runs only if the fetch returns normally.
     */
    override suspend fun fetchCurrentPushTransactions(): List<SignInRequestNotification> {
        val transactions = fcmService.fetchCurrentTransactions()
        CloudWatchAnalyticsUtil.flush()

        return transactions
    }

    /**
     * Looks up the pending transaction for one authenticator; null is passed through from the FCM
     * service.
     */
    override suspend fun fetchCurrentPushTransactions(authenticatorId: String): SignInRequestNotification? {
        val transaction = fcmService.fetchCurrentTransaction(authenticatorId)
        CloudWatchAnalyticsUtil.flush()

        return transaction
    }

    /**
     * Resolves a transaction from raw notification key-value data, such as a push message payload.
     */
    override suspend fun fetchCurrentPushTransactions(notification: Map<String, String>): SignInRequestNotification? {
        val transaction = fcmService.fetchCurrentPushTransactions(notification)
        CloudWatchAnalyticsUtil.flush()

        return transaction
    }

    /**
     * T and A only constrain the Class objects handed to the FCM service, which decides how the
     * notification and its response actions are built. Unlike the fetch methods, this one does not
     * flush analytics.
     */
    override suspend fun <T : SignInRequestService, A : Activity> displayPushTransaction(
        data: Map<String, String>,
        pushIconResourceId: Int,
        negativeResponse: Int,
        positiveResponse: Int,
        classToProcessPushIntent: Class<A>,
        signInService: Class<T>
    ) {

        fcmService.displayPushTransaction(
            data,
            pushIconResourceId,
            negativeResponse,
            positiveResponse,
            classToProcessPushIntent,
            signInService
        )
    }

    /**
     * isTransactionVerified is forwarded unchanged together with the transaction. The FCM
     * service's result is returned after analytics are flushed.
     */
    override suspend fun authenticatePush(
        authenticatorId: String,
        transaction: SignInRequestNotification,
        isTransactionVerified: Boolean
    ): AuthenticatePushDto {
        val authenticatePushDto =
            fcmService.authenticatePush(authenticatorId, transaction, isTransactionVerified)
        CloudWatchAnalyticsUtil.flush()

        return authenticatePushDto
    }

    /**
     * Returns the vault service's shared-secret JSON for the authenticator without transformation.
     */
    override suspend fun getSharedSecretJson(authenticatorId: String) =
        vaultService.getSharedSecretJson(authenticatorId)

    override fun authenticatePushWithBiometrics() {
        // Intentionally left empty
    }


    // Runs downloadResourceArchiveFromUrl2 on the IO dispatcher; the arguments are not used.
    suspend fun downloadResourceArchiveFromUrl(urlString: String, context: Context): Boolean = withContext(Dispatchers.IO) {
        downloadResourceArchiveFromUrl2()
    }

    suspend fun downloadResourceArchiveFromUrl2(): Boolean = withContext(Dispatchers.IO) {
        true
    }
}
