/*
 * Tests of sign-in and enrolment. launchOAuth opens the sign-in page, and saveOAuthParams takes
 * the redirect Intent the servers build for a user. enrollNewCredential, enrollIfAlreadyMFAUser
 * and continueEnrollment enrol with tokens obtained directly from servers.signIn. The two-step
 * verification email and phone calls are run on both the CIMA and XERXES routes. Every test makes
 * its own users with unique custGuids, so results are counted by filtering the servers'
 * authenticators by custGuid. After each test, ProcessReset clears the state so that the next
 * Application starts fresh.
 */
package cim.comcast.com.xal.api

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import cim.comcast.com.xal.BrowserActivity
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.util.CimaLoginManager
import com.example.xalandroid.ExampleHostApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class SignInAndEnrolmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            // Reading the lazy property starts the servers and sets their URL property before the
            // first test's Application is created.
            StandIns.servers
        }
    }

    private val xal get() = XALProvider.getInstance()
    private val servers get() = StandIns.servers

    @After
    fun endProcess() = ProcessReset.reset()

    /**
     * Builds the ACTION_VIEW Intent a browser would hand back after sign-in: the servers make a
     * URL for this custGuid that points at the library's redirect value.
     */
    private fun redirect(user: StandInServers.User) =
        Intent(Intent.ACTION_VIEW, Uri.parse(servers.signInRedirect(user.custGuid, CimaLoginManager.CIMA_LOGIN_PARAM_REDIRECT_VALUE)))

    /**
     * Returns the servers' authenticator records for the user, not plain IDs; callers read
     * authenticatorId or deviceToken from them or count them.
     */
    private fun enrolledIds(user: StandInServers.User) = servers.authenticators.values.filter { it.custGuid == user.custGuid }

    /**
     * Robolectric has no Custom Tabs browser, so launchOAuth must start BrowserActivity, passing
     * the redirect value as the redirect_callback extra; building that activity from the same
     * Intent loads the sign-in page in a WebView.
     */
    @Test
    fun launchOAuthOpensTheSignInPageWhereNoCustomTabsBrowserIs() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        xal.launchOAuth(activity, ConsumerType(ConsumerType.CMFA), "push-token")
        val started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        assertEquals(CimaLoginManager.CIMA_LOGIN_PARAM_REDIRECT_VALUE, started.getStringExtra("redirect_callback"))
        // The page asks for each scope on its own: the query joins them with encoded spaces.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, started).setup().get()
        // Assumes the WebView is the first child of the content view; the shadow keeps the last
        // URL it was asked to load.
        val page = shadowOf(browser.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl
        // getQueryParameter decodes the encoded spaces, so splitting on a space yields the
        // separate scopes.
        val scopes = Uri.parse(page).getQueryParameter("scope")!!.split(" ")
        assertTrue(scopes.toString(), "openid" in scopes && "cmfa:scope:enroll" in scopes)
    }

    /**
     * launchOAuth runs before saveOAuthParams, the order a real sign-in takes. The test then
     * expects A_XAL_1105, one authenticator on the server, ACTIVE on both the servers' custGuid
     * map and the user, and the authenticator among the local credentials.
     */
    @Test
    fun saveOAuthParamsEnrolsANewUser() = runBlocking {
        val user = StandIns.newUser()
        xal.launchOAuth(Robolectric.buildActivity(Activity::class.java).setup().get(), ConsumerType(ConsumerType.CMFA), "push-token")
        val dto = xal.saveOAuthParams(redirect(user))
        // The DTO's reason is the assertion message, so a failure shows why the enrolment stopped.
        assertEquals(dto.reason, "A_XAL_1105", dto.statusCode)
        val authenticator = enrolledIds(user).single()
        assertEquals("ACTIVE", servers.custGuids[user.custGuid])
        assertEquals("ACTIVE", user.mfaStatus)
        assertTrue(authenticator.authenticatorId in xal.getLocalCredentials().keys)

        // The same user again is already added.
        assertEquals("A_XAL_CWL_UAA_3101", xal.saveOAuthParams(redirect(user)).statusCode)
        // The refused second redirect must not create a second authenticator.
        assertEquals(1, enrolledIds(user).size)
    }

    /**
     * The custGuid prefix is all capitals and contains an I, which Turkish case mapping turns into
     * a dotless ı; enrolment must still succeed with tr-TR as the default locale.
     */
    @Test
    fun enrolmentDecryptsTheSecretWhateverTheDeviceLanguage() = runBlocking {
        val user = StandIns.newUser(custGuidPrefix = "CUSTGUID")
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            xal.launchOAuth(Robolectric.buildActivity(Activity::class.java).setup().get(), ConsumerType(ConsumerType.CMFA), "push-token")
            assertEquals("A_XAL_1105", xal.saveOAuthParams(redirect(user)).statusCode)
            assertEquals(1, enrolledIds(user).size)
        } finally {
            // Restores the default locale even when an assertion fails, so later tests do not run
            // under Turkish rules.
            Locale.setDefault(locale)
        }
    }

    /**
     * The user starts without two-step verification but with a phone; after saveOAuthParams the
     * user has it on and one authenticator exists.
     */
    @Test
    fun aUserWithoutTwoStepVerificationHasItPostedBeforeEnrolment() = runBlocking {
        val user = StandIns.newUser(twoFactorEnabled = false, phone = "5550003333")
        xal.launchOAuth(Robolectric.buildActivity(Activity::class.java).setup().get(), ConsumerType(ConsumerType.CMFA), "push-token")
        assertEquals("A_XAL_1105", xal.saveOAuthParams(redirect(user)).statusCode)
        assertTrue(user.twoFactorEnabled)
        assertEquals(1, enrolledIds(user).size)
    }

    /**
     * The id_token is not a JWT, so saveOAuthParams refuses it with its own code; no launchOAuth
     * is needed for this.
     */
    @Test
    fun anInvalidIdTokenIsRefused() = runBlocking {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("${CimaLoginManager.CIMA_LOGIN_PARAM_REDIRECT_VALUE}?id_token=not.a.jwt&access_token=x"))
        assertEquals("A_XAL_ENC_IJWT_3102", xal.saveOAuthParams(intent).statusCode)
    }

    /**
     * The XERXES route must enrol as well, and the server record must keep the device token passed
     * in.
     */
    @Test
    fun enrollNewCredentialOnTheWrapperRouteAndTheDeviceToken() = runBlocking {
        val user = StandIns.newUser()
        val (idToken, accessToken) = servers.signIn(user.custGuid)
        val dto = xal.enrollNewCredential(ConsumerType(ConsumerType.CMFA), "push-token", idToken, accessToken, LoginInfo(LoginInfo.XERXES))
        assertEquals(dto.reason, "A_XAL_1105", dto.statusCode)
        assertEquals("push-token", enrolledIds(user).single().deviceToken)
        val authenticatorId = enrolledIds(user).single().authenticatorId
        // postEventStatus goes out from the main thread once the enrolment returned.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // return@runBlocking ends the test as passed once the servers have logged an event
            // that starts with the authenticator ID; after about 50 rounds of 100 ms, the throw
            // below fails it.
            if (servers.eventLogs.any { it.startsWith(authenticatorId) }) return@runBlocking
            Thread.sleep(100)
        }
        throw AssertionError("no event status for $authenticatorId")
    }

    /**
     * Repeats every step for the CIMA and XERXES routes, each with a new user. The later calls get
     * a LoginInfo without tokens, after is2SVEnabled has been given both tokens.
     */
    @Test
    fun twoStepVerificationEmailAndPhoneOnBothRoutes() = runBlocking {
        for (route in listOf(LoginInfo.CIMA, LoginInfo.XERXES)) {
            val user = StandIns.newUser(twoFactorEnabled = true)
            val (idToken, accessToken) = servers.signIn(user.custGuid)
            val twoStep = xal.is2SVEnabled(LoginInfo(route, accessToken, idToken))
            assertEquals(route + twoStep.reason, "A_XAL_GTFA_3200", twoStep.statusCode)
            val login = LoginInfo(route)

            val email = xal.setEmail("ada.$route@example.org", user.custGuid, login)!!
            // Each success here is judged by the code's 3200 suffix, since the full code varies by
            // call and route.
            assertTrue(route + email.statusCode, email.statusCode.endsWith("3200"))
            assertEquals("ada.$route@example.org", user.email)
            // The result is not checked; the call only has to return without throwing.
            xal.getEmail(user.custGuid, login)

            val phone = xal.setMobilePhoneNumber("5550001111", user.custGuid, login)!!
            assertTrue(route + phone.statusCode, phone.statusCode.endsWith("3200"))
            val wrongPin = xal.verifyMobilePhoneNumber("000000", login)!!.statusCode
            // A wrong PIN must leave the user's phone unset; only the PIN the servers hold for
            // this custGuid sets it.
            assertEquals(null, user.phone)
            val verified = xal.verifyMobilePhoneNumber(servers.pendingPin(user.custGuid)!!, login)!!
            assertTrue(route + verified.statusCode, verified.statusCode.endsWith("3200"))
            assertEquals("5550001111", user.phone)
            val read = xal.getMobilePhoneNumber(login)!!
            assertTrue(route + read.statusCode, read.statusCode.endsWith("3200"))

            // A negative lifetime puts every newly issued PIN past its expiry, so the right PIN is
            // refused. The lifetime goes back to 600,000 ms before the asserts, so a failing
            // assert cannot leave it negative for later rounds.
            servers.pinLifetimeMillis = -1
            xal.setMobilePhoneNumber("5550002222", user.custGuid, login)
            val expired = xal.verifyMobilePhoneNumber(servers.pendingPin(user.custGuid)!!, login)!!.statusCode
            servers.pinLifetimeMillis = 600_000
            assertEquals("5550001111", user.phone)
            // The wrong and the expired PIN both end in 3400 but must give different codes, and
            // the expired one must leave the first verified phone in place.
            assertTrue("$route $wrongPin $expired", wrongPin.endsWith("3400") && expired.endsWith("3400") && wrongPin != expired)
        }
    }

    /**
     * A user the servers' custGuid map does not hold gets A_XAL_F_AUT_MFA_404; once the map marks
     * the custGuid ACTIVE, the same call enrols. The tokens are passed as lambdas.
     */
    @Test
    fun enrollIfAlreadyMFAUserEnrolsOnlyAUserCmfaKnows() = runBlocking {
        val stranger = StandIns.newUser()
        val (strangerId, strangerAccess) = servers.signIn(stranger.custGuid)
        val unknown = xal.enrollIfAlreadyMFAUser(ConsumerType(ConsumerType.CMFA), { "push-token" }, { strangerId }, { strangerAccess },
            LoginInfo(LoginInfo.CIMA))
        assertEquals("A_XAL_F_AUT_MFA_404", unknown.statusCode)

        val user = StandIns.newUser()
        servers.custGuids[user.custGuid] = "ACTIVE"
        val (idToken, accessToken) = servers.signIn(user.custGuid)
        val dto = xal.enrollIfAlreadyMFAUser(ConsumerType(ConsumerType.CMFA), { "push-token" }, { idToken }, { accessToken },
            LoginInfo(LoginInfo.CIMA))
        assertEquals(dto.reason, "A_XAL_1105", dto.statusCode)
        assertEquals(1, enrolledIds(user).size)
    }

    /**
     * Without two-step verification, saveOAuthParams stops with A_XAL_PTFA_UE_3520 and enrols
     * nothing. Posting and verifying a phone, then calling enrollNewCredential(login), turns it
     * on, and continueEnrollment then finishes with one authenticator.
     */
    @Test
    fun continueEnrollmentOnceARecoveryPhoneLetsTwoStepVerificationOn() = runBlocking {
        val user = StandIns.newUser(twoFactorEnabled = false)
        xal.launchOAuth(Robolectric.buildActivity(Activity::class.java).setup().get(), ConsumerType(ConsumerType.CMFA), "push-token")
        assertEquals("A_XAL_PTFA_UE_3520", xal.saveOAuthParams(redirect(user)).statusCode)
        assertTrue(enrolledIds(user).isEmpty())

        val login = LoginInfo(LoginInfo.CIMA)
        xal.setMobilePhoneNumber("5550004444", user.custGuid, login)
        xal.verifyMobilePhoneNumber(servers.pendingPin(user.custGuid)!!, login)
        xal.enrollNewCredential(login)
        assertTrue(user.twoFactorEnabled)
        assertEquals("A_XAL_1105", xal.continueEnrollment(login).statusCode)
        assertEquals(1, enrolledIds(user).size)
    }
}
