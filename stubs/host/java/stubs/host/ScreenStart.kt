/*
 * The program's start on a JVM: Robolectric stands in for the device and runs MainActivity with the
 * example host Application against the stand-in servers. It enrols a user with a phone and an email,
 * opens MainActivity with that user's tokens, prints the texts the screen shows and writes a PNG of
 * it to target/screen.png. Robolectric runs only under a JUnit runner, so main() drives this class
 * through JUnitCore; it is not one of the tests.
 */
package stubs.host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.ui.MainActivity
import com.example.xalandroid.ExampleHostApplication
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StandInServers
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenStart {

    companion object {
        private lateinit var servers: StandInServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = StandInServers()
            System.setProperty(ExampleHostApplication.SERVERS_PROPERTY, servers.url)
            println("Stand-in servers at ${servers.url}")
        }
    }

    @Test
    fun showScreen() {
        // The progress wheel asks for frames without end; frames run only when let below.
        ShadowChoreographer.setPaused(true)
        val user = servers.addUser(StandInServers.User("CustGuid${System.nanoTime()}", "ada", "Ada", "Lovelace", "8400001",
            email = "ada@example.org", emailVerified = true, phone = "5550001234", twoFactorEnabled = true))
        val (idToken, accessToken) = servers.signIn(user.custGuid)
        val enrolled = runBlocking {
            XALProvider.getInstance().enrollNewCredential(ConsumerType(ConsumerType.CMFA), "push-token", idToken, accessToken, LoginInfo(LoginInfo.CIMA))
        }
        println("Enrolment: ${enrolled.statusCode} ${enrolled.reason}")

        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.ID_TOKEN_KEY, idToken).putExtra(MainActivity.ACCESS_TOKEN_KEY, accessToken)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val start = navController.currentDestination?.id
        // The first screen asks the servers, then moves on: wait up to five seconds for that.
        for (tries in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (navController.currentDestination?.id != start) break
            Thread.sleep(100)
        }
        // With frames held, the fragment change that the navigation committed runs here.
        host.childFragmentManager.executePendingTransactions()
        // A layout pass creates the rows of a list, as a frame would.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen: ${activity.resources.getResourceEntryName(navController.currentDestination!!.id)}")
        texts(root).forEach { println("  $it") }

        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: $file")
        servers.close()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

fun main() {
    val result = JUnitCore.runClasses(ScreenStart::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
