/*
 * Handles sign-in request responses from notification actions in the background. Each start intent
 * carries an authenticator id, a result and an event id, which onStartCommand packs into a message
 * for a handler on a dedicated background thread. The handler dismisses the related notifications
 * and reads the customer GUID from the vault for that id. It then sends the result to the server
 * through UpdateEventStatusController, in a coroutine on the main dispatcher. Status codes become
 * calls to the abstract callbacks plus analytics events, and the service stays in the foreground
 * until the handler's queue is idle after a request.
 */
package cim.comcast.com.xal.core.service.backgroundprocessing

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.cim.comcast.com.comcastmobilevault.Vault
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process

import androidx.core.app.NotificationCompat

import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.logging.Logger
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.UpdateEventStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.ServerTimeController
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import cim.comcast.com.xal.core.util.NotificationUtil

import java.nio.charset.StandardCharsets

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Subclasses supply the four callbacks, which may run on the handler thread or the main thread,
 * because handleMessage runs on the former and updateEventStatus on the latter.
 */
abstract class SignInRequestService : Service(), CoroutineScope {

    /**
     * Created in onCreate and bound to the HandlerThread's looper, so messages are handled one at
     * a time off the main thread.
     */
    private var processingSignInRequestServiceHandler: ProcessingSignInRequestServiceHandler? = null
    /**
     * Latest startId, passed to stopSelf so the service stops only if no newer start request has
     * arrived since.
     */
    private var serviceStartId = 0
    /**
     * Set on each onStartCommand and cleared in stop; the handler uses it with ?. so the broadcast
     * is skipped while it is null.
     */
    private var context: Context? = null
    private var ongoingTransaction: JSONObject? = null
    private var thread: HandlerThread? = null

    /**
     * The injected fields stay uninitialised until onStartCommand runs the injection, so nothing
     * may read them in onCreate.
     */
    @Inject
    lateinit var updateEventStatusController: UpdateEventStatusController

    @Inject
    lateinit var vault: Vault

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var notificationManager: NotificationManager

    private val TAG = "SignInRequestService"
    private val TAG_HANDLER = "SignInRequestServiceHandler"
    private  val FOREGROUND_UPDATE_NOTIF_ID = 2

    /**
     * Coroutines launched by the handler resume on the main thread, not on the handler thread.
     */
    override val coroutineContext: CoroutineContext
        get()= Dispatchers.Main

    /**
     * Runs once per service instance before any onStartCommand, so the handler exists before
     * messages are sent; background priority keeps this work from competing with the UI.
     */
    override fun onCreate() {
        thread = HandlerThread(TAG, Process.THREAD_PRIORITY_BACKGROUND)
        thread?.start()
        val looper = thread?.looper
        processingSignInRequestServiceHandler = ProcessingSignInRequestServiceHandler(looper)
    }

    @Inject lateinit var serverTimeController: ServerTimeController
    var serverTime: Long = 0

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Logger.d(TAG, "@PSIRS... onStartCommand(): with startId: $startId")
        Logger.d(TAG, "@PSIRS... onStartCommand(): eventId IS: ${intent.getStringExtra(EXTRA_EVENT_ID)}")
        // Called first, so the service is in the foreground before any work starts; every start
        // reuses id 2, which the handler later cancels.
        startForeground(FOREGROUND_UPDATE_NOTIF_ID, getForegroundServiceNotification())

        serviceStartId = startId
        context = applicationContext
        // Injection must come before the message is sent, since handleMessage reads the injected
        // fields as soon as it runs.
        XALProvider.injectionComponent.inject(this)

        val msg = processingSignInRequestServiceHandler?.obtainMessage()
        // Array order is authenticator id, result, event id, and handleMessage reads it by these
        // indexes; a missing extra comes through as a null entry.
        val ob = arrayOf(intent.getStringExtra(EXTRA_AUTHENTICATOR_ID), intent.getStringExtra(SignInRequestService.EXTRA_RESULT), intent.getStringExtra(EXTRA_EVENT_ID))
        msg?.obj = ob

        val messageSuccessfullyAcceptedByHandler = processingSignInRequestServiceHandler!!.sendMessage(msg)
        // Handler.sendMessage returns false when the looper is exiting, for example after stop has
        // called quitSafely; the request is then reported as failed with the authenticator id.
        if (!messageSuccessfullyAcceptedByHandler) {
            Logger.d(TAG, "Tried to send a message with params <${ob[0]}> and <${ob[2]}> but the .sendMessage() method returned false.")
            onRequestFailed(ob[0], "A_XAL_HME_7106", "Handler not accepting message.")
        }

