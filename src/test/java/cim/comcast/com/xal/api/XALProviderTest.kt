/*
 * Tests of XALProvider's lifecycle: the host Application's init leaves a controller that
 * getInstance returns, a second init throws IllegalStateException with a fixed message, and once
 * ProcessReset clears the fields, getInstance throws UninitializedPropertyAccessException.
 */
package cim.comcast.com.xal.api

import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import com.example.xalandroid.ExampleHostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class XALProviderTest {

    @After
    fun endProcess() = ProcessReset.reset()

    @Test
    fun theHostsInitGivesTheController() {
        // getMFAScopes joins the scopes with "+", so splitting on it gives each one.
        val scopes = XALProvider.getInstance().getMFAScopes(ConsumerType(ConsumerType.CMFA)).split("+")
        assert("cmfa:scope:enroll" in scopes && "openid" in scopes)
    }

    @Test
    fun aSecondInitIsRefused() {
        val error = assertThrows(IllegalStateException::class.java) {
            XALProvider.init(RuntimeEnvironment.getApplication(), "id", "name", { "" }, { "" }, { "" }, LoginInfo(LoginInfo.CIMA))
        }
        assertEquals("Tried to initialize the Dagger but it has been already initialized.", error.message)
    }

    @Test
    fun getInstanceBeforeInitThrows() {
        ProcessReset.reset()
        // The exception type shows that the cleared controller is a lateinit property that init
        // has not set again.
        assertThrows(UninitializedPropertyAccessException::class.java) { XALProvider.getInstance() }
    }
}
