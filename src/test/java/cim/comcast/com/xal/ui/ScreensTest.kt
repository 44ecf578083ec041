package cim.comcast.com.xal.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.ProcessReset
import cim.comcast.com.xal.api.StandIns
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.databinding.FragmentCommonErrorBinding
import cim.comcast.com.xal.databinding.FragmentLooksGoodBinding
import cim.comcast.com.xal.databinding.FragmentUpdateEmailAddressBinding
import cim.comcast.com.xal.databinding.FragmentUpdateMobilePhoneBinding
import cim.comcast.com.xal.databinding.FragmentVerifyEmailBinding
import cim.comcast.com.xal.databinding.FragmentVerifyMobilePhoneBinding
import cim.comcast.com.xal.databinding.FragmentXinfinityIdOverviewHeaderBinding
import kotlinx.coroutines.runBlocking
import com.example.xalandroid.ExampleHostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StandInServers

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class ScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            // Only reads StandIns.servers, once, before the first test of the class; the value is
            // not kept.
            StandIns.servers
        }
    }

    /** The progress wheel spins forever: frames run only when a test asks for them. */
    @org.junit.Before
    fun holdFrames() {
        // Without this the looper would never be idle while the wheel shows, so idle() calls would
        // not return to the test.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Runs after every test, failed ones included, so no test sees state left by the one before.
     */
    @After
    fun endProcess() = ProcessReset.reset()

    @Test
    fun mainActivityStartsOnSignInAlerts() {
        // Opened with no token extras, which is the case in which it is expected to stay on
        // Sign-in Alerts.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the start-up work queued on the main looper run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.signInAlerts, activity.destination())
    }

    private fun start(user: StandInServers.User): MainActivity {
        // The pair is (id token, access token), both issued for this user's custGuid.
        val (idToken, accessToken) = StandIns.servers.signIn(user.custGuid)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.ID_TOKEN_KEY, idToken).putExtra(MainActivity.ACCESS_TOKEN_KEY, accessToken)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * A ClassCastException here means the layout's nav_host_fragment is no longer a
     * NavHostFragment.
     */
    private val MainActivity.host get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The !! fails when the controller has no current destination, for example before its graph is
     * set.
     */
    private fun MainActivity.destination(): Int = host.navController.currentDestination!!.id

    /** Frames are held, so fragment changes run when the test asks for them. */
    private fun MainActivity.awaitDestination(id: Int) {
        // Up to 100 tries about 100 ms apart, so a destination has roughly ten seconds to show
        // before the test fails.
        repeat(100) {
            // With frames held, a navigation's fragment change waits until it is run here.
            host.childFragmentManager.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
            if (destination() == id) return
            // Gives the work off the main thread, such as the server calls, time to post its
            // results.
            Thread.sleep(100)
        }
        // Reached only when the wait ran out; it fails with both ids in the message.
        assertEquals(id, destination())
    }

    /**
     * The default is evaluated on each call, so every call without a user makes a new one.
     */
    private fun enrolledUserOnOverview(user: StandInServers.User = StandIns.newUser(email = "grace@example.org", phone = "5550009999")): MainActivity {
        val (idToken, accessToken) = StandIns.servers.signIn(user.custGuid)
        // enrollNewCredential suspends, so runBlocking holds the test thread until enrolment
        // answers.
        val enrolled = runBlocking {
            XALProvider.getInstance().enrollNewCredential(ConsumerType(1), "push-token", idToken, accessToken, LoginInfo(LoginInfo.CIMA))
        }
        // Anything other than A_XAL_1105 stops the test here, before any screen opens.
        assertEquals("A_XAL_1105", enrolled.statusCode)
        // Sign-in Alerts moves on to the overview by itself for an enrolled user; this waits for
        // that.
        return start(user).apply { awaitDestination(R.id.xinfinityIdOverview) }
    }

    /** The binding of the screen on show, once its change and its bindings have run. */
    private inline fun <reified T> MainActivity.screen(): T {
        // Runs the fragment change and then the posted binding work before the binding is read.
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        // With T reified the cast is checked: a view without a binding, or one of another binding
        // class, fails here.
        return DataBindingUtil.getBinding<ViewDataBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView()) as T
    }

    /**
     * Looks Good, as Sign-in Alerts opens it for a user with a phone and an email. (Its step 1
     * waits for a two-step status that enrolment does not answer, so the test opens it.)
     */
    private fun looksGood(user: StandInServers.User): MainActivity = enrolledUserOnOverview(user).apply {
        // Goes straight to Looks Good with the same argument names Sign-in Alerts would pass.
        host.navController.navigate(R.id.looksGood, Bundle().apply { putString("phoneNumber", user.phone); putString("emailId", user.email) })
        // Proves the phone argument reached the screen before any edit is tried.
        assertEquals(user.phone, screen<FragmentLooksGoodBinding>().mobileValue.text.toString())
    }

    @Test
    fun looksGoodEditPhoneSendsACodeAndTheCheckedPhoneComesBack() {
        val user = StandIns.newUser(email = "hedy@example.org", phone = "5550007777")
        val activity = looksGood(user)
        activity.screen<FragmentLooksGoodBinding>().mobileEdit.performClick()
        val update = activity.screen<FragmentUpdateMobilePhoneBinding>()
        // The update screen starts with the phone it was given.
        assertEquals("5550007777", update.mobileEt.text.toString())
        // The spaces are set on purpose: the verify screen must show the number without them.
        update.mobileEt.setText(" 5550008888 ")
        update.sendCode.performClick()

        activity.awaitDestination(R.id.verifyMobilePhone)
        val verify = activity.screen<FragmentVerifyMobilePhoneBinding>()
        assertEquals("5550008888", verify.mobileValue.text.toString())
        val boxes = listOf(verify.otp1, verify.otp2, verify.otp3, verify.otp4, verify.otp5, verify.otp6)
        // Puts the pin the servers sent for this user into the six boxes, one digit each; the !!
        // fails if no code was sent, and a pin longer than six digits would run past the boxes.
        StandIns.servers.pendingPin(user.custGuid)!!.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        verify.verifyNext.performClick()

        activity.awaitDestination(R.id.looksGood)
        assertEquals("5550008888", user.phone)
        assertEquals("5550008888", activity.screen<FragmentLooksGoodBinding>().mobileValue.text.toString())
    }

    @Test
    fun theNumberAlreadyThereShowsTheCommonErrorAndTryAgainGoesBackToIt() {
        val user = StandIns.newUser(email = "hopper@example.org", phone = "5550006666")
        val activity = looksGood(user)
        activity.screen<FragmentLooksGoodBinding>().mobileEdit.performClick()
        activity.screen<FragmentUpdateMobilePhoneBinding>().sendCode.performClick()

        activity.awaitDestination(R.id.commonError)
        val error = activity.screen<FragmentCommonErrorBinding>()
        assertEquals(activity.getString(R.string.error_phone_exists_title), error.signinAlertsHdr.text.toString())
        assertEquals(activity.getString(R.string.error_try_again), error.tryAgain.text.toString())
        // Try Again must return to the update screen with the number still in its field.
        error.tryAgain.performClick()
        assertEquals("5550006666", activity.screen<FragmentUpdateMobilePhoneBinding>().mobileEt.text.toString())
        assertEquals(R.id.updateMobilePhone, activity.destination())
    }

    @Test
    fun looksGoodEditEmailSendsALinkAndTheCheckedEmailGoesBackToTheOverview() {
        val user = StandIns.newUser(email = "lamarr@example.org", phone = "5550005555")
        val activity = looksGood(user)
        activity.screen<FragmentLooksGoodBinding>().emailEdit.performClick()
        val update = activity.screen<FragmentUpdateEmailAddressBinding>()
        assertEquals("lamarr@example.org", update.emailEt.text.toString())
        update.emailEt.setText("hedy.lamarr@example.org ")
        update.sendLink.performClick()

        activity.awaitDestination(R.id.verifyEmail)
        assertEquals("hedy.lamarr@example.org", user.email)
        val verify = activity.screen<FragmentVerifyEmailBinding>()
        assertEquals("hedy.lamarr@example.org", verify.emailValue.text.toString())
        // Resend leads back to the overview once the address has been saved.
        verify.resend2.performClick()
        activity.awaitDestination(R.id.xinfinityIdOverview)
    }

    @Test
    fun signInAlertsShowsTheOverviewForAUserAlreadyEnrolled() {
        // The test is the helper's own checks: enrolment status A_XAL_1105, then the overview
        // within the wait.
        enrolledUserOnOverview()
    }

    /** The overview's list, laid out. */
    private fun MainActivity.overviewList(): RecyclerView {
        // Frames are held, so the fragment change and the list's layout run when asked.
        host.childFragmentManager.executePendingTransactions()
        // An exact 1080 by 1920 pass makes the RecyclerView create and bind its rows, as a frame
        // would.
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // Depends on the layout's nesting: the fragment's root, its first child, and that child's
        // first child being the list; a change there breaks these casts.
        return (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(0) as RecyclerView }
    }

    @Test
    fun overviewApprovalHeaderOpensApprovalMethod() {
        val activity = enrolledUserOnOverview()
        // Child 0 is the header row; the !! fails if that row is not a data-bound view.
        val header = DataBindingUtil.getBinding<FragmentXinfinityIdOverviewHeaderBinding>(activity.overviewList().getChildAt(0))!!
        // performClick returns true only when a click listener is set.
        assertTrue(header.approvalHdr.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.approvalMethod, activity.destination())
    }

    @Test
    fun overviewRowOpensDeviceDetailOnlyForAnIdOfTheCurrentTokenModel() {
        val activity = enrolledUserOnOverview(StandIns.newUser(email = "noether@example.org", phone = "5550004321"))
        // The sample rows are "ADXF" ids, the dev token model's; prod's is "APXF".
        assertTrue(activity.overviewList().getChildAt(1).performClick())
        shadowOf(Looper.getMainLooper()).idle()
        // Still on the overview: under the prod token model the click leads nowhere.
        assertEquals(R.id.xinfinityIdOverview, activity.destination())

        // Switches to the dev token model, whose ids the sample rows carry.
        XALProvider.Settings.changeCurrentEnv(XALProvider.Settings.TOKEN_MODEL_ENVS, XALProvider.Settings.DEV_ENV_MAP_KEY)
        try {
            assertTrue(activity.overviewList().getChildAt(1).performClick())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.deviceDetail, activity.destination())
        } finally {
            // Put back even when an assertion fails; the first half of this test relied on the
            // prod setting.
            XALProvider.Settings.changeCurrentEnv(XALProvider.Settings.TOKEN_MODEL_ENVS, XALProvider.Settings.PROD_ENV_MAP_KEY)
        }
    }

    @Test
    fun everyScreenOfTheGraphOpensWithItsArguments() {
        // No tokens are passed, so the screens open only through the navigate calls below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.host
        // One bundle serves every destination; each screen reads the keys it needs.
        val args = Bundle().apply {
            putString("errorTitle", "Title"); putString("errorDescription", "Description")
            putString("phoneNumber", "5550001234"); putString("emailId", "ada@example.org")
        }
        listOf(R.id.commonError, R.id.internetConnectionError, R.id.secureYourAccount, R.id.looksGood, R.id.updateMobilePhone,
            R.id.verifyMobilePhone, R.id.updateEmailAddress, R.id.verifyEmail, R.id.xinfinityIdOverview, R.id.deviceDetail,
            R.id.approvalMethod, R.id.approvalMethodEdit, R.id.notificationOff).forEach { destination ->
            host.navController.navigate(destination, args)
            // Frames are held, so the navigation's fragment change is run by hand before it is
            // checked.
            host.childFragmentManager.executePendingTransactions()
            assertEquals(destination, activity.destination())
            // The fragment's view must sit directly in the host's view; the failure names the
            // destination by its resource name.
            assertTrue(activity.resources.getResourceEntryName(destination), host.childFragmentManager.primaryNavigationFragment!!.requireView().parent === host.requireView())
        }
    }
}
