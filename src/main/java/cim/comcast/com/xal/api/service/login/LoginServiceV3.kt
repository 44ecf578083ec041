/*
 * Drives multi-factor enrollment: identity tokens, from a browser login callback or passed in by
 * the caller, become a customer id, and then a chain of server calls ends in a stored credential.
 * Each server event goes to a private process method that maps its status code to a LoginDto and,
 * on success, issues the next call: status lookup, optional customer record creation,
 * authenticator id creation with secret decryption, device token, customer info, status update.
 * The steps share customerId, registrationCode, authenticatorId, entity and eventStatusBuilder on
 * the instance, plus enrolment flags kept by SharedPreferencesManager. Subclasses supply the
 * hand-off points, and completeProcessSuccess moves the temporary entity into the vault.
 */
package cim.comcast.com.xal.api.service.login

import android.app.Activity
import android.cim.comcast.com.comcastmobilevault.Vault
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import cim.comcast.com.xal.BrowserActivity
import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.model.CredentialStatus
import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.api.service.vault.VaultService
import cim.comcast.com.xal.api.util.CimaLoginManager
import cim.comcast.com.xal.api.util.XerxesLoginManager
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.model.otp.DalnenexOTPEntity
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.AuthenticatorIdCreateController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.event.AuthenticatorIdCreateEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.AuthenticatorIdDeleteController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.event.AuthenticatorIdDeleteEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.CustGuidCreateController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.event.CustGuidCreateResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.EventStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.CustGuidInfoController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.event.CustGuidInfoResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.CustGuidStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.event.CustGuidStatusResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.model.response.AuthenticatorBindInfo
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.CustGuidUpdateController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.event.CustGuidUpdateResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.GenerateDeviceTokenController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.event.GenerateDeviceTokenEvent
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import cim.comcast.com.xal.core.util.CryptoUtil
import cim.comcast.com.xal.core.util.CustomTabsUtil
import cim.comcast.com.xal.core.util.DeviceUtil
import cim.comcast.com.xal.core.util.TextUtil
import cim.comcast.com.xal.core.util.XpkiCertificateHelper
import com.auth0.android.jwt.DecodeException
import java.util.Date
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import cim.comcast.com.xal.core.util.getCurrentResultStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Abstract, so a subclass must supply checkPhoneAndEmail, getMultiFactorAuth and the String?
 * overload of getTwoFactorAuth; the flow here calls into them where it hands off. appId tags every
 * analytics event and server call, and appCtx starts activities and reads string resources.
 */
