package cim.comcast.com.xal.core.network

import cim.comcast.com.xal.api.ProcessReset
import cim.comcast.com.xal.api.StandIns
import cim.comcast.com.xal.api.XALControllerImpl
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.ServerTimeController
import com.example.xalandroid.ExampleHostApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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
class StandInServersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandIns.servers
        }
    }

    private val controller get() = XALProvider.getInstance() as XALControllerImpl

    @After
    fun endProcess() = ProcessReset.reset()

    @Test
    fun cmfaCreatesAndReadsBackAnAuthenticator() = runBlocking {
        val user = StandIns.newUser()
        StandIns.signIn(user)
        val login = controller.cspLoginService
        assertEquals(200, login.postCustGuidCreateController.createCustGuid("app", user.custGuid, null, null)!!.code)
        val created = login.postAuthenticatorIdCreateController.postAuthenticatorIdCreate(user.custGuid, "REGISTRATIONCODE", null)
        val authenticatorId = created.responseObject!!.responseObj!!.authenticatorId

        val status = (controller.vaultService as VaultServiceImpl).authenticatorIdStatusController
            .getAuthenticatorIdstatus(authenticatorId, user.custGuid)
        assertEquals("Active", status.responseObject!!.responseObj!!.authenticatorIdStatus)
        assertEquals(user.custGuid, StandIns.servers.authenticators.getValue(authenticatorId).custGuid)
    }

    @Test
    fun cspPostsAndVerifiesAPhone() = runBlocking {
        val user = StandIns.newUser()
        StandIns.signIn(user)
        val login = controller.cspLoginService
        val posted = login.postMobilePhoneController.postMobilePhone(user.custGuid, "5551234567", login.sharedPreferencesManager)
        assertEquals(202, posted.code)
        val jwt = posted.responseObject!!.jwt

        assertEquals(400, login.putMobilePhoneController.putMobilePhone(user.custGuid, "5551234567", jwt, "wrong").code)
        val put = login.putMobilePhoneController.putMobilePhone(user.custGuid, "5551234567", jwt, StandIns.servers.pendingPin(user.custGuid))
        assertEquals(201, put.code)
        assertEquals("5551234567", user.phone)
    }

    @Test
    fun cspWrapperPostsAndReadsAnEmail() = runBlocking {
        val user = StandIns.newUser()
        StandIns.signIn(user)
        val login = controller.cspWrapperLoginService
        val posted = login.postAlternateEmailController.postAlternateEmail(user.accountNumber, user.custGuid, "ada@example.org", login.sharedPreferencesManager)
        assertEquals(200, posted.code)

        val read = login.getAlternateEmailController.getAlternateEmail(user.accountNumber, user.custGuid)
        assertEquals("ada@example.org", read.responseObject!!.emailChild.emailId)
        assertEquals("SH400.20", login.getAlternateEmailController.getAlternateEmail("1", user.custGuid).responseObject!!.emailChild.code)
    }

    @Test
    fun networkControllerRetriesParsesErrorBodiesAndTakesEmptyBodiesAsNull() = runBlocking {
        val answers = ArrayDeque(listOf(503 to "", 503 to "", 503 to "", 404 to """{"statusCode":"404"}""", 200 to ""))
        var requests = 0
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests++
                val (code, body) = answers.removeFirst()
                exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.length.toLong())
                if (body.isNotEmpty()) exchange.responseBody.use { it.write(body.toByteArray()) } else exchange.close()
            }
            start()
        }
        val configured = CMFANetworkController.BASE_URL
        CMFANetworkController.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        try {
            val timeController = ServerTimeController()
            val failed = timeController.getServerTime()
            assertEquals(3, requests)
            assertFalse(failed.successful)
            assertEquals(503, failed.code)

            val notFound = timeController.getServerTime()
            assertEquals("404", notFound.responseObject!!.statusCode)

            val empty = timeController.getServerTime()
            assertTrue(empty.successful)
            assertNull(empty.responseObject)
        } finally {
            CMFANetworkController.BASE_URL = configured
            server.stop(0)
        }
    }
}
