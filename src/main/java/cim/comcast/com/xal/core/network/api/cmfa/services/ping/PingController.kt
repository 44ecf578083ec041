/*
 * Checks whether the service answers. initClient builds the Retrofit proxy. ping logs an analytics
 * event, runs the GET through the inherited execute with a fresh PingResponseEvent, and reports
 * the outcome to the listener as a boolean. initClient has to come first, because ping
 * dereferences service with !!.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.ping

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.services.ping.event.PingResponseEvent
import cim.comcast.com.xal.core.network.api.cmfa.services.ping.model.response.PingResponse
import cim.comcast.com.xal.core.network.common.model.PingerController

class PingController : CMFANetworkController<PingResponse>(), PingerController {
    private var service: PingService? = null

    override fun initClient() {
        service = create(PingService::class.java)
    }

    /**
     * The listener is called only after execute returns.
     */
    override suspend fun ping(listener: PingerController.PingListener) {
        // This is logged before the request runs, so it is recorded even if the call fails.
        CloudWatchAnalyticsUtil.logCmfaPing()
        // Throws NullPointerException if initClient has not run.
        val call = service!!.ping()
        (execute(call, PingResponseEvent()) as PingResponseEvent).run {
            // Only code exactly 200 counts as success. Any other value, including other 2xx codes
            // or the default 0, reports false.
            listener.pingResult(code == 200)
        }
    }

    override fun getResponseClass(): Class<PingResponse> {
        return PingResponse::class.java
    }

    override fun getControllerTag(): String {
        return PingController::class.java.canonicalName
    }

}
