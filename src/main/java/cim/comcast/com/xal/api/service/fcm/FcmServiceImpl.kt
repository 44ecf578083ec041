/*
 * Turns sign-in request push data into notifications with approve and deny actions, asks the
 * backend for pending sign-in pushes, reports the user's approve or deny choice, and re-registers
 * the device token under each credential key in the vault. The flows look up credentials in the
 * VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP vault group, call one network controller, and map the
 * returned code to a tracking code logged through CloudWatchAnalyticsUtil; some also map it to an
 * UpdateDeviceTokenDto or AuthenticatePushDto result. SharedPreferencesManager holds the shared
 * state: the registration token, the last received push, and the last processed event id.
 * authenticatePushCompletion writes that event id and isPushValid reads it, so a push that has
 * already been answered is dropped. The injected fields are filled in the init block, so they can
 * only be used once construction has finished.
 */
package cim.comcast.com.xal.api.service.fcm

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.cim.comcast.com.comcastmobilevault.Vault
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.model.dto.AuthenticatePushDto
import cim.comcast.com.xal.api.model.dto.UpdateDeviceTokenDto
import cim.comcast.com.xal.api.service.vault.VaultService
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.analytics.LogBatchId
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.FetchPushController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.UpdateEventStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.GenerateDeviceTokenController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.event.GenerateDeviceTokenEvent
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification
import cim.comcast.com.xal.core.notification.model.SignInRequestNotificationBase
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import cim.comcast.com.xal.core.service.backgroundprocessing.SignInRequestService
import cim.comcast.com.xal.core.util.NotificationUtil
import cim.comcast.com.xal.core.util.TextUtil

import com.google.gson.Gson

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.model.otp.DalnenexOTPEntity
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response.FetchPushResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.event.UpdateEventStatusEvent
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.Collections
import kotlinx.coroutines.coroutineScope

/**
 * Service in charge of device token registration, sign-in request push notifications
 * and the authentications performed with such push notifications.
 */
