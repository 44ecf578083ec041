package cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.AlternateEmailService
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.event.GetAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.model.AlternateEmailServiceResponseModel

/**
 * Makes requests to check the alternate email status
 */
class GetAlternateEmailController : CSPNetworkController<AlternateEmailServiceResponseModel>(404) {

    /**
     * Stays null until initClient runs. getAlternateEmail dereferences it with !!, so calling it
     * earlier throws NullPointerException.
     */
    private var service: AlternateEmailService? = null

    override fun getVersion(): String {
        return "2"
    }

    /**
     * The tag is the fully qualified class name.
     */
    override fun getControllerTag(): String {
        return GetAlternateEmailController::class.java.canonicalName
    }

    override fun initClient() {
        service = create(AlternateEmailService::class.java)
    }

    /**
     * Checks the status of alternate email to determine if it has been verified
     *
     * @param userId id of the user getting the status of the alternate email
     * @return GetAlternateEmailResponseEvent contains if the alternate email has been verified
     */
    suspend fun getAlternateEmail(userId: String): GetAlternateEmailResponseEvent {
        // Logged before the request is made, so it is recorded even when the call fails.
        CloudWatchAnalyticsUtil.logCspEmailGet(userId)
        return execute(service!!.getAlternateEmail(userId), GetAlternateEmailResponseEvent())
    }

    override fun getResponseClass(): Class<AlternateEmailServiceResponseModel> {
        return AlternateEmailServiceResponseModel::class.java
    }

    companion object {

        /**
         * Status strings an alternate email can report.
         */
        val STATUS_NOT_VERIFIED = "NOT_VERIFIED"
        val STATUS_VERIFIED = "VERIFIED"
    }

}
