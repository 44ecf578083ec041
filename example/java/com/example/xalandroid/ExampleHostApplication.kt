package com.example.xalandroid

import android.app.Application
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.core.analytics.AnalyticsTracker
import cim.comcast.com.xal.core.analytics.LogBatchId
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.util.XpkiCertificateHelper
import java.net.URI
import com.amazonaws.services.logs.CloudWatchLogsStore
import stubs.device.AndroidKeyStoreStandIn

/**
 * The example host app: the part a host writes to use the library. Its Application starts XAL
 * with providers of the tokens it holds; on this JVM it first installs the AndroidKeyStore
 * stand-in, which a device would have.
 */
class ExampleHostApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AndroidKeyStoreStandIn.install()
        createLogGroups()
        System.getProperty(SERVERS_PROPERTY)?.let { pointAtServers(it) }
        XALProvider.init(
            applicationContext = this,
            applicationId = packageName,
            applicationName = APP_NAME,
            registrationTokenProvider = { HostTokens.registrationToken },
            accessTokenProvider = { HostTokens.accessToken },
            idTokenProvider = { HostTokens.idToken },
            loginType = LoginInfo(LoginInfo.CIMA)
        )
    }

    /**
     * Points the library at the servers under [url] (the stand-ins, on this machine): the settings
     * are read when the first controller is built, so this comes before init.
     */
    private fun pointAtServers(url: String) {
        val base = url.trimEnd('/')
        val host = URI(base).host
        CMFANetworkController.CMFA_DOMAIN = host
        CMFANetworkController.BASE_URL = "$base/cmfa/v3/"
        CSPNetworkController.CSP_DOMAIN = host
        CSPNetworkController.BASE_URL = "$base/csp/selfhelp/"
        CSPWrapperNetworkController.CSP_WRAPPER_DOMAIN = host
        CSPWrapperNetworkController.BASE_URL = "$base/cspwrapper/v1/"
        XpkiCertificateHelper.XPKI_DOMAIN = host
        XpkiCertificateHelper.BASE_URL = "$base/xpki/"
    }

    /** The log groups of the analytics batches, as the account they go to has them. */
    private fun createLogGroups() {
        val batches = LogBatchId.values().map { it.toString() } + AnalyticsTracker.LogType.values().map { it.toString() }
        batches.map { "/xal/$it" }.filter { CloudWatchLogsStore.events(LOG_REGION, it) == null }
            .forEach { CloudWatchLogsStore.createLogGroup(LOG_REGION, it) }
    }

    companion object {
        const val APP_NAME = "XAL example"
        const val LOG_REGION = "us-east-1"

        /** The system property that names the servers' URL, when they aren't the configured ones. */
        const val SERVERS_PROPERTY = "xal.servers"
    }
}

/**
 * The tokens the host holds: its push registration token and, once the user signed in, the
 * sign-in tokens.
 */
object HostTokens {
    var registrationToken = ""
    var accessToken = ""
    var idToken = ""
}
