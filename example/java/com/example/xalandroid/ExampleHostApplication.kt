package com.example.xalandroid

import android.app.Application
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.core.analytics.AnalyticsTracker
import cim.comcast.com.xal.core.analytics.LogBatchId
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

    /** The log groups of the analytics batches, as the account they go to has them. */
    private fun createLogGroups() {
        val batches = LogBatchId.values().map { it.toString() } + AnalyticsTracker.LogType.values().map { it.toString() }
        batches.map { "/xal/$it" }.filter { CloudWatchLogsStore.events(LOG_REGION, it) == null }
            .forEach { CloudWatchLogsStore.createLogGroup(LOG_REGION, it) }
    }

    companion object {
        const val APP_NAME = "XAL example"
        const val LOG_REGION = "us-east-1"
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
