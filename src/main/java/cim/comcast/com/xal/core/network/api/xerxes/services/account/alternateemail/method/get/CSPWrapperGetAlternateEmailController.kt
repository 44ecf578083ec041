/*
 * Wraps the alternate-email read endpoint in a CSP network controller. initClient must run before
 * getAlternateEmail, because it fills the lateinit service through the base class's create.
 * getAlternateEmail logs an analytics event for the user and builds a base request carrying the
 * account number, with the user id as guid. The same user id also goes in the query string. The
 * resulting Call is handed to the base execute together with an empty response event for it to
 * complete. The version and tag overrides supply values the base controller reads.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.model.XercesBaseRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.AlternateEmailService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.event.GetAlternateEmailResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.model.AlternateEmailServiceResponseModelParent

import retrofit2.Call

class CSPWrapperGetAlternateEmailController: CSPWrapperNetworkController<AlternateEmailServiceResponseModelParent>() {
    
    /**
     * Set only by initClient; any call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var service: AlternateEmailService

    override fun getResponseClass(): Class<AlternateEmailServiceResponseModelParent> = AlternateEmailServiceResponseModelParent::class.java

    override fun getVersion(): String = "2"

    override fun getControllerTag(): String = CSPWrapperGetAlternateEmailController::class.java.canonicalName

    override fun initClient() {
        service = create(AlternateEmailService::class.java)
    }

    /**
     * A null accountNumber is copied into the request unchanged. userId fills both the body guid
     * and the xpkiCust query value.
     */
    suspend fun getAlternateEmail(accountNumber: String?, userId: String): GetAlternateEmailResponseEvent {
        CloudWatchAnalyticsUtil.logCspEmailGet(userId)
        val model = XercesBaseRequestModel()
        model.accountNumber = accountNumber
        model.guid = userId
        val alternateEmail: Call<AlternateEmailServiceResponseModelParent> = service.getAlternateEmail(model, userId)
        // execute suspends until the call finishes and returns the passed-in event, which starts
        // with successful false and response code 0.
        return execute(alternateEmail, GetAlternateEmailResponseEvent())
    }

    companion object{
        val STATUS_VERIFIED = "VERIFIED"
        val STATUS_NOT_VERIFIED = "NOT_VERIFIED"
    }
}