abstract class LoginServiceV3(
    val appId: String,
    val appCtx: Context
) : CoroutineScope {

    /**
     * The scope holds only the main dispatcher and no Job, so the launch in postEventStatus starts
     * a coroutine with no parent that nothing in this class cancels. Each process method moves
     * itself to Dispatchers.IO with withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @Inject
    lateinit var getCustGuidStatusController: CustGuidStatusController

    @Inject
    lateinit var getCustGuidInfoController: CustGuidInfoController

    @Inject
    lateinit var patchCustGuidUpdateController: CustGuidUpdateController

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var vault: Vault

    @Inject
    lateinit var postCustGuidCreateController: CustGuidCreateController

    @Inject
    lateinit var postAuthenticatorIdCreateController: AuthenticatorIdCreateController

    @Inject
    lateinit var authenticatorIdDeleteController: AuthenticatorIdDeleteController

    @Inject
    lateinit var postGenerateDeviceTokenController: GenerateDeviceTokenController

    @Inject
    lateinit var eventStatusController: EventStatusController

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Unlike the fields above, this one is not injected. enrollNewCredential assigns the helper
     * that made the user's certificate; until then, the default one answers getCertificateId()
     * (with null: no certificate is named).
     */
    var xpkiCertificateHelper: XpkiCertificateHelper = XpkiCertificateHelper.DEFAULT_INSTANCE

    private val TAG: String = LoginServiceV3::class.java.canonicalName

    /**
     * Set by whichever entry point ran last (enrollIfAlreadyMFAUser, enrollNewCredential,
     * saveOAuthParams or getTwoFactorAuth); startEnrollment and every process method read it, so
     * one of them must run first or the lateinit read throws.
     */
    lateinit var customerId: String
    /**
     * Collects comma-ended step markers in the order the steps ran, and postEventStatus sends its
     * whole text. This class only appends to it, so a second enrollment on the same instance adds
     * to the earlier markers.
     */
    val eventStatusBuilder = StringBuilder()
    /**
     * Counts decrypt retries in processAuthenticatorIdCreateEvent. It is reset to 0 only when the
     * limit is reached, so its value carries over between calls on the same instance.
     */
    private var badDecryptRetriedTimes = 0
    /**
     * Regenerated before every authenticator id create request. The value sent is also copied to a
     * local, so the decryption key uses the code that went with that request even after a retry
     * overwrites this field.
     */
    private lateinit var registrationCode: String
    lateinit var mfaStatus: String
    /**
     * Sent with every device token request. login, enrollIfAlreadyMFAUser and enrollNewCredential
     * set it; if the chain reaches a device token request before any of them ran, the lateinit
     * read throws.
     */
    private lateinit var parentAppFcmRegistrationToken: String
    /**
     * Holds the temporary credential entity between steps. It is built after decryption, reloaded
     * from the vault in processCustGuidInfoEvent and completeProcessSuccess, and read by
     * postEventStatus for custGuid and uuid.
     */
    private var entity: DalnenexOTPEntity? = null
    /**
     * Set from the create response, or from a stored entity's uuid when enrolment resumes.
     * Analytics events from the device token, info and delete steps carry it.
     */
    var authenticatorId: String = ""
        set(value) {
            field = value
        }

    /**
     * Base-class init runs before any subclass initializer, so the injected fields are ready
     * before subclass code runs.
     */
    init {
        XALProvider.injectionComponent.inject(this)
    }

    /**
     * Starts the browser sign-in. The result comes back later as an intent that saveOAuthParams
     * reads; the FCM token is kept for the device token request.
     */
    open fun login(context: Context, consumerType: ConsumerType, fcmRegistrationToken: String) {
        parentAppFcmRegistrationToken = fcmRegistrationToken

        // context must be an Activity, or the cast throws ClassCastException. When custom tabs are
        // supported, the login URL opens in one; otherwise BrowserActivity is started with the
        // consumer type and redirect value as extras.
        if (CustomTabsUtil.isCustomTabsSupported(context as Activity)) {
            val buildUrl =
                CimaLoginManager.getCIMALoginURL(consumerType, CimaLoginManager.CIMA_LOGIN_PARAM_REDIRECT_VALUE)
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            // Assigning flags replaces whatever the builder put on the intent, and the two
            // addFlags calls then add to it. NEW_TASK lets the start work from appCtx, which
            // Android requires when the starting context is not an Activity.
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(appCtx, Uri.parse(buildUrl))
            CloudWatchAnalyticsUtil.logDeviceCustomTabLogin(appId)
        } else {
            val intent = Intent(appCtx, BrowserActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The cast needs the ConsumerType value to be Parcelable at runtime; otherwise it
            // throws ClassCastException.
            intent.putExtra(KEY_CONSUMER_TYPE, consumerType as Parcelable)
            intent.putExtra(KEY_REDIRECT_CALLBACK, CimaLoginManager.CIMA_LOGIN_PARAM_REDIRECT_VALUE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appCtx.startActivity(intent)
            CloudWatchAnalyticsUtil.logDeviceWebViewLogin(appId)
            CloudWatchAnalyticsUtil.logDeviceChromeCustomTabsUnsupported(appId)
        }
    }

    /**
     * Enrolls a user the server may already know. The suspend suppliers give the tokens, which
     * become a customer id and an access token, and the server status lookup then decides whether
     * enrollNewCredential runs. Returns UAA_3101 when the vault already holds the user and
     * IJWT_3102 when a token cannot be decoded.
     */
    suspend fun enrollIfAlreadyMFAUser(
        consumerType: ConsumerType,
        deviceToken: suspend () -> String?,
        jwtIdToken: suspend () -> String?,
        accessIdToken: suspend () -> String?,
        loginInfo: LoginInfo
    ): LoginDto {
        CloudWatchAnalyticsUtil.logDeviceTokenLogin(appId)

        // Any?.toString() stores the text "null" if the supplier returns null. The supplier is
        // called again below for fcmIdToken, which stays nullable.
        this.parentAppFcmRegistrationToken = deviceToken().toString()

        val jwtIdToken = jwtIdToken()
        val accessToken = accessIdToken()
        val fcmIdToken = deviceToken()

        Timber.d("enrollIfAlreadyMFAUser! invoked")

        return try {
            // The pair holds the customer id first and the processed access token second.
            // LoginInfo's string form picks the parser: exactly "CIMA" uses CimaLoginManager, and
            // anything else uses XerxesLoginManager. Null tokens reach the parser as the text
            // "null".
            val customerIdAndAccessToken: Pair<String, String> =
                if (loginInfo.toString() == "CIMA") {
                    CimaLoginManager.processToken(jwtIdToken.toString(), accessToken.toString())
                } else {
                    XerxesLoginManager.processToken(jwtIdToken.toString(), accessToken.toString())
                }

            customerId = customerIdAndAccessToken.first
            sharedPreferencesManager.userId = customerId  //save userId onto the sharedPreferencesManager

            //save the updated access token for the identified token provider.
            loginInfo.accessToken = customerIdAndAccessToken.second
            sharedPreferencesManager.saveAccessToken(loginInfo)
            // The vault check comes after the id and token are saved, so an already-added user
            // still leaves them stored.
            if (vaultService.isUserAlreadyAdded(customerId)) {
                LoginDto("A_XAL_ENC_UAA_3101", "User already added", null)
            } else {
                // The cast assumes the controller returns a CustGuidStatusResponseEvent. Any other
                // event type throws ClassCastException, and the same holds for every such cast in
                // this class.
                val getMFAStatusResponseEvent =
                    getCustGuidStatusController.getCustGuidStatus(
                        appId, customerId
                    ) as CustGuidStatusResponseEvent
                processGetMFAStatusEvent(
                    getMFAStatusResponseEvent,
                    consumerType,
                    fcmIdToken,
                    jwtIdToken,
                    accessToken,
                    loginInfo
                )
            }
        } catch (askForReLogin: DecodeException) {
            // Only DecodeException is caught. Other exceptions from the parsers, the vault or the
            // network reach the caller.
            LoginDto(
                "A_XAL_ENC_IJWT_3102",
                "Invalid JWT Token.",
                null
            )
        }
    }

    /**
     * Picks the auto-enroll outcome from the status code. 200 goes on to enrollNewCredential only
     * when customerId equals the stored userId, 404 means the user is not enrolled, and any other
     * code is put into the message text; for example, 503 ends in "custGuidStatus: 503".
     */
    private suspend fun processGetMFAStatusEvent(
        event: CustGuidStatusResponseEvent,
        consumerType: ConsumerType,
        fcmIdToken: String?,
        idTokenProvider: String?,
        accessTokenProvider: String?,
        loginType: LoginInfo
    ): LoginDto {
        return withContext(Dispatchers.IO) {
            when (val code = event.code) {
                200 -> {
                    val userId = sharedPreferencesManager.userId
                    // This is an exact, case-sensitive comparison, unlike the lowercase custGuid
                    // match in processGetCustGuidStatusEvent.
                    if (customerId != userId) {
                        LoginDto(
                            "A_XAL_F_AUT_MFA_888",
                            "Auto-enroll if MFA non-matching custGuid from custGuidStatus result",
                            null
                        )
                    } else {
                        Timber.d("enrollIfAlreadyMFAUser triggered after all necessary checks")
                        // The nullable tokens go through toString(), so a null becomes the text
                        // "null" and passes enrollNewCredential's null check.
                        enrollNewCredential(
                            consumerType,
                            fcmIdToken.toString(),
                            idTokenProvider.toString(),
                            accessTokenProvider.toString(),
                            loginType
                        )
                    }
                }
                404 -> LoginDto("A_XAL_F_AUT_MFA_404", "user is NOT yet enrolled on MFA", null)
                else -> LoginDto(
                    "A_XAL_F_AUT_MFA_999",
                    "Auto-enroll if MFA, unexpected error response from custGuidStatus: $code",
                    null
                )
            }
        }
    }

    /**
     * Full enrollment entry. It checks the inputs, derives the customer id, creates the xPKI
     * certificate and hands the rest to checkPhoneAndEmail. Each early exit has its own code:
     * U_N_R_R for a null argument, CNC_9101 for no certificate, EUID_3103 for a blank id, UAA_3101
     * for a user already in the vault, and IJWT_3102 for a decode failure inside the try.
     */
    open suspend fun enrollNewCredential(
        consumerType: ConsumerType?,
        deviceToken: String?,
        jwtIdToken: String?,
        accessToken: String?,
        loginInfo: LoginInfo?
    ): LoginDto = coroutineScope {
        // Tokens are only reported as present or absent
        Timber.d("@enrollNewCredential with:\nconsumerType=$consumerType\ndeviceToken=$deviceToken\nidToken=${jwtIdToken?.let { "<redacted>" }}\naccessToken=${accessToken?.let { "<redacted>" }}\nloginInfo=$loginInfo\ndeviceId=${DeviceUtil.DEVICE_ID}")
        // A single null argument rejects the whole call. The logged map replaces each null with
        // "-", so every value is a String.
        if (consumerType == null || deviceToken == null || jwtIdToken == null || accessToken == null || loginInfo == null) {
            CloudWatchAnalyticsUtil.logNonFatalError(
                "Unexpected null request received",
                null,
                mapOf(
                    "consumerType" to consumerType?.toString(),
                    "deviceToken" to deviceToken,
                    "idToken" to jwtIdToken?.let { "<redacted>" },
                    "accessToken" to accessToken?.let { "<redacted>" },
                    "loginInfo" to loginInfo?.type
                ).mapValues { it.value ?: "-" }
            )
            return@coroutineScope LoginDto("A_XAL_U_N_R_R", "Unexpected null request received", null)
        }

        // Kept for the device token request later in the chain.
        parentAppFcmRegistrationToken = deviceToken
        // processToken runs before the try below, so a DecodeException here is not turned into
        // IJWT_3102 and reaches the caller. The second element binds to a local authenticatorId
        // that hides the property of that name; that local is what gets saved as the access token
        // further down.
        val (source, authenticatorId) = if (loginInfo.toString() == "CIMA") {
            CimaLoginManager.processToken(
                jwtIdToken = jwtIdToken,
                accessToken = accessToken
            )
        } else {
            XerxesLoginManager.processToken(
                idToken = jwtIdToken,
                accessToken = accessToken
            )
        }

        // Get customer id from decoded JWT Token
        customerId = source
        // Create XPKI certificate
        // Use async/await
        val certIsCreated = async(coroutineContext) {
            // Inside coroutineScope, coroutineContext is that scope's own context, so the async
            // child runs on the caller's dispatcher and is awaited at once; the steps below wait
            // for the certificate. Replacing xpkiCertificateHelper here also changes the
            // certificate id that every later authenticator id create request sends.
            xpkiCertificateHelper = XpkiCertificateHelper(
                accessToken = accessToken,
                idToken = jwtIdToken,
                authorityId = loginInfo.type
            )
            xpkiCertificateHelper.launch()
            xpkiCertificateHelper.certCreated
        }

        // On failure, the helper's stored exception feeds the message, the tracking event and a
        // separate log; the separate log runs only when an exception was recorded. A null
        // exception shows as "null" in the message and "-" in the tracking event.
        if (!certIsCreated.await()) {
            val loginDto = LoginDto(
                "A_XAL_CNC_9101",
                "Certificate not created - ${xpkiCertificateHelper.certCreationException?.localizedMessage}",
                null
            )
            CloudWatchAnalyticsUtil.logTrackingEventOperationsXpki(
                apiStatus = "A_XAL_CNC_9101",
                appName = appId,
                apiName = "create xpki cert",
                authenticatorId = null,
                custGuId = xpkiCertificateHelper.userCustGuid.getCurrentResultStatus(),
                failureReason = xpkiCertificateHelper.certCreationException?.toString() ?: "-",
            )
            if (xpkiCertificateHelper.certCreationException != null) {
                CloudWatchAnalyticsUtil.logXpkiFailedToCreateCRT(customerId, xpkiCertificateHelper.certCreationException)
            }
            return@coroutineScope loginDto
        }

        try {
            // An empty or whitespace-only id stops here, before any server call.
            if (customerId.isBlank()) {
                CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
                    apiStatus = "A_XAL_ENC_EUID_3103",
                    appName = appId,
                    apiName = "cima_token_login",
                    authenticatorId = null,
                    custGuId = null
                )
                return@coroutineScope LoginDto("A_XAL_ENC_EUID_3103", "Empty user ID.", null)
            }

            // Check whether the user has already added or not
            if (vaultService.isUserAlreadyAdded(customerId)) {
                clearControllers()
                CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
                    "A_XAL_ENC_UAA_3101",
                    appId,
                    "cima_token_login",
                    null,
                    customerId
                )
                return@coroutineScope LoginDto("A_XAL_ENC_UAA_3101", "User already added", null)
            }

            CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
                "A_XAL_ENC_3200",
                appId,
                "cima_token_login",
                null,
                customerId
            )

            // clearControllers runs only when the customer differs from the stored userId. For the
            // same user, the stored state is left as it is, including the enrolment flags that
            // processPostCustGuidCreateResponseEvent and processGenerateDeviceTokenEvent read.
            val existingCustomerId = sharedPreferencesManager.userId
            if (customerId != existingCustomerId)
                clearControllers()

            sharedPreferencesManager.userId = customerId
            // authenticatorId here is the local from the destructuring above, the processed access
            // token, not the property.
            loginInfo.accessToken = authenticatorId
            sharedPreferencesManager.saveAccessToken(loginInfo)

            // From here the result is whatever the subclass returns.
            return@coroutineScope checkPhoneAndEmail()
        } catch (e: DecodeException) {
            CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
                apiStatus = "A_XAL_ENC_IJWT_3102",
                appName = appId,
                apiName = "cima_token_login",
                authenticatorId = null,
                custGuId = null
            )
            return@coroutineScope LoginDto("A_XAL_ENC_IJWT_3102", "Invalid JWT Token.", null)
        }

    }

    /**
     * Reads the login callback that the browser sends back after login(): a VIEW intent whose data
     * yields a customer id and an access token. Returns A_XAL_CWL_UAA_3101 when the vault already
     * holds the user and otherwise the result of checkPhoneAndEmail. A non-VIEW or dataless intent
     * gives NVI_3104.
     */
    suspend fun saveOAuthParams(intent: Intent): LoginDto {
        return withContext(Dispatchers.IO) {
            val action = intent.action
            val data = intent.dataString
            Timber.d("@processNewIntent()... Checking intent at MainActivity")
            var loginDto: LoginDto? = null
            if (Intent.ACTION_VIEW == action && data != null) {
                Timber.d("DeepLink data received")
                // The callback carries its parameters in the fragment, read them as a query instead
                val uri = Uri.parse(Regex("#").replaceFirst(data, "?"))
                if ("callback" == uri.authority) {
                    try {
                        // This overload reads the tokens from the parsed uri; a DecodeException
                        // from it maps to IJWT_3102 below.
                        val customerIdAndAccessToken = CimaLoginManager.processToken(uri)
                        customerId = customerIdAndAccessToken.first
                        if (customerId.isBlank()) {
                            CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
                                "A_XAL_CWL_3102", appId, "cima login", null, null
                            )
                            loginDto = LoginDto("A_XAL_CWL_3102", "jwtIdToken/accessToken is empty", null)
                        } else {
                            Timber.d("Activity launched from deep link, intent has CIMA tokens")
                            // userId is replaced only after this comparison, so clearControllers
                            // still sees a switch from a previous user.
                            val userId = sharedPreferencesManager.userId
                            if (customerId != userId) {
                                clearControllers()
                            }
                            sharedPreferencesManager.userId = customerId
                            // The new LoginInfo is tagged "CIMA", the same text the other entry
                            // points compare against to choose the CIMA parser.
                            val loginInfo = LoginInfo("CIMA", customerIdAndAccessToken.second)
                            sharedPreferencesManager.saveAccessToken(loginInfo)
                            if (vaultService.isUserAlreadyAdded(customerId)) {
                                clearControllers()
                                CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
                                    "A_XAL_CWL_UAA_3101", appId, "cima login", null, customerId
                                )
                                loginDto = LoginDto("A_XAL_CWL_UAA_3101", "User already added", null)
                            } else {
                                CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
                                    "A_XAL_CWL_3200", appId, "cima login", null, customerId
                                )
                                loginDto = checkPhoneAndEmail()
                                Log.e("", "" + loginDto)
                            }
                        }
                    } catch (askForReLogin: DecodeException) {
                        CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
                            "A_XAL_ENC_IJWT_3102", appId, "cima_token_login", null, null
                        )
                        loginDto = LoginDto("A_XAL_ENC_IJWT_3102", "Invalid JWT Token", null)
                    }
                } else if (TextUtil.notNullAndEqualsIgnoreCase("totp", uri.authority)) {
                    loginDto = LoginDto("A_XAL_ENC_IUA_3105", "Invalid uri authority", null)
                }
            } else {
                loginDto = LoginDto("A_XAL_ENC_NVI_3104", "Intent is not valid", null)
            }
            // loginDto stays null only for a VIEW intent whose authority matches neither branch,
            // and that case gets UE_3520.
            loginDto ?: LoginDto("A_XAL_ENC_UE_3520", "Unknown Error", null)
        }
    }

    /**
     * Picks the customer id for two-factor work and hands off to the subclass overload. With a
     * null loginInfo, the id comes from the single stored xPKI certificate; with tokens, it comes
     * from the token parser. Only the certificate path passes an id on; the token path passes null
     * and leaves the id in customerId.
     */
    suspend fun getTwoFactorAuth(loginInfo: LoginInfo?): LoginDto {
        var xPKIAuthenticationToken: String? = null

        if (loginInfo == null) {
            // Exactly one certificate is required. With zero, or with two or more, the token stays
            // null and 8888 is returned. For example, one entry keyed "k1" sets customerId to
            // "k1".
            val allCerts = XpkiCertificateHelper.DEFAULT_INSTANCE.allCertificates
            if (allCerts.size == 1) {
                allCerts.forEach { entry ->
                    xPKIAuthenticationToken = entry.key
                }
            }

            if (xPKIAuthenticationToken == null) {
                return LoginDto(
                    "A_XAL_GTFA_NT_8888",
                    "The sppliced LogingInfo object was null tokens and no xPKI certificates were available" +
                            "Either supply valid access and id tokens or suplly a null loginInfo object if attempting to leverage xPKI authentication (having supplied valid tokens during XALProvider.init() first",
                    null
                )
            } else {
                customerId = xPKIAuthenticationToken as String
            }
        } else {
            // Both tokens must be present; the !! uses below rely on this check.
            if (loginInfo.idToken == null || loginInfo.accessToken == null) {
                return LoginDto(
                    "A_XAL_GTFA_NT_9999",
                    "A LogingInfo object has been supplied for authentication but it contains null tokens, Supply valid access and id tokens or suplly a null loginInfo object if attempting to leverage xPKI authentication",
                    null
                )
            } else {
                val customerIdAndAccessToken =
                    if (loginInfo.toString() == "CIMA") {
                        CimaLoginManager.processToken(
                            loginInfo.idToken!!,
                            loginInfo.accessToken!!
                        )
                    } else {
                        XerxesLoginManager.processToken(
                            loginInfo.idToken!!,
                            loginInfo.accessToken!!
                        )
                    }

                customerId = customerIdAndAccessToken.first
                loginInfo.accessToken = customerIdAndAccessToken.second

                //save the updated access token for the identified token provider.
                sharedPreferencesManager.saveAccessToken(loginInfo)
            }
        }

        // The String? argument selects the abstract overload, so this call hands off to the
        // subclass and does not re-enter this method.
        return getTwoFactorAuth(xPKIAuthenticationToken)
    }

    /**
     * Starts the server chain for customerId, which an entry point must have set. The returned
     * LoginDto comes from the step where the chain stopped, or from getMultiFactorAuth when the
     * chain ran to the end.
     */
    suspend fun startEnrollment(): LoginDto {
        return withContext(Dispatchers.IO) {
            val custGuidStatusEvent = getCustGuidStatusController.getCustGuidStatus(
                appId, customerId
            ) as CustGuidStatusResponseEvent
            processGetCustGuidStatusEvent(custGuidStatusEvent)
        }
    }

    /**
     * 200 means the customer record exists: matching earlier bindings are deleted and a new
     * authenticator id is requested. 404 creates the record first, and that result decides the
     * next step. Every other code is logged, marked as an error in eventStatusBuilder and returned
     * with its own code, with 10001 mapped to the shared A_XAL_1104.
     */
    private suspend fun processGetCustGuidStatusEvent(event: CustGuidStatusResponseEvent):LoginDto {
        return withContext(Dispatchers.IO) {
            when (event.code) {
                200 -> {
                    registrationCode = DeviceUtil.getRegistrationCode(REGISTRATION_CODE_LENGTH)
                    eventStatusBuilder.append("mfa_user_get_success_@a,")
                    // A missing response body or object gives null here and skips the delete loop.
                    val authenticatorBindInfo: List<AuthenticatorBindInfo>? =
                        event.responseObject?.responseObj?.authenticatorBindInfo
                    val custGuid: String? = event.responseObject?.responseObj?.custGuid
                    if (authenticatorBindInfo != null && authenticatorBindInfo.isNotEmpty()) {
                        for (authBindInfo: AuthenticatorBindInfo in authenticatorBindInfo.iterator()) {
                            // A binding is deleted only when it names this device, the same app
                            // id, and a response custGuid equal to customerId ignoring case; for
                            // example, "ABC" and "abc" match.
                            if (DeviceUtil.DEVICE_ID == authBindInfo.deviceId) {
                                val customerIdLowerCase: String = customerId.toLowerCase(Locale.ROOT)
                                val custGuidLowerCase: String? = custGuid?.toLowerCase(Locale.ROOT)
                                if (customerIdLowerCase == custGuidLowerCase && appId == authBindInfo.appId) {
                                    // Delete the authenticator id already bound to this device and app id
                                    val event: AuthenticatorIdDeleteEvent = authenticatorIdDeleteController
                                        .postAuthenticatorIdDelete(authBindInfo.authenticatorId, customerId) as AuthenticatorIdDeleteEvent

                                    // The delete result is only logged and recorded. A failed
                                    // delete does not stop the create request below.
                                    processAuthenticatorIdDeleteEvent(event)

                                }
                            }
                        }
                    }

                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGS_0000",
                        appId,
                        "get cust guid",
                        null,
                        customerId
                    )

                    val sentRegistrationCode = registrationCode
                    val certificateId = xpkiCertificateHelper.getCertificateId()
                    val event: AuthenticatorIdCreateEvent = postAuthenticatorIdCreateController.postAuthenticatorIdCreate(customerId, registrationCode, certificateId) as AuthenticatorIdCreateEvent

                    processAuthenticatorIdCreateEvent(sentRegistrationCode, event)
                }
                // 404 is handled as a step, not a failure. Its marker is the same success marker
                // that 200 appends.
                404 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGS_NF_1404",
                        appId,
                        "get cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_get_success_@a,")
                    val event: CustGuidCreateResponseEvent = postCustGuidCreateController.createCustGuid(appId, customerId, null, null) as CustGuidCreateResponseEvent
                    processPostCustGuidCreateResponseEvent(event)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGS_SE_1500",
                        appId,
                        "get cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_get_error_@a,")
                    LoginDto("A_XAL_CGS_SE_1500", "Internal Server Error", null)
                }
                // 10001 is handled like the HTTP errors and uses the A_XAL_1104 code that the
                // other process methods also use for it.
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_1104",
                        appId,
                        "get cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_get_error_@a,")
                    LoginDto("A_XAL_1104", "Unknown Error", null)
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGS_BR_1400",
                        appId,
                        "get cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_get_error_@a,")
                    LoginDto("A_XAL_CGS_BR_1400", "Bad Request", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGS_UA_1401",
                        appId,
                        "get cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_get_error_@a,")
                    LoginDto("A_XAL_CGS_UA_1401", "UnAuthorized", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGS_UE_1520",
                        appId,
                        "get cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_get_error_@a,")
                    LoginDto("A_XAL_CGS_UE_1520", "Unknown Error", null)
                }
            }
        }
    }

    /**
     * Handles the result of creating the customer record. 200 continues to authenticator id
     * creation or, when a stored entity can be reused, goes straight to the device token request.
     * 208 returns AE_1208 without adding an event marker, and every other code is logged, marked
     * and returned.
     */
    private suspend fun processPostCustGuidCreateResponseEvent(event: CustGuidCreateResponseEvent) : LoginDto {
        return withContext(Dispatchers.IO) {
            return@withContext when (event.code) {
                200 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_ACG_0000",
                        appId,
                        "post cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_post_success_@a,")
                    // enrolmentAuthIdStatus is set to true in processAuthenticatorIdCreateEvent
                    // after a successful decrypt. When it is false, a new authenticator id is
                    // created. Otherwise, a uuid in the temporary entity stored under customerId
                    // is reused as authenticatorId, and the flow goes straight to the device token
                    // request. Without such a uuid, an authenticator id is created.
                    if (!sharedPreferencesManager.getEnrolmentAuthIdStatus()) {
                        registrationCode = DeviceUtil.getRegistrationCode(REGISTRATION_CODE_LENGTH)
                        val sentRegistrationCode = registrationCode
                        val certificateId = xpkiCertificateHelper.getCertificateId()
                        val createEvent: AuthenticatorIdCreateEvent = postAuthenticatorIdCreateController.postAuthenticatorIdCreate(customerId, registrationCode, certificateId) as AuthenticatorIdCreateEvent
                        processAuthenticatorIdCreateEvent(sentRegistrationCode, createEvent)
                    } else {
                        // The stored entity may be absent. Both a null entity and an empty uuid
                        // fall back to creating a new authenticator id.
                        val existingEntity = vaultService.getEntityTermporaryState(customerId)
                        val existingUuid = existingEntity?.uuid
                        if (!existingUuid.isNullOrEmpty()) {
                            // The reused uuid becomes authenticatorId, so the device token request
                            // and later analytics refer to the stored credential.
                            authenticatorId =
                                existingUuid
                            val createEvent:GenerateDeviceTokenEvent = postGenerateDeviceTokenController.postDeviceToken(appId, authenticatorId, parentAppFcmRegistrationToken) as GenerateDeviceTokenEvent

                            processGenerateDeviceTokenEvent(createEvent)
                        } else {
                            registrationCode = DeviceUtil.getRegistrationCode(REGISTRATION_CODE_LENGTH)
                            val sentRegistrationCode = registrationCode
                            val certificateId = xpkiCertificateHelper.getCertificateId()
                            val event: AuthenticatorIdCreateEvent = postAuthenticatorIdCreateController.postAuthenticatorIdCreate(customerId, registrationCode, certificateId) as AuthenticatorIdCreateEvent
                            processAuthenticatorIdCreateEvent(sentRegistrationCode, event)
                        }
                    }

                }
                // 208 ends the chain here, and no authenticator id is created on this path.
                208 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_ACG_AE_1208",
                        appId,
                        "post cust guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_ACG_AE_1208", "Custguid already exists in MFA DB", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_ACG_SE_1500",
                        appId,
                        "post cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_post_error_@a,")
                    LoginDto("A_XAL_ACG_SE_1500", "Internal Server Error", null)
                }
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_1104",
                        appId,
                        "post cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_post_error_@a,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_ACG_BR_1400",
                        appId,
                        "post cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_post_error_@a,")
                    LoginDto("A_XAL_ACG_BR_1400", "Bad Request", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_ACG_UA_1401",
                        appId,
                        "post cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_post_error_@a,")
                    LoginDto("A_XAL_ACG_UA_1401", "UnAuthorized", null)
                }
                403 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_ACG_NF_1403",
                        appId,
                        "post cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_post_error_@a,")
                    LoginDto("A_XAL_ACG_NF_1403", "Forbidden", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_ACG_UE_1520",
                        appId,
                        "post cust guid",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_post_error_@a,")
                    LoginDto("A_XAL_ACG_UE_1520", "Unknown Error", null)
                }
            }
        }
    }

    /**
     * On 200, continues to the customer info fetch, or goes straight to the status update when
     * getEnrolmentCustGuidInfoStatus shows an earlier run already stored the info. Other codes end
     * the chain with their own code; the else branch logs without authenticatorId, unlike the
     * named codes.
     */
    private suspend fun processGenerateDeviceTokenEvent(event: GenerateDeviceTokenEvent) : LoginDto {
        return withContext(Dispatchers.IO) {
            return@withContext when (event.code) {
                200 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_INDT_0000",
                        appId,
                        "generate devicetoken",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_device_token_post_success_@a,")
                    if (!sharedPreferencesManager.getEnrolmentCustGuidInfoStatus()) {
                        val custGuidInfoEvent: CustGuidInfoResponseEvent = getCustGuidInfoController.getCustGuidInfo(customerId, authenticatorId) as CustGuidInfoResponseEvent
                        processCustGuidInfoEvent(custGuidInfoEvent)
                    } else {
                        // Requests "ACTIVE" for appId and customerId, and the update result
                        // decides the final step.
                        val updateEvent: CustGuidUpdateResponseEvent = patchCustGuidUpdateController.getCustGuidUpdate(appId, customerId, "ACTIVE") as CustGuidUpdateResponseEvent
                        processCustGuidUpdate(updateEvent)
                    }
                }
                403 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_INDT_FB_1403",
                        appId,
                        "generate devicetoken",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_device_token_post_error_@a,")
                    LoginDto("A_XAL_INDT_FB_1403", "Forbidden", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_INDT_SE_1500",
                        appId,
                        "generate devicetoken",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_device_token_post_error_@a,")
                    LoginDto("A_XAL_INDT_SE_1500", "Internal Server Error", null)
                }
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_1104",
                        appId,
                        "generate devicetoken",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_device_token_post_error_@a,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_INDT_BR_1400",
                        appId,
                        "generate devicetoken",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_device_token_post_error_@a,")
                    LoginDto("A_XAL_INDT_BR_1400", "Bad Request", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_INDT_UA_1401",
                        appId,
                        "generate devicetoken",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_device_token_post_error_@a,")
                    LoginDto("A_XAL_INDT_UA_1401", "UnAuthorized", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_INDT_UE_1520",
                        appId,
                        "generate devicetoken",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_device_token_post_error_@a,")
                    LoginDto("A_XAL_INDT_UE_1520", "Unknown Error", null)
                }
            }
        }
    }

    /**
     * On 200, copies the profile fields from the response into the temporary entity, saves it,
     * sets the info flag so that a later run skips this fetch, and then requests the update. Every
     * other code ends the chain.
     */
    private suspend fun processCustGuidInfoEvent(event: CustGuidInfoResponseEvent):LoginDto {
        return withContext(Dispatchers.IO) {
            when (event.code) {
                200 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGNI_0000",
                        appId,
                        "cust guid info",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_info_get_success_@a@g@c,")
                    // The temporary entity is keyed by customerId. If none is stored, the safe-call
                    // assignments do nothing and null is passed to saveEntityTermporaryState.
                    entity = vaultService.getEntityTermporaryState(customerId)
                    // Each field also becomes null when the response body or its object is
                    // missing, so a 200 without a body still saves and continues.
                    entity?.alias = event.responseObject?.responseObj?.uid
                    entity?.firstName = event.responseObject?.responseObj?.firstName
                    entity?.lastName = event.responseObject?.responseObj?.lastName
                    entity?.billingAccountNumber =
                        event.responseObject?.responseObj?.billingAccountNumber
                    vaultService.saveEntityTermporaryState(entity)
                    // The flag is set before the update call, so a failed update still skips this
                    // fetch on the next run.
                    sharedPreferencesManager.setEnrolmentCustGuidInfoStatus(true)
                    val getCustGuidUpdate:CustGuidUpdateResponseEvent = patchCustGuidUpdateController.getCustGuidUpdate(appId, customerId, "ACTIVE") as CustGuidUpdateResponseEvent

                    processCustGuidUpdate(getCustGuidUpdate)
                }
                404 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGNI_NF_1404",
                        appId,
                        "cust guid info",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_info_get_error_@a@g@c,")
                    LoginDto("A_XAL_CGNI_NF_1404", "CustGuid not found", null)
                }
                403 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGNI_NF_1403",
                        appId,
                        "cust guid info",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_info_get_error_@a@g@c,")
                    LoginDto("A_XAL_CGNI_NF_1403", "Forbidden", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGNI_SE_1500",
                        appId,
                        "cust guid info",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_info_get_error_@a@g@c,")
                    LoginDto("A_XAL_CGNI_SE_1500", "Internal Server Error", null)
                }
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_1104",
                        appId,
                        "cust guid info",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_info_get_error_@a@g@c,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGNI_BR_1400",
                        appId,
                        "cust guid info",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_info_get_error_@a@g@c,")
                    LoginDto("A_XAL_CGNI_BR_1400", "Bad Request", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGNI_UA_1401",
                        appId,
                        "cust guid info",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_info_get_error_@a@g@c,")
                    LoginDto("A_XAL_CGNI_UA_1401", "UnAuthorized", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CGNI_UE_1520",
                        appId,
                        "cust guid info",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_user_info_get_error_@a@g@c,")
                    LoginDto("A_XAL_CGNI_UE_1520", "Unknown Error", null)
                }
            }
        }
    }

    /**
     * Last server step: a 200 counts only with a body and a non-empty statusCode, and
     * getMultiFactorAuth then produces the result. This method also has cases for 502, 503 and
     * 520, and its fallback puts the raw code into the message; for example, 418 gives "Unknown
     * status code received 418".
     */
    private suspend fun processCustGuidUpdate(event: CustGuidUpdateResponseEvent):LoginDto {
        return withContext(Dispatchers.IO) {
            return@withContext when (event.code) {
                200 -> {
                    // Read before the null check. When the body is null this value is null too,
                    // but the first branch catches that case first.
                    val jsonStatusCode = event.responseObject?.statusCode
                    when {
                        event.responseObject == null -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                "A_XAL_UCG_JRN_1101",
                                appId,
                                "update guid",
                                null,
                                customerId
                            )
                            LoginDto("A_XAL_UCG_JRN_1101", "JSON response nil", null)
                        }
                        TextUtil.isEmpty(jsonStatusCode) -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                "A_XAL_UCG_IJD_1103",
                                appId,
                                "update guid",
                                null,
                                customerId
                            )
                            LoginDto("A_XAL_UCG_IJD_1103", "Invalid JSON_Data from API response", null)
                        }
                        else -> {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                "A_XAL_UCG_0000",
                                appId,
                                "update guid",
                                null,
                                customerId
                            )
                            // No path in this method adds an event marker.
                            getMultiFactorAuth()
                        }
                    }
                }
                404 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_UCG_NF_1404",
                        appId,
                        "update guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_UCG_NF_1404", "CustGuid not found", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_UCG_SE_1500",
                        appId,
                        "update guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_UCG_SE_1500", "Internal Server Error", null)
                }
                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_UCG_BGW_1502",
                        appId,
                        "update guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_UCG_BGW_1502", "Bad Gateway", null)
                }
                503 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_UCG_SNA_1503",
                        appId,
                        "update guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_UCG_SNA_1503", "Service not available or connection timeout", null)
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_UCG_BR_1400",
                        appId,
                        "update guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_UCG_BR_1400", "Bad Request", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_UCG_UA_1401",
                        appId,
                        "update guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_UCG_UA_1401", "UnAuthorized", null)
                }
                520 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_UCG_UE_1520",
                        appId,
                        "update guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_UCG_UE_1520", "Unknown Error", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_UCG_UE_9999",
                        appId,
                        "update guid",
                        null,
                        customerId
                    )
                    LoginDto("A_XAL_UCG_UE_9999", "Unknown status code received ${event.code}", null)
                }
            }
        }
    }

    /**
     * Every authenticator id create request in this class ends here, with the registration code it
     * sent. A 200 with a body gives authenticatorId and an encrypted secret; the secret is
     * decrypted, stored in a new temporary entity and in the vault, and the device token request
     * follows. A bad decrypt retries with a fresh code up to the limit, while a null body, an
     * empty secret or any other status ends the chain.
     */
    private suspend fun processAuthenticatorIdCreateEvent(
        sentRegistrationCode: String?,
        event: AuthenticatorIdCreateEvent
    ): LoginDto {
        return withContext(Dispatchers.IO) {
            return@withContext when (event.code) {
                200 -> {
                    // The decryption key is the SHA-512 of the stored userId, lowercased, then
                    // "+", then the registration code that was sent with this create request. For
                    // example, userId "Ab1" with code "Q7x" hashes the text "ab1+Q7x"; real codes
                    // are REGISTRATION_CODE_LENGTH (16) characters. The lowercasing uses
                    // Locale.ROOT, as in processGetCustGuidStatusEvent, so the hashed text does
                    // not depend on the device language. The key reads
                    // sharedPreferencesManager.userId rather than customerId.
                    val registrationCodeAndCustGuidSha512 =
                        StringBuilder().append(sharedPreferencesManager.userId.toLowerCase(Locale.ROOT))
                            .append("+").append(sentRegistrationCode).toString()
                    // The salt, iteration count, IV and ciphertext all come from the response;
                    // only the key text is built on this device.
                    val secret = CryptoUtil.hashSha512(registrationCodeAndCustGuidSha512)
                    val responseObj = event.responseObject?.responseObj
                    if (responseObj != null) {
                        val pbeIterationCount = responseObj.pbeIterationCount
                        // authenticatorId is set before decryption, so it holds the new id even
                        // when decryption fails.
                        authenticatorId = responseObj.authenticatorId
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_AAID_0000",
                            appId,
                            "create authenticator id",
                            authenticatorId,
                            customerId
                        )
                        val networkTokenSecret =
                            try {
                                CryptoUtil.decryptSymcAES(secret,
                                    responseObj.pbeSalt,
                                    pbeIterationCount,
                                    responseObj.iv,
                                    responseObj.encryptedSecret)
                            } catch (e: BadPaddingException) {
                                Timber.e(e, "Got BadPaddingException when attempting to decrypt the result from a postAuthenticatorIdCreateController call")

                                CloudWatchAnalyticsUtil.logNonFatalError(
                                    "Got BadPaddingException when attempting to decrypt the result from a "
                                        + "postAuthenticatorIdCreateController call", e, mapOf(
                                        "failureReason" to responseObj.toString(),
                                        "badDecryptRetriedTimes" to badDecryptRetriedTimes.toString()))

                                // With the limit at 2, the counter goes from 0 to 1 to 2 over two
                                // retries, so one chain makes at most three create requests. The
                                // third failure resets the counter and returns BAD_DECRYPT_9999
                                // with the exception's message.
                                if (badDecryptRetriedTimes < MAX_BAD_DECRYPT_RETRIED_TIMES) {
                                    // Retry the authenticator id creation with a new registration code
                                    badDecryptRetriedTimes++
                                    registrationCode = DeviceUtil.getRegistrationCode(REGISTRATION_CODE_LENGTH)
                                    val sentRegistrationCode = registrationCode
                                    val certificateId = xpkiCertificateHelper.getCertificateId()
                                    val event: AuthenticatorIdCreateEvent = postAuthenticatorIdCreateController.postAuthenticatorIdCreate(customerId, registrationCode, certificateId) as AuthenticatorIdCreateEvent

                                    // The retried chain's result, including every later step,
                                    // becomes this call's result.
                                    return@withContext processAuthenticatorIdCreateEvent(sentRegistrationCode, event)
                                }
                                else {
                                    badDecryptRetriedTimes = 0
                                    return@withContext (
                                        LoginDto("A_XAL_DAIS_BAD_DECRYPT_9999", e.localizedMessage, null)
                                        )
                                }
                            }
                        // A null or empty decrypt result ends with DAIS_EXC_1104, and nothing is
                        // stored.
                        if (!networkTokenSecret.isNullOrEmpty()) {
                            // The entity starts with the new id, the secret and customerId.
                            // processCustGuidInfoEvent fills alias, names and billing account
                            // later.
                            entity = DalnenexOTPEntity.parse(
                                authenticatorId,
                                networkTokenSecret,
                                customerId,
                                null,
                                null,
                                null,
                                null
                            )
                            // The issuer comes from a string resource, and completeProcessSuccess
                            // later reports it as the credential type.
                            entity?.issuer = appCtx.getString(R.string.dalnenex)
                            val responseObject = event.responseObject?.toString()
                            // Storage happens before the flag is set. The raw response's string
                            // form is saved under the entity's uuid.
                            vaultService.saveEntityTermporaryState(entity)
                            vaultService.saveSharedSecret(entity?.uuid, responseObject)
                            // With this flag set, a later processPostCustGuidCreateResponseEvent
                            // reuses the stored uuid instead of creating another authenticator id.
                            sharedPreferencesManager.setEnrolmentAuthIdStatus(true)
                            eventStatusBuilder.append("mfa_credential_post_success_@a@g,")
                            val createEvent: GenerateDeviceTokenEvent =
                                postGenerateDeviceTokenController.postDeviceToken(
                                    appId,
                                    authenticatorId,
                                    parentAppFcmRegistrationToken
                                ) as GenerateDeviceTokenEvent
                            processGenerateDeviceTokenEvent(createEvent)
                        } else {
                            LoginDto(
                                "A_XAL_DAIS_EXC_1104",
                                "Exception occurred while decrypting\u00a0authenticator id secret",
                                null
                            )
                        }
                    } else {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_AAID_JRN_1101",
                            appId,
                            "create authenticator id",
                            null,
                            customerId
                        )
                        eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                        LoginDto("A_XAL_AAID_JRN_1101", "JSON response nil", null)
                    }
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_AAID_BR_1400",
                        appId,
                        "create authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                    LoginDto("A_XAL_AAID_BR_1400", "Bad Request", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_AAID_UA_1401",
                        appId,
                        "create authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                    LoginDto("A_XAL_AAID_UA_1401", "UnAuthorized", null)
                }
                403 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_AAID_FB_1403",
                        appId,
                        "create authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                    LoginDto("A_XAL_AAID_FB_1403", "Forbidden", null)
                }
                404 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_AAID_NF_1404",
                        appId,
                        "create authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                    LoginDto("A_XAL_AAID_NF_1404", "AuthenticatorId\u00a0not found", null)
                }
                429 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_AAID_MB_1429",
                        appId,
                        "create authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                    LoginDto("A_XAL_AAID_MB_1429", "Max number of binding reached", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_AAID_SE_1500",
                        appId,
                        "create authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                    LoginDto("A_XAL_AAID_SE_1500", "Internal Server Error", null)
                }
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_1104",
                        appId,
                        "create authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                    LoginDto("A_XAL_1104", "Unknown Error", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_AAID_UE_1520",
                        appId,
                        "create authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_post_error_@a@g,")
                    LoginDto("A_XAL_AAID_UE_1520", "Unknown Error", null)
                }
            }
        }
    }

    /**
     * Only logs and marks the delete result; processGetCustGuidStatusEvent discards the LoginDto.
     * The analytics events carry the authenticatorId property, not the id passed to the delete
     * request.
     */
    private suspend fun processAuthenticatorIdDeleteEvent(event: AuthenticatorIdDeleteEvent):LoginDto {
        return withContext(Dispatchers.IO) {
            return@withContext when (event.code) {
                200 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_DAID_0000",
                        appId,
                        "delete authenticator id",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_delete_success_@a@g,")
                    LoginDto("A_XAL_DAID_0000", "Success", null)
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_DAID_BR_1400",
                        appId,
                        "delete authenticator id",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_delete_error_@a@g,")
                    LoginDto("A_XAL_DAID_BR_1400", "Bad Request", null)
                }
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_DAID_UA_1401",
                        appId,
                        "delete authenticator id",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_delete_error_@a@g,")
                    LoginDto("A_XAL_DAID_UA_1401", "UnAuthorized", null)
                }
                403 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_DAID_FB_1403",
                        appId,
                        "delete authenticator id",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_delete_error_@a@g,")
                    LoginDto("A_XAL_DAID_FB_1403", "Forbidden", null)
                }
                404 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_DAID_NF_1404",
                        appId,
                        "delete authenticator id",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_delete_error_@a@g,")
                    LoginDto("A_XAL_DAID_NF_1404", "AuthenticatorId\u00a0not found", null)
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_DAID_SE_1500",
                        appId,
                        "delete authenticator id",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_delete_error_@a@g,")
                    LoginDto("A_XAL_DAID_SE_1500", "Internal Server Error", null)
                }
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_1104",
                        appId,
                        "delete authenticator id",
                        authenticatorId,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_delete_error_@a@g,")
                    LoginDto("A_XAL_1104", "Not connected to internet", null)
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_DAID_UE_1520",
                        appId,
                        "delete authenticator id",
                        null,
                        customerId
                    )
                    eventStatusBuilder.append("mfa_credential_delete_error_@a@g,")
                    LoginDto("A_XAL_DAID_UE_1520", "Unknown Error", null)
                }
            }
        }
    }

    /**
     * Finishes a successful enrollment. The temporary entity stored under customerId becomes a
     * vault account, the temporary state is removed, and clearControllers runs. A CredentialStatus
     * built from the entity is then returned with the entity's uuid under A_XAL_1105.
     */
    suspend fun completeProcessSuccess(): LoginDto {
        return withContext(Dispatchers.IO) {
            Timber.d("@enrollmentDuration after finished enrollment: ${Date().time}")
            CloudWatchAnalyticsUtil.logUserAccountAddedDalnenex()
            entity = vaultService.getEntityTermporaryState(customerId)
            vaultService.addNewAccount(entity)
            vaultService.removeEntityTermporaryState()
            eventStatusBuilder.append("cmv_write_success_@a,")
            clearControllers()
            eventStatusBuilder.append("enrollment_success_@g@c@a")
            // toString() on a null value gives the text "null". A missing entity therefore yields
            // a status whose strings all read "null", not a null pair.
            val uuid = entity?.uuid.toString()
            // The state reported here is always "Active".
            val authenticatorIdStateType =
                AuthenticatorIdStateType("Active")
            val credentialType = entity?.issuer.toString()
            val alias = entity?.alias.toString()
            val firstName = entity?.firstName.toString()
            val lastname = entity?.lastName.toString()
            val custGuid = entity?.custguid.toString()
            val credentialStatusDetail = CredentialStatus(
                authenticatorIdStateType,
                credentialType,
                alias,
                firstName,
                lastname,
                custGuid
            )


            val statusDetails = Pair(uuid, credentialStatusDetail)
            LoginDto("A_XAL_1105", "Success", statusDetails)

        }
    }

    /**
     * Sends the collected markers with the entity's custGuid and uuid in a coroutine on the main
     * dispatcher and returns at once, so the caller gets no result. The builder and the entity are
     * read when the coroutine runs, not when this method is called.
     */
    fun postEventStatus() {
        launch(Dispatchers.Main) {
            val custGuid = entity?.custguid
            val uuid = entity?.uuid
            val eventStatusMsg = eventStatusBuilder.toString()
            eventStatusController.postEventStatus(appId, custGuid, uuid, eventStatusMsg)
        }
    }

    private fun clearControllers() {
        sharedPreferencesManager.clearEnrollmentDataAndControllers()
    }

    /**
     * Called by enrollNewCredential and saveOAuthParams after the customer id and access token are
     * stored; its LoginDto becomes their result.
     */
    abstract suspend fun checkPhoneAndEmail(): LoginDto

    /**
     * Called by processCustGuidUpdate after a successful update; its LoginDto becomes the result
     * of the whole chain from startEnrollment.
     */
    abstract suspend fun getMultiFactorAuth(): LoginDto

    /**
     * Called by the LoginInfo overload with the single certificate's key, or with null when tokens
     * were used.
     */
    abstract suspend fun getTwoFactorAuth(custGuidForXpkiAuth: String? = null): LoginDto

    companion object {
        /**
         * Intent extra keys read by BrowserActivity in the fallback path of login.
         */
        const val KEY_REDIRECT_CALLBACK = "redirect_callback"
        const val KEY_CONSUMER_TYPE = "consumer_type"
        /**
         * Length passed to DeviceUtil.getRegistrationCode for every code sent with a create
         * request.
         */
        const val REGISTRATION_CODE_LENGTH = 16
        /**
         * Retries allowed after the first bad decrypt, so one chain makes up to three create
         * requests.
         */
        const val MAX_BAD_DECRYPT_RETRIED_TIMES = 2
    }
}
