/*
 * Holds process-wide setup for the library: a table of per-target environment values with a chosen
 * key for each, and a one-time init that stores the host's context, identifiers and
 * token-supplying suspend lambdas. Init builds the dependency component, token vault, storage
 * manager and controller in that order, registers a clock-change receiver, then starts background
 * coroutines for analytics, xPKI certificates and optional MFA enrollment. Settings flags must be
 * changed before init for the ones it reads to take effect. getInstance hands out the controller
 * and fails until init has run.
 */
package cim.comcast.com.xal.api

import android.annotation.SuppressLint
import android.cim.comcast.com.comcastmobilevault.core.storage.InternalStorageManager
import android.cim.comcast.com.comcastmobilevault.provider.VaultProvider
import android.content.Context
import cim.comcast.com.xal.BuildConfig
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.broadcastreceiver.TimeChangedBroadcastReceiver
import cim.comcast.com.xal.core.di.MainInjectionComponent
import cim.comcast.com.xal.core.util.XpkiCertificateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

object XALProvider {

    /**
     * Environment values come from a build-time map keyed first by target name (the *_ENVS
     * constants and CIMA_CLIENTS), then by environment key (dev, qa, stg, prod); the selection map
     * records which key is active for each target.
     */
    object Settings {
        const val CMFA_ENVS = "cmfaEnvs"
        const val CSP_WRAPPER_ENVS = "cspWrapperEnvs"
        const val CSP_ENVS = "cspEnvs"
        const val TOKEN_MODEL_ENVS = "tokenModelEnvs"
        const val CIMA_CLIENTS = "cimaClients"
        const val XPKI_ENVS = "xPKIEnvs"
        const val CLOUD_WATCH_ENVS = "cloudWatchEnvs"
        const val LOGGING_ENVS = "loggingEnvs"

        const val DEV_ENV_MAP_KEY = "dev"
        const val QA_ENV_MAP_KEY = "qa"
        const val STG_ENV_MAP_KEY = "stg"
        const val PROD_ENV_MAP_KEY = "prod"

        /**
         * The !! makes first use of Settings throw if the build config map is null.
         */
        private val ENVIRONMENTS: LinkedHashMap<String, Map<String, String>> = BuildConfig.ENVIRONMENTS!!
        /**
         * Every target starts on prod, and only changeCurrentEnv alters an entry.
         */
        private val CURRENT_ENVIRONMENT_SELECTIONS: MutableMap<String, String> = mutableMapOf(
            CMFA_ENVS to PROD_ENV_MAP_KEY,
            CSP_WRAPPER_ENVS to PROD_ENV_MAP_KEY,
            CSP_ENVS to PROD_ENV_MAP_KEY,
            TOKEN_MODEL_ENVS to PROD_ENV_MAP_KEY,
            CIMA_CLIENTS to PROD_ENV_MAP_KEY,
            XPKI_ENVS to PROD_ENV_MAP_KEY,
            CLOUD_WATCH_ENVS to PROD_ENV_MAP_KEY,
            LOGGING_ENVS to PROD_ENV_MAP_KEY,
        )

        /**
         * Of these flags, init reads only AUTO_GENERATE_XPKI_CERT and AUTO_ENROLL_IF_MFA, and
         * reads each once, so they must be set before init is called.
         */
        var AUTO_ENROLL_IF_2SV = false
        var AUTO_ENROLL_IF_MFA = false
        var AUTO_ENROLL_IF_XA_USER = false
        var AUTO_GENERATE_XPKI_CERT = true
        var USE_XPKI_AUTHORIZER = true
        var HOST_APP_VERSION: String = "Unknown"

        /**
         * Two lookups: the target's map, then the selected key within it, so loggingEnvs with
         * selection prod returns that map's prod value. A missing target, selection or value
         * throws NullPointerException through !!.
         */
        fun getCurrentEnv(target: String) = ENVIRONMENTS[target]!![CURRENT_ENVIRONMENT_SELECTIONS[target]!!]!!
        /**
         * Returns the environment values, not their keys, so the result cannot be passed straight
         * to changeCurrentEnv.
         */
        fun getPossibleEnvs(target: String) = ENVIRONMENTS[target]!!.values

        fun changeCurrentEnv(target: String, env: String) {
            // A key absent from the target's map leaves the selection unchanged and only logs,
            // while an unknown target throws instead.
            if (ENVIRONMENTS[target]!![env] != null) {
                CURRENT_ENVIRONMENT_SELECTIONS[target] = env
            } else {
                Timber.e("Requested to update ${target} environment to '${env}' but not such environment available for that " +
                    "target, only: ${ENVIRONMENTS[target]!!}. So, keeping to current value ${getCurrentEnv(target)}")
            }
        }
    }