        // Asks the system to restart the service with the same intent if the process is killed
        // before stopSelf is reached for this start.
        return START_REDELIVER_INTENT
    }

    /**
     * quitSafely lets messages already due finish before the thread ends, and stopSelf(startId)
     * has no effect if a later start has arrived.
     */
    private fun stop() {
        Logger.d(TAG, "@PSIRS.stop()")
        context = null
        thread?.quitSafely()
        stopSelf(serviceStartId)
    }

    override fun onLowMemory() {
        Logger.d(TAG, "@PSIRS.onLowMemory()")
        super.onLowMemory()
    }

    override fun onDestroy() {
        Logger.d(TAG, "@PSIRS.onDestroy()")
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    abstract fun onRequestProcessingStarted(credentialId: String)

    abstract fun onRequestSuccess(credentialId: String, requestResult: String)

    abstract fun onRequestFailed(credentialId: String?, statusCode: String, reason: String?)

    abstract fun onMiscellaneousErrors(credentialId: String?, statusCode: String, reason: String?)

    inner class ProcessingSignInRequestServiceHandler(looper: Looper?) : Handler(looper) {
        private var reTriedToSendResponse = false

        // Index 0, held here as eventId, is the authenticator id extra and keys the callbacks, the
        // vault read and the notification to dismiss; index 2 is the event id sent to the server.
        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            val message = msg.obj as Array<String>
            val eventId = message[0]
            val result = message[1]
            val initialEventId = message[2]

            onRequestProcessingStarted(eventId)

            Logger.d(TAG_HANDLER, "result is: $result and notif id: $eventId")
            // Counts each handled action button press and reports the running total.
            val totalPushActionButton = sharedPreferencesManager.increaseTotalPushActionButton()
            CloudWatchAnalyticsUtil.logUserPushActionButton(totalPushActionButton)
            // Asks the system to close open system dialogs such as the notification shade.
            context?.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            dismissNotification(NotificationUtil.generateNotificationId(eventId))

            //retrieve CustGuid from vault.
            val vaultData = vault.read(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP, eventId)

            // Without a stored GUID there is nothing to send; stop runs only if no other message
            // is waiting, so queued requests are still handled.
            if (vaultData == null) {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_CN_SIRS_1900", XALProvider.applicationName, "Couldn't find custGuid on Vault", eventId, null)
                onRequestFailed(eventId, "A_XAL_P_CN_SIRS_1900", "User couldn't be loaded")
                if (looper.queue.isIdle) {
                    stop()
                }
            } else {
                val custGuid = String(vaultData, StandardCharsets.UTF_8)

                // The network call runs in a coroutine, so handleMessage returns at once and the
                // foreground notification is dismissed before the server replies.
                launch(Dispatchers.Main) {
                    updateEventStatus(eventId, initialEventId, result, custGuid)
                }
                dismissNotification(FOREGROUND_UPDATE_NOTIF_ID)
            }
        }

        // Parameters follow the controller call order: authenticatorId, eventId, result, custGuid.
        // Each outcome calls onRequestSuccess or onRequestFailed once, except the 404 retry, which
        // leaves that to the nested call.
        suspend fun updateEventStatus(authenticatorId: String, eventId: String, requestResult: String, custGuid: String) {
            val response = updateEventStatusController.updateEventStatus(authenticatorId, eventId, requestResult, custGuid)
            when (response.code) {
                200 -> {
                    //transaction ok
                    onRequestSuccess(authenticatorId, requestResult)
                    // Saves the event id actually sent, which after a 404 retry is the id taken
                    // from the last received push request.
                    sharedPreferencesManager.saveLastProcessedPushEventId(eventId)
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_A_0000", "", "Transaction Success", authenticatorId, custGuid, requestResult, "notificationActionButton")
                }
                400 -> {
                    onRequestFailed(authenticatorId, "A_XAL_P_BR_1400", "Bad Request")
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_BR_1400", "", "Bad Request", authenticatorId, null)
                }
                401 -> {
                    onRequestFailed(authenticatorId, "A_XAL_P_BR_1401", "Unauthorized")
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_BR_1401", "", "Unauthorized", authenticatorId, null)
                }
                // Example: the first call gets 404 and the last stored push for this authenticator
                // has event id E2, so the flag is set and the call repeats with E2. A second 404,
                // or no stored push, ends in the failure below. The flag lives on the handler and
                // is not cleared here, so later 404s on the same handler fail without a retry.
                404 -> {
                    // retry once with the event id of the last received push request
                    val lastSignInRequestNotification = sharedPreferencesManager.getLastReceivedPushRequest(authenticatorId)
                    val nextRequestEventId = lastSignInRequestNotification?.eventId
                    if (!reTriedToSendResponse && nextRequestEventId != null) {
                        reTriedToSendResponse = true
                        updateEventStatus(authenticatorId, nextRequestEventId, requestResult, custGuid)
                        // Returning skips the idle check below, since the nested call performs it.
                        return
                    }
                    onRequestFailed(authenticatorId, "A_XAL_P_NF_1404", "Request doesn't exist")
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_NF_1404", "", "Request doesn't exist", authenticatorId, null)
                }
                500 -> {
                    onRequestFailed(authenticatorId, "A_XAL_P_SE_1500", "Internal server error")
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_SE_1500", "", "Internal server error", authenticatorId, null)
                }
                else -> {
                    //error
                    onRequestFailed(authenticatorId, "A_XAL_P_UE_1520", "Unknown error")
                    CloudWatchAnalyticsUtil.logTrackingEventFeaturePush("A_XAL_P_UE_1520", "", "Unknown error", authenticatorId, null)
                }
            }
            // Runs on the main thread but checks the handler thread's queue; when no further
            // message is waiting, the service stops.
            val messageQueue = looper.queue
            if(messageQueue.isIdle){
                stop()
            }
        }
    }

    /**
     * Only positive ids are cancelled; a zero or negative id is reported through
     * onMiscellaneousErrors, with the current environment string prefixed to the id in place of a
     * credential id.
     */
    private fun dismissNotification(notificationId: Int) {
        Logger.d(TAG, "@PSIRS.dismissNotification()")
        if (notificationManager != null && notificationId > 0) {
            notificationManager.cancel(notificationId)
        } else {
            Logger.d(TAG, "Unexpected state when trying to process a transaction from a notification action ... the notificationManager or the notification id received are either null or zero...  (notification Id = $notificationId)")
            onMiscellaneousErrors("${XALProvider.Settings.getCurrentEnv("tokenModelEnvs")}$notificationId", "A_XAL_NADN_7108", "NotificationManager or the notification id are null")
        }
    }



    /**
     * Builds the ongoing notification that keeps the service in the foreground; before Android O
     * the channel id is empty and not used.
     */
    private fun getForegroundServiceNotification(): Notification{
        val channelId =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createChannel()
        } else {
            // If earlier version channel ID is not used
            ""
        }

        //prepare for notification
        val notificationBuilder = NotificationCompat.Builder(this, channelId!!)
                .setOngoing(true)
                .setSmallIcon(R.drawable.notif_icon)
                .setContentTitle(getString(R.string.notif_default_title))
                .setContentText(getString(R.string.notif_default_body))
                .setAutoCancel(false)
                .setTicker(getString(R.string.notif_default_body))

        //set the correct priority
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        } else {
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
        }

        return notificationBuilder.build()
    }

    /**
     * Synchronized so two calls cannot build and register the channel at once; it returns the
     * channel id that the notification builder then uses.
     */
    @Synchronized
    private fun createChannel(): String {

        val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val name = getString(R.string.update_notification_channel_name)

        val description = getString(R.string.update_notification_channel_description)

        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // The id here and the returned id must stay the same string, or the notification would
        // name a channel that was never created.
        val mChannel = NotificationChannel("xal_notification_in_progrees_channel", name, importance)

        mChannel.enableLights(true)
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.lightColor = Color.BLUE

        mChannel.enableVibration(false)
        mChannel.vibrationPattern = null

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(mChannel)
        } else {
            stopSelf()
        }

        return "xal_notification_in_progrees_channel"
    }

    /**
     * Intent extra keys read by onStartCommand; callers starting the service must use these names.
     */
    companion object {
        const val EXTRA_AUTHENTICATOR_ID = "extra_notification_id"
        const val EXTRA_RESULT = "extra_result"
        const val EXTRA_EVENT_ID = "extra_event_id"
    }

}
