/*
 * Wraps the alternate-email submit endpoint in a CSP network controller. As with the read
 * controller, initClient must fill the lateinit service before postAlternateEmail runs.
 * postAlternateEmail builds a request holding the new email, the account number and the user id as
 * guid. It then stores a timestamp in shared preferences and logs an analytics event. Only after
 * that does it create the Call and pass it to the base execute with an empty post event. The
 * timestamp write comes before the network call, so it is stored whatever the outcome of the
 * request.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.AlternateEmailService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.event.PostAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model.AlternateEmailServiceRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model.AlternateEmailServiceResponseModelParent
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager

import retrofit2.Call

class CSPWrapperPostAlternateEmailController : CSPWrapperNetworkController<AlternateEmailServiceResponseModelParent>() {

    /**
     * Assigned in initClient; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var service: AlternateEmailService

    override fun getResponseClass(): Class<AlternateEmailServiceResponseModelParent> = AlternateEmailServiceResponseModelParent::class.java

    override fun getVersion(): String = "2"

    override fun getControllerTag(): String = CSPWrapperPostAlternateEmailController::class.java.canonicalName

    override fun initClient() {
        service = create(AlternateEmailService::class.java)
    }

    /**
     * Although sharedPreferencesManager is nullable in the signature, a null value throws
     * NullPointerException at the save step, before any request is sent.
     */
    suspend fun postAlternateEmail(
            accountNumber: String?, userId: String, emailId: String, sharedPreferencesManager: SharedPreferencesManager?
    ): PostAlternateEmailResponseEvent {
        val model = AlternateEmailServiceRequestModel()
        model.emailId = emailId
        model.accountNumber = accountNumber
        model.guid = userId
        // Runs before the call is created or executed, so the saved time reflects the attempt
        // rather than a confirmed success.
        sharedPreferencesManager!!.save2SVEmailUnverifiedPostTime()
        CloudWatchAnalyticsUtil.logCspEmailPost(userId)
        val call: Call<AlternateEmailServiceResponseModelParent> = service.postAlternateEmail(model)
        // Suspends until the call completes and returns the given event, filled with the outcome.
        return execute(call, PostAlternateEmailResponseEvent())
    }
}
