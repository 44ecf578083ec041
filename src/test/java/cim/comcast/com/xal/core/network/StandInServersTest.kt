/*
 * Tests the library's network controllers directly against the servers from StandIns. They cover
 * CMFA authenticator creation and status, posting and verifying a phone through CSP, and the CSP
 * wrapper's alternate email. CMFANetworkController's retries and body handling are checked against
 * a local HttpServer, and response models are checked for a Parcel round trip. The controller is
 * cast to XALControllerImpl to reach its login and vault services. ProcessReset clears state after
 * each test.
 */
package cim.comcast.com.xal.core.network

import android.os.Parcel
import android.os.Parcelable
import cim.comcast.com.xal.api.ProcessReset
import cim.comcast.com.xal.api.StandIns
import cim.comcast.com.xal.api.XALControllerImpl
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response.FetchPushResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response.FetchPushResponseBase
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.model.response.AuthenticatorIdStatusOnlyResponse
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.ServerTimeController
import cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.model.AccountUserServiceResponseModel
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.model.MultiFactorAuthServiceModel
import cim.comcast.com.xal.core.network.api.csp.services.user.model.CustGuid
import com.example.xalandroid.ExampleHostApplication
import com.google.gson.Gson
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

    /**
     * A getter, so each test uses the controller its own Application made.
     */
    private val controller get() = XALProvider.getInstance() as XALControllerImpl

    @After
    fun endProcess() = ProcessReset.reset()

    @Test
    fun cmfaCreatesAndReadsBackAnAuthenticator() = runBlocking {
        val user = StandIns.newUser()
        // StandIns.signIn saves the access token through sharedPreferencesManager before any
        // controller is called.
        StandIns.signIn(user)
        val login = controller.cspLoginService
        // The custGuid must be created before an authenticator can be created for it with a
        // registration code.
        assertEquals(200, login.postCustGuidCreateController.createCustGuid("app", user.custGuid, null, null)!!.code)
        val created = login.postAuthenticatorIdCreateController.postAuthenticatorIdCreate(user.custGuid, "REGISTRATIONCODE", null)
        val authenticatorId = created.responseObject!!.responseObj!!.authenticatorId

        val status = (controller.vaultService as VaultServiceImpl).authenticatorIdStatusController
            .getAuthenticatorIdstatus(authenticatorId, user.custGuid)
        // The vault service's status controller must see the new authenticator as Active, and the
        // servers must hold it under this custGuid.
        assertEquals("Active", status.responseObject!!.responseObj!!.authenticatorIdStatus)
        assertEquals(user.custGuid, StandIns.servers.authenticators.getValue(authenticatorId).custGuid)
    }

    @Test
    fun cspPostsAndVerifiesAPhone() = runBlocking {
        val user = StandIns.newUser()
        StandIns.signIn(user)
        val login = controller.cspLoginService
        // Posting the phone returns 202 and a JWT, which each later verification must send.
        val posted = login.postMobilePhoneController.postMobilePhone(user.custGuid, "5551234567", login.sharedPreferencesManager)
        assertEquals(202, posted.code)
        val jwt = posted.responseObject!!.jwt

        // A wrong PIN gives 400, while the PIN the servers hold for the custGuid gives 201 and
        // sets the user's phone.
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
        // An account number that does not belong to the user gives SH400.20 inside emailChild, not
        // an exception.
        assertEquals("SH400.20", login.getAlternateEmailController.getAlternateEmail("1", user.custGuid).responseObject!!.emailChild.code)
    }

    @Test
    fun networkControllerRetriesParsesErrorBodiesAndTakesEmptyBodiesAsNull() = runBlocking {
        // The answers are used in order: the first getServerTime takes three 503s, the second a
        // 404 with a JSON body, and the third a 200 with no body. removeFirst throws if more
        // requests arrive than answers remain.
        val answers = ArrayDeque(listOf(503 to "", 503 to "", 503 to "", 404 to """{"statusCode":"404"}""", 200 to ""))
        var requests = 0
        // Port 0 makes the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests++
                val (code, body) = answers.removeFirst()
                // A length of -1 tells HttpServer there is no response body.
                exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.length.toLong())
                if (body.isNotEmpty()) exchange.responseBody.use { it.write(body.toByteArray()) } else exchange.close()
            }
            start()
        }
        val configured = CMFANetworkController.BASE_URL
        // Points every CMFA call at the local server; the finally block restores the configured
        // URL and stops the server, even after a failure.
        CMFANetworkController.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        try {
            val timeController = ServerTimeController()
            val failed = timeController.getServerTime()
            // The first call made exactly three attempts against the 503s and then returned the
            // last 503 as a failed result.
            assertEquals(3, requests)
            assertFalse(failed.successful)
            assertEquals(503, failed.code)

            val notFound = timeController.getServerTime()
            // An error body is still parsed, so its statusCode can be read from responseObject.
            assertEquals("404", notFound.responseObject!!.statusCode)

            val empty = timeController.getServerTime()
            assertTrue(empty.successful)
            // An empty 200 body counts as successful, with a null responseObject.
            assertNull(empty.responseObject)
        } finally {
            CMFANetworkController.BASE_URL = configured
            server.stop(0)
        }
    }

    @Test
    fun responsesKeepTheirBaseFieldsThroughAParcel() {
        // Writes the object to a Parcel, rewinds to position 0 so that the creator reads from the
        // start, and recycles the Parcel after reading.
        fun <T : Parcelable> T.throughAParcel(creator: Parcelable.Creator<T>): T {
            val parcel = Parcel.obtain()
            writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { parcel.recycle() }
        }
        val gson = Gson()
        // These base fields are shared by every model below; Gson builds each model from the JSON
        // of the map, then the Parcel round trip must keep both these fields and the model's own.
        val base = mapOf("code" to "SH400.20", "message" to "Bad request", "requestId" to "r-1", "retriable" to true, "cspSource" to false)
        val userFields = listOf("firstName", "lastName", "displayName", "email", "alternateEmail", "uid", "uidCreatedTimestamp",
                "uidLastUpdatedTimestamp", "guid", "preferredEmail", "status", "mobilePhone", "emailVerified",
                "alternateEmailTimestamp", "contactEmailStatusType").associateWith { "$it value" }
        val user = gson.fromJson(gson.toJson(base + userFields + ("roles" to listOf("owner"))), AccountUserServiceResponseModel::class.java)
                .throughAParcel(AccountUserServiceResponseModel.CREATOR)
        // Checks one base field, one more base field and the last of the model's own fields, so
        // any field lost in the round trip shows up.
        assertEquals(listOf("SH400.20", "r-1", "contactEmailStatusType value"), listOf(user.code, user.requestId, user.contactEmailStatusType))
        assertTrue(user.isRetriable)
        assertFalse(user.isCspSource)

        val device = mapOf("credentialId" to "c", "status" to "Active", "friendlyName" to "f", "devicePlatform" to "Android", "registeredDate" to "d")
        val mfa = gson.fromJson(gson.toJson(base + mapOf("creationTime" to "t", "status" to "Enabled", "trustedDevices" to listOf(device))),
                MultiFactorAuthServiceModel::class.java).throughAParcel(MultiFactorAuthServiceModel.CREATOR)
        assertEquals(listOf("SH400.20", "Enabled", "Active"), listOf(mfa.code, mfa.status, mfa.trustedDevices.single().status))

        val custGuid = gson.fromJson(gson.toJson(base + ("guid" to "g-1")), CustGuid::class.java).throughAParcel(CustGuid.CREATOR)
        assertEquals(listOf("Bad request", "g-1"), listOf(custGuid.message, custGuid.guid))

        // Built directly, not from JSON, to check that an empty payload list survives the Parcel.
        val push = FetchPushResponseBase().apply { statusCode = "200"; responseObj = FetchPushResponse(mutableListOf()) }
                .throughAParcel(FetchPushResponseBase.CREATOR)
        assertEquals("200", push.statusCode)
        assertTrue(push.responseObj!!.androidPayload.isEmpty())

        val statusOnly = AuthenticatorIdStatusOnlyResponse("a-1", "Active").apply { statusCode = "200" }
                .throughAParcel(AuthenticatorIdStatusOnlyResponse.CREATOR)
        assertEquals(listOf("200", "a-1", "Active"), listOf(statusOnly.statusCode, statusOnly.authenticatorId, statusOnly.authenticatorIdStatus))
    }
}
