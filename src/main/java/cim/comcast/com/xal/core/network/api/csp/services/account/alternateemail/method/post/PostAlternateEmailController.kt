/*
 * Posts a user's new alternate email address through AlternateEmailService and returns the outcome
 * as a PostAlternateEmailResponseEvent. initClient must run before postAlternateEmail, because the
 * service field starts null and is dereferenced with !!. Each post records an unverified-email
 * post time in shared preferences and logs an analytics event, then hands the call to the base
 * execute.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.AlternateEmailService
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.event.PostAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.model.AlternateEmailServiceResponseModel
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager

class PostAlternateEmailController : CSPNetworkController<AlternateEmailServiceResponseModel>(*intArrayOf(400)) {
    companion object {
        /**
         * Five minutes in milliseconds: 1000 × 60 × 5 = 300,000.
         */
        private const val EMAIL_VERIFICATION_CODE_EXPIRE_TIME: Long = 1000L * 60 * 5
    }

    private var service: AlternateEmailService? = null

    override fun initClient() {
        service = create(AlternateEmailService::class.java)
    }

    suspend fun postAlternateEmail(userId: String, emailId: String, sharedPreferencesManager: SharedPreferencesManager): PostAlternateEmailResponseEvent {
        val alternateEmailServiceResponseModel = AlternateEmailServiceResponseModel()

        alternateEmailServiceResponseModel.emailId = emailId
        // The timestamp is saved before the request runs, so it is stored even when the call later
        // fails.
        sharedPreferencesManager.save2SVEmailUnverifiedPostTime()

        CloudWatchAnalyticsUtil.logCspEmailPost(userId)
        val call = service!!.postAlternateEmail(userId, alternateEmailServiceResponseModel)!!

        return execute(call, PostAlternateEmailResponseEvent())
    }

    override fun getVersion(): String = "2"

    override fun getControllerTag(): String = PostAlternateEmailController::class.java.canonicalName

    override fun getResponseClass(): Class<AlternateEmailServiceResponseModel> {
        return AlternateEmailServiceResponseModel::class.java
    }
}