open class FcmServiceImpl(
    val appId: String,
    val context: Context
) : FcmService, CoroutineScope {
    /**
     * The scope runs on the main dispatcher and has no Job attached. The suspend methods switch to
     * Dispatchers.IO themselves where they do blocking work.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @Inject lateinit var gson: Gson
    @Inject lateinit var fetchPushController: FetchPushController
    @Inject lateinit var deviceTokenController: GenerateDeviceTokenController
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Used only by completeFetchCurrentTransactions. sendNotification gets its own
     * NotificationManager from the context.
     */
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var updateEventStatusController: UpdateEventStatusController
    @Inject lateinit var vaultService: VaultService
    @Inject lateinit var vault: Vault

    /**
     * The class literal is fixed, so subclasses of this open class log under the same tag.
     */
    private val TAG = FcmServiceImpl::class.java.canonicalName

    /**
     * Shared by the notification builder, the channel that sendNotification creates on API 26+,
     * and the channel deletion in completeFetchCurrentTransactions. All three must use the same
     * id.
     */
    private val DALNENEX_AUTHENTICATOR_NOTIFICATION_CHANNEL_ID = "xal_notification_channel"

    init {
        // Fills every lateinit field above. Any access before this point throws
        // UninitializedPropertyAccessException. TAG and the channel id are declared above this
        // block, so they are already initialised when it runs.
        XALProvider.injectionComponent.inject(this)
    }

    override fun getDeviceToken(): String? {
        // Returns the token that saveFCMRegistrationToken stored, or null if none has been saved
        // yet.
        return sharedPreferencesManager.getRegistrationToken()
    }

    /**
     * Appends one failure entry with code A_XAL_UDT_EE_1101 to the caller's list and returns that
     * same list. The list is changed in place, not copied.
     */
    private suspend fun processFailedDeviceTokenUpdate(lastSuccessfullPushBackendId: String, authenticationDevices: MutableList<UpdateDeviceTokenDto>): MutableList<UpdateDeviceTokenDto> {
        return withContext(Dispatchers.IO) {
            CloudWatchAnalyticsUtil.logNonFatalError("Obtained null Dalnenex entity when trying to re-register an updated device token")
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_UDT_EE_1101", appId, "Post Device Token", lastSuccessfullPushBackendId, null)
            authenticationDevices.add(UpdateDeviceTokenDto(lastSuccessfullPushBackendId, "A_XAL_UDT_EE_1101", "Obtained null Dalnenex entity when trying to re-register an updated device token"))
            authenticationDevices
        }
    }

    /** A push is valid only if its event has not been processed already. */
    private fun isPushValid(signInRequestNotification: SignInRequestNotification): Boolean {
        // The stored id is written only by authenticatePushCompletion after the backend returns
        // HTTP 200. Example: after event "e1" is approved, a fetch that again returns "e1" as its
        // first entry yields no push.
        return signInRequestNotification.eventId != sharedPreferencesManager.getLastProcessedPushEventId()
    }

    /** Clears the displayed sign-in notifications once every request has come back without a pending push. */
    private suspend fun completeFetchCurrentTransactions(currentPushesSize: Int, deletedSize: Int, authenticatorIds: List<String>) {
        // Both callers pass values that make this test true only when no valid push was found. For
        // example, with 3 records and 0 valid pushes the counts are 3 == 3, so notifications are
        // cleared; with 1 valid push the counts are 3 and 2, and nothing is cleared.
        withContext(Dispatchers.IO) {
            if (currentPushesSize == deletedSize) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26+ the whole channel is removed rather than single notifications.
                    // sendNotification recreates the channel before each notify, so later pushes
                    // still display.
                    notificationManager.deleteNotificationChannel(
                        DALNENEX_AUTHENTICATOR_NOTIFICATION_CHANNEL_ID
                    )
                } else {
                    // Before API 26 there are no channels, so each notification is cancelled by
                    // the id that NotificationUtil derives from each string in the list.
                    authenticatorIds.forEach { pushId ->
                        val id = NotificationUtil.generateNotificationId(pushId)
                        notificationManager.cancel(id)
                    }
                }
            }
        }
    }

    /**
     * Parses push data in two stages. The flat map is turned into a JSON tree and read as
     * SignInRequestNotificationBase, and that object's default field is then parsed again as
     * SignInRequestNotification.
     */
    private fun getSignInRequestNotification(notificationData: Map<String, String>): SignInRequestNotification? {
        // The total push count is increased on every call, including failed parses.
        // displayPushTransaction and readSignInRequest both call this method, so each path counts
        // one received push.
        CloudWatchAnalyticsUtil.logUserPushReceived(sharedPreferencesManager.increaseTotalPushReceived())
        val signInNotificationJson = gson.toJsonTree(notificationData)
        signInNotificationJson?.let {
            val notificationBase = gson.fromJson(it, SignInRequestNotificationBase::class.java)
            notificationBase?.let {
                // If this second parse yields null, the method returns null without logging a
                // tracking code.
                return gson.fromJson(
                    it.default,
                    SignInRequestNotification::class.java
                )
            } ?: run {
                //log Json parse error
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_NTDF_7104", appId, "Push Transaction", null, null)
            }
        } ?: kotlin.run {
            //log push received error
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_PNDE_7204", appId, "Push Transaction", null, null)
        }
        // Reached only after one of the two error codes above has been logged.
        return null
    }

    /**
     * Builds and posts one notification with three PendingIntents. Tapping the body opens
     * classToProcessPushIntent with the whole notification attached. The two action buttons start
     * signInService with an extra_result of "denied" or "approved", along with the authenticator
     * and event ids.
     */
    private fun <T : SignInRequestService, S : Activity> sendNotification(
        classToProcessPushIntent: Class<S>,
        notification: SignInRequestNotification,
        pushIconResourceId: Int,
        negativeResponse: Int,
        positiveResponse: Int,
        signInService: Class<T>
    ) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(context, classToProcessPushIntent).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The activity must read the notification back with this same companion constant.
            putExtra(SIGN_IN_REQUEST_NOTIFICATION_KEY, notification)
        }
        // FLAG_ONE_SHOT lets each PendingIntent fire at most once. The request code is the
        // notification id, which keeps PendingIntents for different notifications apart.
        val pendingIntent = PendingIntent.getActivity(context, notification.id, intent, PendingIntent.FLAG_ONE_SHOT)

        val rejectIntent = Intent(context, signInService).apply {
            putExtra("extra_result", "denied")
            putExtra("extra_notification_id", notification.authenticatorId)
            putExtra("extra_event_id", notification.eventId)
        }

        // On API 26+ the service is started as a foreground service, which the platform requires
        // to call startForeground soon after it starts. The request code id - 1 keeps this
        // PendingIntent separate from the approve one: both target the same service, and extras do
        // not make two intents distinct.
        val rejectPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                context,
                notification.id - 1,
                rejectIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        } else {
            PendingIntent.getService(
                context,
                notification.id - 1,
                rejectIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }


        val approveIntent = Intent(context, signInService).apply {
            putExtra("extra_result", "approved")
            putExtra("extra_notification_id", notification.authenticatorId)
            putExtra("extra_event_id", notification.eventId)
        }

        val approvePendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                context,
                notification.id,
                approveIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        } else {
            PendingIntent.getService(
                context,
                notification.id,
                approveIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }

        Timber.d("@FCMSI... allow intent: eventId IS: ${approveIntent.getStringExtra("extra_event_id")}")
        Timber.d("@FCMSI... deny intent: eventId IS: ${rejectIntent.getStringExtra("extra_event_id")}")

        // The title and body from the payload are replaced with local string resources, with the
        // user name filled into the body. This happens before the notification is saved, so the
        // stored copy holds the replaced text.
        notification.title = context.getString(R.string.override_notification_title)
        notification.body = context.getString(R.string.override_notification_body, notification.userName)

        // Saved before the notification is posted, so the last received request is recorded even
        // if posting it fails.
        sharedPreferencesManager.saveLastReceivedPushRequest(notification)

        // timeToLive is treated as seconds and converted to milliseconds as a Long. For example,
        // 120 becomes 120000L, and a large value cannot overflow Int. The first action is the
        // negative button and the second the positive one.
        val builder = NotificationCompat.Builder(context, DALNENEX_AUTHENTICATOR_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(pushIconResourceId)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setTimeoutAfter(notification.timeToLive * 1000L)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .addAction(0, context.getString(negativeResponse), rejectPendingIntent)
            .addAction(0, context.getString(positiveResponse), approvePendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a second channel. This call
            // runs on every notification so that the channel comes back after
            // completeFetchCurrentTransactions has deleted it.
            val notificationChannel = NotificationChannel(
                DALNENEX_AUTHENTICATOR_NOTIFICATION_CHANNEL_ID,
                "Sign in requests.",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Posting again with the same id replaces the earlier notification with that id.
        notificationManager.notify(notification.id, builder.build())
    }

    override suspend fun authenticatePush(
        authenticatorId: String,
        transaction: SignInRequestNotification,
        isTransactionVerified: Boolean
    ): AuthenticatePushDto = withContext(Dispatchers.IO) {
        // All network and vault work of the completion runs on the IO dispatcher.
        authenticatePushCompletion(isTransactionVerified, transaction, authenticatorId)
    }

    override suspend fun <T : SignInRequestService, A : Activity> displayPushTransaction(
        notificationData: Map<String, String>,
        pushIconResourceId: Int,
        negativeResponse: Int,
        positiveResponse: Int,
        classToProcessPushIntent: Class<A>,
        signInService: Class<T>
    ) {

        // Parsing increases the received-push counter and logs its own tracking codes when it
        // fails.
        val signInRequestNotification = getSignInRequestNotification(notificationData)

        /**
         * log push received
         * parse push data message and create a notification to be displayed
         * notification has an action bar with an approve and reject button
         */
        if (signInRequestNotification != null && TextUtil.notEmpty(signInRequestNotification.authenticatorId)) {
            // A non-primary notification is still displayed; it is only counted separately.
            if (!signInRequestNotification.primary) {
                CloudWatchAnalyticsUtil.logNonPrimaryNotificationReceived()
            }
            // The generated id is used as the notify id and as the request codes id and id - 1 in
            // sendNotification, so it must be set before that call.
            signInRequestNotification.id = NotificationUtil.generateNotificationId(signInRequestNotification)
            sendNotification(
                classToProcessPushIntent,
                signInRequestNotification,
                pushIconResourceId,
                negativeResponse,
                positiveResponse,
                signInService
            )
        } else {
            /** parse error log **/
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_PNDE_7204", appId, "Display Push Transaction", notificationData.toString())
        }

        // Runs on both branches, so each push sends the featurePush batch once.
        CloudWatchAnalyticsUtil.sendBatchToServer(LogBatchId.featurePush)
    }

    override suspend fun fetchCurrentPushTransactions(
        notificationData: Map<String, String>?
    ): SignInRequestNotification? = withContext(Dispatchers.IO) {
        // The chain stops and returns null if the map is null, parsing fails, or authenticatorId
        // is null. A blank but non-null authenticatorId is logged by readSignInRequest and still
        // passed on.
        notificationData?.let { readSignInRequest(it) }
            ?.authenticatorId
            ?.let { fetchCurrentTransaction(it) }
    }

    /**
     * Fetches the newest push associated with the authenticator that was passed in, if it is valid
     */
    override suspend fun fetchCurrentTransaction(
        authenticatorId: String
    ): SignInRequestNotification? {

        var validPush: SignInRequestNotification? = null
        // The credential is found by authenticatorId. Without it there is no custguid for the
        // request, so the method logs A_XAL_FTCASN_7204 and returns null.
        val dalnenexOTPEntity = vaultService.getCredentialFromVault(authenticatorId) ?: run {
            Timber.tag(TAG).e("@fetchCurrentTransaction... Unexpected state: authenticator entity was null when trying to process a sign in request")
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_FTCASN_7204", appId, "Fetch Current Transaction", authenticatorId, null)
            return null
        }

        // This call passes the credential's custguid and the authenticatorId.
        // fetchCurrentTransactions passes the custguid and the entity's uuid.
        val fetchPushEvent = fetchPushController.getFetchPush(dalnenexOTPEntity.custguid, authenticatorId)
        when (fetchPushEvent.code) {
            HttpURLConnection.HTTP_OK  -> {
                val fetchPushResponseObj = fetchPushEvent.responseObject?.responseObj
                // A 200 with no response object is logged as A_XAL_CS_JRN_1101. A response object
                // whose responseObj is null logs nothing and yields null.
                if (fetchPushEvent.responseObject == null) {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_JRN_1101", appId, "Get authenticatorId Status", authenticatorId, null)
                } else {
                    fetchPushResponseObj?.let {
                        if (it.androidPayload.isNotEmpty()) {
                            // Sorts the payload list in place with
                            // FetchCurrentTransactionComparator. Only the first entry after
                            // sorting is checked, so if it has already been processed, the later
                            // entries are not looked at.
                            Collections.sort(it.androidPayload, FetchCurrentTransactionComparator)
                            if (isPushValid(it.androidPayload.first())) {
                                validPush = it.androidPayload.first()
                            }
                        }
                    }
                }
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_BR_1400", appId, "Get authenticatorId Status", authenticatorId, null)
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_SE_1500", appId, "Get authenticatorId Status", authenticatorId, null)
            }
            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_BGW_1502", appId, "Get authenticatorId Status", authenticatorId, null)
            }
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_SNA_1503", appId, "Get authenticatorId Status", authenticatorId, null)
            }
            // 10001 is not an HTTP status. processDeviceTokenResponseEvent reports the same code
            // as "Not connected to internet", and here it is logged as A_XAL_1104.
            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_1104", appId, "Get authenticatorId Status", authenticatorId, null)
            }
            else -> {
                // Every other code, including 520, is logged as A_XAL_CS_UE_1520. The method
                // returns null in every non-200 case.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa("A_XAL_CS_UE_1520", appId, "Get authenticatorId Status", authenticatorId, null)
            }
        }
        return validPush
    }

    /**
     * Fetches the sign in requests of every credential stored in the vault.
     */
    override suspend fun fetchCurrentTransactions(): List<SignInRequestNotification> {

        val defaultResponse: MutableList<SignInRequestNotification> = mutableListOf()
        var response: FetchPushResponse?
        val authIds: LinkedHashMap<String, DalnenexOTPEntity> = linkedMapOf()

        // The request loop below runs one after another, making one network call per key. Total
        // time grows with the number of stored credentials.
        val vaultKeys = vault.getAllKeys(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP)

        val totalRecords = vaultKeys.size
        var currentRecord = 0
        for (vaultKey in vaultKeys) {
            val entity = vaultService.getCredentialFromVault(vaultKey)
            if (entity != null) {
                authIds[entity.custguid.split(".")[0]] = entity

                val authId: String =
                    entity.custguid
                val deviceTokenId: String =
                    entity.uuid

                // The entity's uuid is sent as the second argument here, where
                // fetchCurrentTransaction sends the authenticatorId.
                val fetchPush = fetchPushController.getFetchPush(authId,deviceTokenId)

                // Uses literal status codes, but the mapping to tracking codes is the same as in
                // fetchCurrentTransaction. A failure for one key is logged and the loop goes on to
                // the next key.
                when(fetchPush.code){
                    200 -> {
                        if (fetchPush.responseObject == null) {
                            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                "A_XAL_CS_JRN_1101",
                                appId,
                                "Get authenticatorId Status", entity.uuid,null)
                        } else{
                            response = fetchPush.responseObject?.responseObj
                            if(response != null){
                                // The payload may be null or empty. Either way this key adds
                                // nothing to the result.
                                response.androidPayload?.let { androidPayload->
                                    if(androidPayload.isNotEmpty()){
                                        // Sorts in place, so the response object's list stays
                                        // reordered after this call.
                                        androidPayload.sortWith(FetchCurrentTransactionComparator)
                                        //Only the first item after sorting is considered.
                                        if (isPushValid(androidPayload[0])) {
                                            defaultResponse.add(androidPayload[0])
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 520 and the else branch log the same code, A_XAL_CS_UE_1520.
                    520 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_CS_UE_1520",
                            appId,
                            "Get authenticatorId Status",
                            entity.uuid,null
                        )

                    }
                    500 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_CS_SE_1500",
                            appId,
                            "Get authenticatorId Status",
                            entity.uuid,null
                        )
                    }
                    502 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_CS_BGW_1502", appId, "Get authenticatorId Status", entity.uuid,null
                        )
                    }
                    503 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_CS_SNA_1503",
                            appId,
                            "Get authenticatorId Status",
                            entity.uuid,null
                        )
                    }
                    10001 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_1104", appId, "Get authenticatorId Status", entity.uuid,null
                        )
                    }
                    400 -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_CS_BR_1400",
                            appId,
                            "Get authenticatorId Status",
                            entity.uuid,null
                        )
                    }
                    else -> {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_CS_UE_1520",
                            appId,
                            "Get authenticatorId Status",
                            entity.uuid,null
                        )
                    }

                }
            }else {
                // A key with no readable credential is logged with the key itself and skipped.
                Timber.tag(TAG).e("@fetchCurrentTransactions... Unexpected state: entity was null when trying to process a sign in request")
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_FTCASN_7204", appId, "Fetch Current Transaction", vaultKey,null
                )
            }
            currentRecord++
        }
        // Records without a valid pending push, once all are fetched.
        completeFetchCurrentTransactions(totalRecords, totalRecords - defaultResponse.size, vaultKeys)
        // Returns at most one push per key, in the vault's key order, and an empty list when there
        // are no keys.
        return defaultResponse
    }

    /**
     * Converts one device-token response into exactly one UpdateDeviceTokenDto, which is appended
     * to the caller's list. The same code is logged under the "Post Device Token" feature. The
     * method is open, so subclasses can replace the mapping.
     */
    open fun processDeviceTokenResponseEvent(
        authenticatorId: String?,
        event: GenerateDeviceTokenEvent,
        updateDeviceTokenDto: @JvmSuppressWildcards MutableList<UpdateDeviceTokenDto>
    ): MutableList<UpdateDeviceTokenDto> {
        // A null, empty, or whitespace-only id skips the code check entirely. The DTO then has a
        // null id and code A_XAL_UDT_CIDN_1102.
        val dto = if (authenticatorId.isNullOrBlank()) {
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                "A_XAL_UDT_CIDN_1102",
                appId,
                "Post Device Token",
                authenticatorId,null)
            UpdateDeviceTokenDto(
                null,
                "A_XAL_UDT_CIDN_1102",
                "Authenticator Id is empty."
            )
        } else {
            val responseCodeInt = event.code
            // statusCode is read up front but only checked in the 200 branch.
            val status = event.responseObject?.statusCode
            when(responseCodeInt) {
                // Each known status maps to its own code and message. For example, 404 gives
                // A_XAL_UDT_NF_1404 with "Not found".
                401 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_UA_1401",
                        appId,
                        "Post Device Token",
                        authenticatorId,null)
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_UA_1401",
                        "UnAuthorized"
                    )
                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_SE_1500",
                        appId,
                        "Post Device Token",
                        authenticatorId,null
                    )
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_SE_1500",
                        "Server error"
                    )
                }
                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_BGW_1502",
                        appId,
                        "Post Device Token",
                        authenticatorId,null
                    )
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_BGW_1502",
                        "Bad Gateway"
                    )
                }
                503 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_SNA_1503",
                        appId,
                        "Post Device Token",
                        authenticatorId,null
                    )
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_SNA_1503",
                        "Service not available"
                    )
                }
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_1104",
                        appId,
                        "Post Device Token",
                        authenticatorId,null
                    )
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_1104",
                        "Not connected to internet",
                    )
                }
                520 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_UE_1520",
                        appId,
                        "Post Device Token",
                        authenticatorId,null)
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_UE_1520",
                        "Unknown Error"
                    )
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_BR_1400",
                        appId,
                        "Post Device Token",
                        authenticatorId,null)
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_BR_1400",
                        "Bad Request."
                    )
                }
                404 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_NF_1404",
                        appId,
                        "Post Device Token",
                        authenticatorId,null)
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_NF_1404",
                        "Not found"
                    )
                }
                // 208 is reported as A_XAL_UDT_AE_1208 ("Already Exists.") and not as success.
                208 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_AE_1208",
                        appId,
                        "Post Device Token",
                        authenticatorId,null)
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_AE_1208",
                        "Already Exists."
                    )
                }
                200 -> {
                    when {
                        // The branches are checked in order: a null body comes first, so the
                        // statusCode test below runs only when the body exists. For example, 200
                        // with a statusCode of "" gives A_XAL_UDT_IJD_1103.
                        event.responseObject == null -> {
                            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                                "A_XAL_UDT_JRN_1101",
                                appId,
                                "Post Device Token",
                                authenticatorId,null)
                            UpdateDeviceTokenDto(
                                authenticatorId,
                                "A_XAL_UDT_JRN_1101",
                                "JSON response nil."
                            )
                        }
                        // A body without a statusCode maps to A_XAL_UDT_IJD_1103.
                        status.isNullOrEmpty() -> {
                            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                                "A_XAL_UDT_IJD_1103",
                                appId,
                                "Post Device Token",
                                authenticatorId,null)
                            UpdateDeviceTokenDto(
                                authenticatorId,
                                "A_XAL_UDT_IJD_1103",
                                "Invalid JSON Data from API response."
                            )
                        }
                        else -> {
                            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                                "A_XAL_UDT_0000",
                                appId,
                                "Post Device Token",
                                authenticatorId,null)
                            // Success needs all three: transport code 200, a non-null body, and a body
                            // statusCode.
                            UpdateDeviceTokenDto(
                                authenticatorId,
                                "A_XAL_UDT_0000",
                                "Success"
                            )
                        }
                    }
                }
                else -> {
                    // Any code not listed, such as 201, is reported as A_XAL_UDT_UE_1520 just like
                    // 520.
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                        "A_XAL_UDT_UE_1520",
                        appId,
                        "Post Device Token",
                        authenticatorId,null)
                    UpdateDeviceTokenDto(
                        authenticatorId,
                        "A_XAL_UDT_UE_1520",
                        "Unknown Error"
                    )
                }
            }
        }
        // The batch is sent once per call. saveFCMRegistrationToken calls this once for each key
        // whose credential is found, so a batch is sent for each of those keys.
        CloudWatchAnalyticsUtil.sendBatchToServer(LogBatchId.featurePush)
        // Changes the caller's list in place and returns that same list.
        updateDeviceTokenDto.add(dto)
        return updateDeviceTokenDto
    }

    override suspend fun saveFCMRegistrationToken(token: String): List<UpdateDeviceTokenDto> = withContext(Dispatchers.IO) {
        // The token is stored before any backend call, so getDeviceToken returns the new token
        // even when every post fails.
        sharedPreferencesManager.setRegistrationToken(token)

        val deviceTokenResponses = ArrayList<UpdateDeviceTokenDto>()

        // Add device token for all the users for this App ID
        for (custGuid in vault.getAllKeys(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP)) {
          // Each vault key is logged as changed before its credential is looked up, so keys that
          // then fail are logged too.
          CloudWatchAnalyticsUtil.logDeviceTokenChanged(custGuid)

          val credential = vaultService.getCredentialFromVault(custGuid)

          // Only a found credential leads to a post. Otherwise a failure entry with code
          // A_XAL_UDT_EE_1101 is added for this key.
          if (credential?.custguid != null) {
            // The vault key is sent as the custGuid. The id that goes into the result comes from
            // the response event, not from this key.
            val deviceTokenResponseEvent = deviceTokenController.postDeviceToken(appId, custGuid, token)

            processDeviceTokenResponseEvent(
              deviceTokenResponseEvent.authenticatorId,
              deviceTokenResponseEvent,
              deviceTokenResponses
            ) ?: processFailedDeviceTokenUpdate(custGuid, deviceTokenResponses)
          } else {
            processFailedDeviceTokenUpdate(custGuid, deviceTokenResponses)
          }
        }

        // Holds one entry per vault key, in key order, whether the post succeeded or failed.
        deviceTokenResponses
    }


    /**
     * Sends the user's approval or denial of a push notification to the Update Event API
     * and maps the API response to an AuthenticatePushDto.
     */
    private suspend fun authenticatePushCompletion(
        isTransactionVerified: Boolean,
        transaction: SignInRequestNotification,
        authenticatorId: String
    ): AuthenticatePushDto {

        // These two strings match the extra_result values that sendNotification puts on the action
        // intents.
        val xalTxnStatus = if (isTransactionVerified) "approved" else "denied"
        CloudWatchAnalyticsUtil.logInfo("@completeTransaction... isTransactionVerified (${xalTxnStatus})")
        Timber.tag(TAG).d("@completeTransaction()... user selection was: $xalTxnStatus")
        // The custguid is read as raw bytes under transaction.authenticatorId. The authenticatorId
        // parameter is used only in the returned DTO.
        val custGuid =  vault.read(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP, transaction.authenticatorId)

        if (custGuid == null) {
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_CN_FSI_1900", appId, "Couldn't find custGuid on Vault", transaction.authenticatorId, null)
            // No backend call is made when the vault has no entry. The result is a failed DTO with
            // code A_XAL_P_CN_FSI_1900.
            return AuthenticatePushDto(false, authenticatorId, "A_XAL_P_CN_FSI_1900")
        }

        // The vault bytes are decoded as UTF-8 before being sent as the custguid.
        val custGuidStr = String(custGuid, StandardCharsets.UTF_8)
        val event: UpdateEventStatusEvent = updateEventStatusController.updateEventStatus(transaction.authenticatorId, transaction.eventId, xalTxnStatus, custGuidStr)
        // Each status maps to a success flag and a tracking code. Only HTTP 200 gives true. For
        // example, 401 gives false with A_XAL_P_BR_1401.
        return when (event.code) {
            HttpURLConnection.HTTP_OK  -> {
                // Store the event id associated with the push whose status we just updated.
                sharedPreferencesManager.saveLastProcessedPushEventId(transaction.eventId)
                // Only the success event also logs the custguid, the chosen status, and
                // "inAppButton".
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_A_0000", appId, "Transaction Success", transaction.authenticatorId, custGuidStr, xalTxnStatus, "inAppButton")
                AuthenticatePushDto(true, authenticatorId, "A_XAL_P_A_0000")
            }
            HttpURLConnection.HTTP_NOT_FOUND -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_NF_1404", appId, "User doesn't exist", transaction.authenticatorId, null)
                AuthenticatePushDto(false, authenticatorId, "A_XAL_P_NF_1404")
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_SE_1500", appId, "Internal server error", transaction.authenticatorId, null)
                AuthenticatePushDto(false, authenticatorId, "A_XAL_P_SE_1500")

            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_BR_1400", appId, "Bad Request", transaction.authenticatorId, null)
                AuthenticatePushDto(false, authenticatorId, "A_XAL_P_BR_1400")
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_BR_1401", appId, "Unauthorized", transaction.authenticatorId, null)
                AuthenticatePushDto(false, authenticatorId, "A_XAL_P_BR_1401")
            }
            else -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_UE_1520", appId, "Unknown error", transaction.authenticatorId, null)
                AuthenticatePushDto(false, authenticatorId, "A_XAL_P_UE_1520")
            }
        }
    }

    /**
     * Reads the sign in request from the push notification data and logs when it is missing
     * or has no authenticator id
     */
    private fun readSignInRequest(notificationData: Map<String, String>): SignInRequestNotification? {
        // A failed parse has already logged its own code inside getSignInRequestNotification, so
        // the code below can add a second log event for the same push.
        val notification = getSignInRequestNotification(notificationData)
        if (notification != null) {
            // A blank id is logged but the notification is still returned. The caller decides
            // whether to go on.
            if (notification.authenticatorId.isNullOrBlank()) {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_PCNF_7204", appId, "@fetchCurrentPushTransactions(Map)... Push data", null, null)
            }
        } else {
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_PNDE_7204", appId, "Fetch Current Transaction", null, null)
        }
        return notification
    }

    companion object {
        /**
         * The intent extra key under which sendNotification attaches the whole
         * SignInRequestNotification for the activity.
         */
        const val SIGN_IN_REQUEST_NOTIFICATION_KEY = "signInRequestNotification"
    }
}
