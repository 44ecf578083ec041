package cim.comcast.com.xal.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.ProcessReset
import cim.comcast.com.xal.api.StandIns
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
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
            StandIns.servers
        }
    }

    /** The progress wheel spins forever: frames run only when a test asks for them. */
    @org.junit.Before
    fun holdFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun endProcess() = ProcessReset.reset()

    @Test
    fun mainActivityStartsOnSignInAlerts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.signInAlerts, host.navController.currentDestination!!.id)
    }

    private fun start(user: StandInServers.User): MainActivity {
        val (idToken, accessToken) = StandIns.servers.signIn(user.custGuid)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.ID_TOKEN_KEY, idToken).putExtra(MainActivity.ACCESS_TOKEN_KEY, accessToken)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.destination(): Int {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    private fun MainActivity.awaitDestination(id: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (destination() == id) return
            Thread.sleep(100)
        }
        assertEquals(id, destination())
    }

    private fun enrolledUserOnOverview(): MainActivity {
        val user = StandIns.newUser(email = "grace@example.org", phone = "5550009999")
        val (idToken, accessToken) = StandIns.servers.signIn(user.custGuid)
        val enrolled = runBlocking {
            XALProvider.getInstance().enrollNewCredential(ConsumerType(1), "push-token", idToken, accessToken, LoginInfo(LoginInfo.CIMA))
        }
        assertEquals("A_XAL_1105", enrolled.statusCode)
        return start(user).apply { awaitDestination(R.id.xinfinityIdOverview) }
    }

    @Test
    fun signInAlertsShowsTheOverviewForAUserAlreadyEnrolled() {
        enrolledUserOnOverview()
    }

    @Test
    fun overviewApprovalHeaderOpensApprovalMethod() {
        val activity = enrolledUserOnOverview()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Frames are held, so the fragment change and the list's layout run when asked.
        host.childFragmentManager.executePendingTransactions()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val list = (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(0) as RecyclerView }
        // The header's rows are binding_1 to binding_16 in order; approvalHdr is binding_12.
        val header = (list.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        assertTrue(header.getChildAt(11).performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.approvalMethod, activity.destination())
    }

    @Test
    fun everyScreenOfTheGraphOpensWithItsArguments() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val args = Bundle().apply {
            putString("errorTitle", "Title"); putString("errorDescription", "Description")
            putString("phoneNumber", "5550001234"); putString("emailId", "ada@example.org")
        }
        listOf(R.id.commonError, R.id.internetConnectionError, R.id.secureYourAccount, R.id.looksGood, R.id.updateMobilePhone,
            R.id.verifyMobilePhone, R.id.updateEmailAddress, R.id.verifyEmail, R.id.xinfinityIdOverview, R.id.deviceDetail,
            R.id.approvalMethod, R.id.approvalMethodEdit, R.id.notificationOff).forEach { destination ->
            host.navController.navigate(destination, args)
            host.childFragmentManager.executePendingTransactions()
            assertEquals(destination, activity.destination())
            assertTrue(activity.resources.getResourceEntryName(destination), host.childFragmentManager.primaryNavigationFragment!!.requireView().parent === host.requireView())
        }
    }
}
