/*
 * Robolectric tests of the library's push flow against the servers reached through StandIns. Each
 * test enrols a new user with enrollNewCredential, has the servers queue a sign-in request for
 * that authenticator, and then drives the library. It checks the outcome in the servers'
 * pushEvents and authenticators and in the NotificationManager. The servers start once per class,
 * and after each test ProcessReset clears the process-wide state so that the next test's
 * Application initialises the library again.
 */
package cim.comcast.com.xal.api

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import com.example.xalandroid.ExampleHostApplication
import com.example.xalandroid.ExampleSignInRequestService
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class PushTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            // Reading the lazy property starts the servers and sets the system property named by
            // ExampleHostApplication.SERVERS_PROPERTY to their URL, so it is already set when the
            // first test's Application is created.
            StandIns.servers
        }
    }

    /**
     * A getter, not a stored value: ProcessReset drops the controller after each test, so every
     * access must fetch the instance made by the current test's Application.
     */
    private val xal get() = XALProvider.getInstance()
    private val servers get() = StandIns.servers
    private val notifications get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun endProcess() = ProcessReset.reset()

    /**
     * Signs the user in at the servers, enrols through the CIMA route and returns the ID the
     * servers gave the new authenticator; single() fails unless exactly one authenticator exists
     * for this custGuid.
     */
    private fun enrol(): String = runBlocking {
        val user = StandIns.newUser()
        val (idToken, accessToken) = servers.signIn(user.custGuid)
        assertEquals("A_XAL_1105", xal.enrollNewCredential(ConsumerType(ConsumerType.CMFA), "push-token", idToken, accessToken,
            LoginInfo(LoginInfo.CIMA)).statusCode)
        servers.authenticators.values.single { it.custGuid == user.custGuid }.authenticatorId
    }

    /**
     * Reads the status the servers hold for the event; single() throws if no event, or more than
     * one, has this ID.
     */
    private fun status(eventId: Long) = servers.pushEvents.single { it.eventId == eventId }.status

    /** The data of the push a sign-in request sends. */
    private fun pushData(authenticatorId: String, eventId: Long) = mapOf("default" to Gson().toJson(mapOf(
        "eventId" to eventId.toString(), "push_send_time" to 0, "time_to_live" to 300, "title" to "Sign in?", "body" to "A sign-in",
        "appName" to "app", "authenticatorId" to authenticatorId, "id" to 0, "primary" to true, "receivedTime" to 0,
        "eventType" to "SIGN_IN", "deviceId" to "device")))

    /**
     * The device token must reach both the server record of the authenticator and the library's
     * own getDeviceToken, and every result in the returned list must carry A_XAL_UDT_0000.
     */
    @Test
    fun theDeviceTokenReachesTheServer() = runBlocking {
        val authenticatorId = enrol()
        val updated = xal.setNewDeviceToken("new-token")
        // The message joins every status code, so a failing run shows all of them, not just the
        // first mismatch.
        assertTrue(updated.joinToString { it.statusCode.toString() }, updated.all { it.statusCode == "A_XAL_UDT_0000" })
        assertEquals("new-token", servers.authenticators.getValue(authenticatorId).deviceToken)
        assertEquals("new-token", xal.getDeviceToken())
        // An authenticator that the server no longer holds is reported as not found.
        servers.authenticators.remove(authenticatorId)
        // With one enrolled authenticator, single() also checks that exactly one result comes
        // back.
        assertEquals("A_XAL_UDT_NF_1404", xal.setNewDeviceToken("other-token").single().statusCode)
    }

    /**
     * The three overloads: with no argument a list of every pending request, with an authenticator
     * ID one request or null, and with the push data map one request.
     */
    @Test
    fun pendingRequestsAreFetchedInTheirThreeForms() = runBlocking {
        val authenticatorId = enrol()
        val eventId = servers.addPushRequest(authenticatorId, "Sign in?", "A sign-in")
        assertEquals(listOf(eventId.toString()), xal.fetchCurrentPushTransactions().map { it.eventId })
        assertEquals(eventId.toString(), xal.fetchCurrentPushTransactions(authenticatorId)!!.eventId)
        assertEquals(eventId.toString(), xal.fetchCurrentPushTransactions(pushData(authenticatorId, eventId))!!.eventId)
        // An authenticator ID the servers never issued gives null, not an exception.
        assertNull(xal.fetchCurrentPushTransactions("APXF-unknown"))
    }

    /**
     * The action titled with the cancel string is the deny action, so the test fires that action's
     * Intent at ExampleSignInRequestService and expects the server event to end as denied.
     */
    @Test
    fun theNotificationsDenyActionDeniesTheRequest() = runBlocking {
        val authenticatorId = enrol()
        val eventId = servers.addPushRequest(authenticatorId, "Sign in?", "A sign-in")
        xal.displayPushTransaction(pushData(authenticatorId, eventId), R.drawable.notif_icon, android.R.string.cancel,
            android.R.string.ok, Activity::class.java, ExampleSignInRequestService::class.java)
        val notification = shadowOf(notifications).allNotifications.single()
        val deny = notification.actions.single { it.title == RuntimeEnvironment.getApplication().getString(android.R.string.cancel) }
        // The shadow of the action's PendingIntent keeps the Intent it would send, which is what
        // the service receives here.
        val intent = shadowOf(deny.actionIntent).savedIntent

        Robolectric.buildService(ExampleSignInRequestService::class.java, intent).create().startCommand(0, 1)
        // Each of up to 50 rounds runs the main looper's queued work; once the status has left
        // pending, the round skips its 100 ms sleep.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (status(eventId) != "pending") return@repeat
            Thread.sleep(100)
        }
        assertEquals("denied", status(eventId))
        // The service records its outcome as "denied" followed by the authenticator ID.
        assertTrue(ExampleSignInRequestService.outcomes.contains("denied $authenticatorId"))
    }

    /**
     * After an approval, the test sets the server event back to pending, and the next fetch must
     * still return null for it, so the library itself skips a request it has already processed.
     */
    @Test
    fun authenticatePushApprovesAndAProcessedRequestIsNotFetchedAgain() = runBlocking {
        val authenticatorId = enrol()
        val eventId = servers.addPushRequest(authenticatorId, "Sign in?", "A sign-in")
        val transaction = xal.fetchCurrentPushTransactions(authenticatorId)!!
        assertTrue(xal.authenticatePush(authenticatorId, transaction, true).completed)
        assertEquals("approved", status(eventId))

        servers.pushEvents.single { it.eventId == eventId }.status = "pending"
        assertNull(xal.fetchCurrentPushTransactions(authenticatorId))
    }

    /**
     * Shows one notification for a pending request, then marks the request approved on the server;
     * fetching with no argument must return an empty list and remove the notification channel.
     */
    @Test
    fun noPendingRequestsClearTheNotifications() = runBlocking {
        val authenticatorId = enrol()
        val eventId = servers.addPushRequest(authenticatorId, "Sign in?", "A sign-in")
        xal.displayPushTransaction(pushData(authenticatorId, eventId), R.drawable.notif_icon, android.R.string.cancel,
            android.R.string.ok, Activity::class.java, ExampleSignInRequestService::class.java)
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        // single() checks that showing the push created exactly one channel.
        val channel = notifications.notificationChannels.single().id

        // Deleting the channel takes the notifications posted on it away.
        servers.pushEvents.single { it.eventId == eventId }.status = "approved"
        assertTrue(xal.fetchCurrentPushTransactions().isEmpty())
        assertNull(notifications.getNotificationChannel(channel))
    }
}
