/*
 * Tests of CloudWatch analytics batches and XPKI certificates. Before any Application starts, the
 * class signs a user in and puts the tokens in HostTokens, so init finds a signed-in user;
 * afterwards it empties them. Log events are read from CloudWatchLogsStore by region and by the
 * group "/xal/" plus the batch name. Sending happens in the background, so results are awaited
 * with eventually. ProcessReset runs after each test.
 */
package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.api.ProcessReset
import cim.comcast.com.xal.api.StandIns
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.CustGuidInfoController
import cim.comcast.com.xal.core.util.XpkiCertificateHelper
import com.amazonaws.services.logs.CloudWatchLogsStore
import com.example.xalandroid.ExampleHostApplication
import com.example.xalandroid.HostTokens
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServers

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleHostApplication::class)
class AnalyticsAndXpkiTest {

    companion object {
        private const val REGION = ExampleHostApplication.LOG_REGION
        private lateinit var user: StandInServers.User

        /** The host holds a signed-in user's tokens when it starts, so init makes a certificate. */
        @BeforeClass
        @JvmStatic
        fun signInBeforeStart() {
            user = StandIns.newUser()
            val (idToken, accessToken) = StandIns.servers.signIn(user.custGuid)
            HostTokens.idToken = idToken
            HostTokens.accessToken = accessToken
        }

        @AfterClass
        @JvmStatic
        fun signOut() {
            HostTokens.idToken = ""
            HostTokens.accessToken = ""
        }
    }

    @After
    fun endProcess() = ProcessReset.reset()

    /**
     * events may return null for a missing group, which orEmpty turns into no messages; the events
     * of every stream are flattened into one list.
     */
    private fun messages(batch: String) =
        CloudWatchLogsStore.events(REGION, "/xal/$batch").orEmpty().values.flatten().map { it.message }

    /**
     * Checks the condition up to 100 times, 100 ms apart, so about 10 seconds, then fails with the
     * given text.
     */
    private fun eventually(what: String, condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError(what)
    }

    @Test
    fun initAndAJobReachTheirLogGroups() = runBlocking {
        val enrolled = StandIns.newUser()
        val (idToken, accessToken) = StandIns.servers.signIn(enrolled.custGuid)
        XALProvider.getInstance().enrollNewCredential(ConsumerType(ConsumerType.CMFA), "push-token", idToken, accessToken,
            LoginInfo(LoginInfo.CIMA))
        // The init event goes to the featureApis batch and the enrolment code goes to featurePush.
        eventually("init event") { messages(LogBatchId.featureApis.name).any { it!!.contains("A_XAL_INIT_EVENT") } }
        eventually("enrolment event") { messages(LogBatchId.featurePush.name).any { it!!.contains("A_XAL_1105") } }
    }

    /**
     * With the log group deleted, sending fails and the event must stay in the batch; once the
     * group is created again, flush must deliver it and then empty the batch.
     */
    @Test
    fun aFailedSendKeepsTheBatchForTheNextFlush() {
        val batch = LogBatchId.operationsCmv
        CloudWatchLogsStore.deleteLogGroup(REGION, "/xal/$batch")
        CloudWatchAnalyticsUtil.logTrackingEvent(batch, "A_XAL_KEPT_EVENT")
        eventually("batch written") { CloudWatchAnalyticsUtil.readBatch(batch).isNotEmpty() }
        runBlocking { CloudWatchAnalyticsUtil.sendBatchToServer(batch) }
        Thread.sleep(500)
        assertTrue(CloudWatchAnalyticsUtil.readBatch(batch).single().contains("A_XAL_KEPT_EVENT"))

        CloudWatchLogsStore.createLogGroup(REGION, "/xal/$batch")
        CloudWatchAnalyticsUtil.flush()
        eventually("kept event sent") { messages(batch.name).any { it!!.contains("A_XAL_KEPT_EVENT") } }
        eventually("batch emptied") { CloudWatchAnalyticsUtil.readBatch(batch).isEmpty() }
    }

    /**
     * 301 lines, from 0 to 300, are written; readBatch keeps only index 0, the middle index 150,
     * and the last index 300.
     */
    @Test
    fun aLongBatchIsCutToItsFirstMiddleAndLastLines() {
        val batch = LogBatchId.operationsSymc
        XALProvider.internalStorageManager.write((0..300).map { "line $it" }, batch.toString())
        assertEquals(listOf("line 0", "line 150", "line 300"), CloudWatchAnalyticsUtil.readBatch(batch))
    }

    /**
     * init makes a certificate for the signed-in custGuid, and its X509 token lets
     * CustGuidInfoController read the user's uid. A token whose last part has been altered is
     * refused with 401, and after purgeCerts the controller's own call gets 401 too.
     */
    @Test
    fun cmfaRequestsCarryTheX509TokenOfTheCertificateInitMade() = runBlocking {
        val helper = XpkiCertificateHelper.DEFAULT_INSTANCE
        eventually("certificate") { user.custGuid in helper.allCertificates }
        StandIns.servers.custGuids[user.custGuid] = "ACTIVE"
        val info = CustGuidInfoController().getCustGuidInfo(user.custGuid, null)
        assertEquals(user.uid, info.responseObject!!.responseObj!!.uid)

        val token = helper.getValidX509Token(user.custGuid)!!
        // Replaces the first four characters after the last dot with AAAA, so the token keeps its
        // shape but that part no longer matches.
        val forged = token.substringBeforeLast(".") + ".AAAA" + token.substringAfterLast(".").drop(4)
        val refused = OkHttpClient().newCall(Request.Builder()
            .url(CMFANetworkController.BASE_URL + "custguid/neues?custGuid=${user.custGuid}")
            .header("Authorization", forged).header("tokenType", "XPKI").build()).execute()
        assertEquals(401, refused.code())

        helper.purgeCerts()
        assertTrue(helper.allCertificates.isEmpty())
        assertEquals(401, CustGuidInfoController().getCustGuidInfo(user.custGuid, null).code)
    }
}
