/*
 * Runs the controller's credential flows, reached through XALProvider, against StandIns.servers
 * under Robolectric. Each test enrols fresh users, changes the server's authenticator map, and
 * then checks what the controller and its vault report. StandIns.servers is first touched once
 * before the class runs. ProcessReset.reset() runs after every test, which is why xal and servers
 * are getters read on each use rather than stored values.
 */
package cim.comcast.com.xal.api

import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.model.otp.DalnenexOTPEntity
import com.example.xalandroid.ExampleHostApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class CredentialsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            // Reading the property is the whole step; its value is not used.
            StandIns.servers
        }
    }

    private val xal get() = XALProvider.getInstance()
    private val servers get() = StandIns.servers

    @After
    fun endProcess() = ProcessReset.reset()

    private class Enrolled(val authenticatorId: String, val idToken: String, val accessToken: String)

    private fun enrol(): Enrolled = runBlocking {
        val user = StandIns.newUser()
        // Signing in on the server gives the id and access tokens that enrolment needs.
        val (idToken, accessToken) = servers.signIn(user.custGuid)
        val dto = xal.enrollNewCredential(ConsumerType(ConsumerType.CMFA), "push-token", idToken, accessToken, LoginInfo(LoginInfo.CIMA))
        // Any status code other than A_XAL_1105 fails the test, with the reason as the message.
        assertEquals(dto.reason, "A_XAL_1105", dto.statusCode)
        // single throws unless exactly one authenticator on the server belongs to this user, and
        // that match also yields the new id.
        Enrolled(servers.authenticators.values.single { it.custGuid == user.custGuid }.authenticatorId, idToken, accessToken)
    }

    @Test
    fun theOneTimeCodeIsTheServersCodeAndTheSharedSecretIsKept() = runBlocking {
        val enrolled = enrol()
        // The OTP depends on the 30-second step, so the step is read before and after getOtp, and
        // a call that straddles a boundary is retried. For example, a step read at 59,990 ms is 1;
        // if getOtp returns at 60,010 ms the step is 2, so the loop runs again.
        while (true) {
            val step = System.currentTimeMillis() / 30_000
            val otp = xal.getOtp(enrolled.authenticatorId)!!.otp
            if (System.currentTimeMillis() / 30_000 != step) continue
            // servers.otp is given the start of that step in milliseconds.
            assertEquals(servers.otp(enrolled.authenticatorId, step * 30_000), otp)
            break
        }
        assertTrue(xal.getSharedSecretJson(enrolled.authenticatorId)!!.contains(enrolled.authenticatorId))
        // An id with no credential gives a null OTP, not an exception.
        assertNull(xal.getOtp("APXF-no-such-credential"))
    }

    @Test
    fun activeCredentialsFollowTheServerAndLocalOnesTheVault() = runBlocking {
        val active = enrol()
        val disabled = enrol()
        servers.authenticators.getValue(disabled.authenticatorId).status = "Inactive"
        // Before the server is asked, the vault still holds both credentials.
        assertEquals(setOf(active.authenticatorId, disabled.authenticatorId), xal.getLocalCredentials().keys)

        val listed = xal.getActiveCredentials().toMap()
        assertEquals(setOf(active.authenticatorId), listed.keys)
        assertEquals("Active", listed.getValue(active.authenticatorId).status.toString())
        // Listing active credentials also drops the inactive one from the vault.
        assertEquals(setOf(active.authenticatorId), xal.getLocalCredentials().keys)

        servers.authenticators.remove(active.authenticatorId)
        assertTrue(xal.getActiveCredentialsStatusOnly().isEmpty())
        // Once the server no longer has the active one either, the status-only listing is empty
        // and the vault holds nothing.
        assertTrue(xal.getLocalCredentials().isEmpty())
    }

    @Test
    fun credentialsOutsideTheTokenModelAreNotCheckedOnTheServer() = runBlocking {
        val enrolled = enrol()
        val vault = (xal as XALControllerImpl).vaultService as VaultServiceImpl
        val enrolledEntity = vault.getCredentialFromVault(enrolled.authenticatorId)!!
        // The added entity shares the enrolled secret and custguid; only its id differs, by the
        // OTHER- prefix.
        val other = DalnenexOTPEntity.parse("OTHER-" + enrolled.authenticatorId, enrolledEntity.secret, enrolledEntity.custguid, null, null, null, null)
        vault.addNewAccount(other)
        servers.authenticators.remove(enrolled.authenticatorId)
        val listed = xal.getActiveCredentials().toMap()
        // The enrolled id, gone from the server, is dropped, while the OTHER- entry is kept and
        // reported Active.
        assertEquals(setOf(other.uuid), listed.keys)
        assertEquals("Active", listed.getValue(other.uuid).status.toString())
    }

    @Test
    fun credentialStateAndUnEnrolment() = runBlocking {
        val enrolled = enrol()
        val login = LoginInfo(LoginInfo.CIMA)
        val state = xal.getCredentialState(enrolled.idToken, enrolled.accessToken, enrolled.authenticatorId, login)
        assertEquals("Active", state.authenticatorIdState.toString())

        val removed = xal.unEnrollCredential(enrolled.idToken, enrolled.accessToken, enrolled.authenticatorId, login)
        // The status code serves only as the failure message; the check is that the server no
        // longer has the id.
        assertTrue(removed.statusCode, enrolled.authenticatorId !in servers.authenticators)
        assertFalse(enrolled.authenticatorId in xal.getLocalCredentials())
    }

    @Test
    fun unEnrolmentOfACredentialTheServerNoLongerHasStillRemovesItHere() = runBlocking {
        val enrolled = enrol()
        servers.authenticators.remove(enrolled.authenticatorId)
        val removed = xal.unEnrollCredential(enrolled.idToken, enrolled.accessToken, enrolled.authenticatorId, LoginInfo(LoginInfo.CIMA))
        // The server's 404 is passed up in the status code, and the local copy is removed all the
        // same.
        assertTrue(removed.statusCode, removed.statusCode.contains("404") || removed.statusCode.endsWith("1404"))
        assertTrue(xal.getLocalCredentials().isEmpty())
    }
}