    @JvmStatic
    internal lateinit var applicationName: String
        private set
    @JvmStatic
    internal lateinit var applicationId: String
        private set
    @JvmStatic
    internal lateinit var applicationContext: Context
        private set
    @JvmStatic
    internal lateinit var injectionComponent: MainInjectionComponent
        private set
    private lateinit var controller: XALController
    /**
     * Holds the context given to init for as long as this object lives, and the lint warning about
     * a static context reference is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    internal lateinit var internalStorageManager: InternalStorageManager
    private lateinit var registrationTokenProvider: suspend () -> String
    private lateinit var accessTokenProvider: suspend () -> String
    private lateinit var idTokenProvider: suspend () -> String
    private lateinit var loginType: LoginInfo

    @JvmStatic
    fun init(
        applicationContext: Context,
        applicationId: String,
        applicationName: String,
        registrationTokenProvider: suspend () -> String,
        accessTokenProvider: suspend () -> String,
        idTokenProvider: suspend () -> String,
        loginType: LoginInfo
    ) {
        XALProvider.applicationContext = applicationContext
        XALProvider.applicationId = applicationId
        XALProvider.applicationName = applicationName
        XALProvider.registrationTokenProvider = registrationTokenProvider
        XALProvider.accessTokenProvider = accessTokenProvider
        XALProvider.idTokenProvider = idTokenProvider
        XALProvider.loginType = loginType

        // String.toBoolean is true only for "true" ignoring case, so any other value for the
        // selected logging environment leaves logging off.
        if (Settings.getCurrentEnv(Settings.LOGGING_ENVS).toBoolean()) {
            Timber.plant(Timber.DebugTree()) // Activates Timber logging if the logging flag is set to true for this env
        }
        //Initialize the Dagger
        if (::injectionComponent.isInitialized)
            throw IllegalStateException("Tried to initialize the Dagger but it has been already initialized.")
        // The component is built from the same context and id just stored above.
        injectionComponent = MainInjectionComponent.Initializer.init(applicationContext, applicationId)

        if (::controller.isInitialized)
            throw IllegalStateException("Tried to initialize XAL but it has been already initialized.")

        // Initializing protected storage for tokens
        VaultProvider.init(applicationContext)

        // Initializing internal storage manager, which analytics writes through from here on
        internalStorageManager = InternalStorageManager(applicationContext)

        // Initializing the controller
        controller = XALControllerImpl()

        // Clock changes reach the library, which keeps one-time codes and requests in time
        applicationContext.registerReceiver(TimeChangedBroadcastReceiver(), TimeChangedBroadcastReceiver.TIME_CHANGED_INTENT_FILTER)

        // Fire-and-forget, so init returns before the init event is logged and flushed, and this
        // starts only after the storage manager it writes through exists.
        CoroutineScope(Dispatchers.IO).launch {
            CloudWatchAnalyticsUtil.logInitEvent()
            CloudWatchAnalyticsUtil.flush()
        }

        // Task for generating xPKI cert
        if (Settings.AUTO_GENERATE_XPKI_CERT) {
            // The token providers are suspend lambdas, so they are called inside the coroutine,
            // and a null or empty access token is taken to mean the user is logged out.
            CoroutineScope(Dispatchers.Default).launch {
                if (accessTokenProvider().isNullOrEmpty()) {
                    // User is logged out, deleting certificates
                    XpkiCertificateHelper.DEFAULT_INSTANCE.purgeCerts()
                    return@launch
                }
                // The access token provider is called a second time here, so the helper gets
                // whatever value it returns at this point.
                XpkiCertificateHelper(
                    accessTokenProvider().toString(),
                    idTokenProvider().toString(),
                    loginType.type
                ).launch()
            }
        }

        // Task for automatically checking if user has already enrolled into MFA
        if (Settings.AUTO_ENROLL_IF_MFA) {
            CoroutineScope(Dispatchers.IO).launch {
                // Only runs when a user is logged in
                if (!accessTokenProvider().isNullOrEmpty()) {
                    // The providers themselves, not token values, are passed so the controller can
                    // call them when it needs tokens, and consumerType is the fixed value 1.
                    val resultDTO = controller.enrollIfAlreadyMFAUser(
                        ConsumerType(consumerType),
                        registrationTokenProvider,
                        idTokenProvider,
                        accessTokenProvider,
                        loginType
                    )
                    // The result is logged whatever it holds.
                    CloudWatchAnalyticsUtil.logResultFromAutoEnrollIfMFA(resultDTO)
                }
            }
        }
    }

    @JvmStatic
    fun getInstance() = if (::controller.isInitialized) {
        controller
    } else {
        throw UninitializedPropertyAccessException(
            "Tried to use getInstance() before calling init(). " +
                "Call the init() method first from your Application class passing the application context as parameter."
        )
    }

    /**
     * Consumer type of the host app
     */
    private val consumerType = 1
}
