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

/**
 * Service in charge of device token registration, sign-in request push notifications
 * and the authentications performed with such push notifications.
 */
open class FcmServiceImpl(
    val appId: String,
    val context: Context
) : FcmService, CoroutineScope {
    /**
     * Work launched in this scope starts on Main. The suspend methods switch to IO themselves.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @Inject lateinit var gson: Gson
    @Inject lateinit var fetchPushController: FetchPushController
    @Inject lateinit var deviceTokenController: GenerateDeviceTokenController
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var updateEventStatusController: UpdateEventStatusController
    @Inject lateinit var vaultService: VaultService
    @Inject lateinit var vault: Vault

    private val TAG = FcmServiceImpl::class.java.canonicalName

    private val DALNENEX_AUTHENTICATOR_NOTIFICATION_CHANNEL_ID = "xal_notification_channel"

    init {
        // Injection runs during construction, so the lateinit fields are set before any method can
        // be called.
        XALProvider.getInjectionComponent().inject(this)
    }

    override fun getDeviceToken(): String {
        return sharedPreferencesManager.registrationToken
    }

    /**
     * Appends one failure entry for this authenticator to the caller's list and returns that same
     * list.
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
        // Only the most recently processed event id is remembered, so only a repeat of that one
        // event is rejected.
        return signInRequestNotification.eventId != sharedPreferencesManager.lastProcessedPushEventId
    }

    /** Clears the displayed sign-in notifications once every request has come back without a pending push. */
    private suspend fun completeFetchCurrentTransactions(currentPushesSize: Int, deletedSize: Int, authenticatorIds: List<String>) {
        withContext(Dispatchers.IO) {
            // deletedSize counts authenticators with no valid pending push. Only when none has a
            // pending push are notifications cleared. With no authenticators, 0 == 0, so clearing
            // still runs.
            if (currentPushesSize == deletedSize) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Deleting the channel also removes every notification posted on it.
                    notificationManager.deleteNotificationChannel(
                        DALNENEX_AUTHENTICATOR_NOTIFICATION_CHANNEL_ID
                    )
                } else {
                    // Below O there is no channel, so each notification is cancelled by the id
                    // derived from its authenticator id.
                    authenticatorIds.forEach { pushId ->
                        val id = NotificationUtil.generateNotificationId(pushId)
                        notificationManager.cancel(id)
                    }
                }
            }
        }
    }

    private fun getSignInRequestNotification(notificationData: Map<String, String>): SignInRequestNotification? {
        // The received-push counter is incremented before parsing, so pushes that fail to parse
        // are counted too.
        CloudWatchAnalyticsUtil.logUserPushReceived(sharedPreferencesManager.increaseTotalPushReceived())
        val signInNotificationJson = gson.toJsonTree(notificationData)
        signInNotificationJson?.let {
            // The map's JSON form is read as a base object whose default field carries the actual
            // sign-in request.
            val notificationBase = gson.fromJson(it, SignInRequestNotificationBase::class.java)
            notificationBase?.let {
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
        // Reached only when the base object or the tree is null. A parse that succeeds returns
        // from inside the let.
        return null
    }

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
            putExtra(SIGN_IN_REQUEST_NOTIFICATION_KEY, notification)
        }
        val pendingIntent = PendingIntent.getActivity(context, notification.id, intent, PendingIntent.FLAG_ONE_SHOT)

        val rejectIntent = Intent(context, signInService).apply {
            putExtra("extra_result", "denied")
            putExtra("extra_notification_id", notification.authenticatorId)
            putExtra("extra_event_id", notification.eventId)
        }

        // From Android O, background service starts are restricted, so the action is sent as a
        // foreground service start. The service must then call startForeground.
        val rejectPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The reject and approve intents target the same service class and differ only in
            // extras, which PendingIntent matching ignores. The request codes id - 1 and id keep
            // the two actions as separate PendingIntents, so one does not replace the other's
            // extras.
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

        notification.title = context.getString(R.string.override_notification_title)
        notification.body = context.getString(R.string.override_notification_body, notification.userName)

        // Saves the request after its title and body have been replaced with the local strings.
        sharedPreferencesManager.saveLastReceivedPushRequest(notification)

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

        // This local variable shadows the injected notificationManager for the rest of the method.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // completeFetchCurrentTransactions may delete this channel, so it is created again before
        // every notify. Creating a channel whose id already exists does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                DALNENEX_AUTHENTICATOR_NOTIFICATION_CHANNEL_ID,
                "Sign in requests.",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        notificationManager.notify(notification.id, builder.build())
    }

    override suspend fun authenticatePush(
        authenticatorId: String,
        transaction: SignInRequestNotification?,
        isTransactionVerified: Boolean
    ): AuthenticatePushDto = withContext(Dispatchers.IO) {
        updateEventStatusController.updateEventStatus(authenticatorId, transaction, isTransactionVerified)
    }

    override suspend fun <T : SignInRequestService, A : Activity> displayPushTransaction(
        notificationData: Map<String, String>,
        pushIconResourceId: Int,
        negativeResponse: Int,
        positiveResponse: Int,
        classToProcessPushIntent: Class<A>,
        signInService: Class<T>
    ) {

        val signInRequestNotification = getSignInRequestNotification(notificationData)

        /**
         * log push received
         * parse push data message and create a notification to be displayed
         * notification has an action bar with an approve and reject button
         */
        if (signInRequestNotification != null && TextUtil.notEmpty(signInRequestNotification.authenticatorId)) {
            // A non-primary request is still displayed; it is only logged.
            if (!signInRequestNotification.primary) {
                CloudWatchAnalyticsUtil.logNonPrimaryNotificationReceived()
            }
            // The id must be set before sendNotification, because the notify id and all three
            // PendingIntent request codes are derived from it.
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

        // The feature-push batch is sent on both the display path and the parse-error path.
        CloudWatchAnalyticsUtil.sendBatchToServer(LogBatchId.featurePush)
    }

    override suspend fun fetchCurrentPushTransactions(
        notificationData: Map<String, String>?
    ): SignInRequestNotification? = withContext(Dispatchers.IO) {
        // Returns null when the data is null, parsing fails, authenticatorId is null, or the
        // fetched push was already processed.
        notificationData?.let { getSignInRequestNotification(it) }
            ?.authenticatorId
            ?.let { fetchCurrentTransaction(it) }
    }

    override suspend fun fetchCurrentTransaction(
        authenticatorId: String
    ): SignInRequestNotification? = withContext(Dispatchers.IO) {
        fetchPushController.fetchPush(authenticatorId)?.takeIf { isPushValid(it) }
    }

    override suspend fun fetchCurrentTransactions(): List<SignInRequestNotification> = withContext(Dispatchers.IO) {
        val authenticatorIds = vaultService.getAuthenticatorIds()
        // Fetches run one after another. Authenticators with no push, or only an already processed
        // one, are dropped.
        val transactions = authenticatorIds.mapNotNull { fetchCurrentTransaction(it) }
        // Example: 3 authenticators and 1 transaction give deletedSize 2, so nothing is cleared.
        // With 0 transactions, deletedSize is 3 and everything is cleared.
        completeFetchCurrentTransactions(authenticatorIds.size, authenticatorIds.size - transactions.size, authenticatorIds)
        transactions
    }

    open suspend fun processDeviceTokenResponseEvent(authenticatorId: String, event: GenerateDeviceTokenEvent, updateDeviceTokenDto: MutableList<UpdateDeviceTokenDto>): MutableList<UpdateDeviceTokenDto> = withContext(Dispatchers.IO) {
        if (event.dalnenexEntity == null) {
            processFailedDeviceTokenUpdate(authenticatorId, updateDeviceTokenDto)
        } else {
            updateDeviceTokenDto
        }
    }

    override suspend fun saveFCMRegistrationToken(token: String): List<UpdateDeviceTokenDto> = withContext(Dispatchers.IO) {
        // The token is stored before any backend call, so getDeviceToken returns it even if every
        // registration fails.
        sharedPreferencesManager.saveRegistrationToken(token)
        val updateDeviceTokenDto = mutableListOf<UpdateDeviceTokenDto>()
        vaultService.getAuthenticatorIds().forEach { authenticatorId ->
            val event = deviceTokenController.generateDeviceToken(authenticatorId, token)
            // The returned list is ignored. Failures are recorded by appending to
            // updateDeviceTokenDto in place.
            processDeviceTokenResponseEvent(authenticatorId, event, updateDeviceTokenDto)
        }
        updateDeviceTokenDto
    }

    companion object {
        const val SIGN_IN_REQUEST_NOTIFICATION_KEY = "signInRequestNotification"
    }
}
