/*
 * Sends a mobile phone number for two-step verification and decides whether another send is due.
 * postMobilePhone builds the request, saves the post time in shared preferences, logs analytics
 * and runs the call through the inherited execute. shouldPostMobilePhone reads that saved time,
 * along with the stored unverified number, to gate the next send. initClient must run first so
 * that the service is set.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.xerxes.CSPWrapperNetworkController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.MobilePhoneService
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.event.PostMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPostMobilePhoneRequestModel
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.model.XerxesPostMobilePhoneResponseModel
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import cim.comcast.com.xal.core.util.TextUtil

import java.util.Date

class CSPWrapperPostMobilePhoneController : CSPWrapperNetworkController<XerxesPostMobilePhoneResponseModel>() {

    private var service: MobilePhoneService? = null

    override fun initClient() {
        service = create(MobilePhoneService::class.java)
    }

    override fun getVersion(): String = "3"

    suspend fun postMobilePhone(
            billingAccountNumber: String?,
            userId: String,
            mobilePhone: String,
            sharedPreferencesManager: SharedPreferencesManager
    ): PostMobilePhoneResponseEvent {
        val model = XerxesPostMobilePhoneRequestModel()
        // The dial code is fixed at +1, and only the local number comes from the caller.
        model.countryDialCode = "+1"
        model.number = mobilePhone
        model.accountNumber = billingAccountNumber
        model.guid = userId

        // The time is saved before the request runs, so it is kept even when the call fails.
        sharedPreferencesManager.save2SVPhoneUnverifiedPostTime()

        CloudWatchAnalyticsUtil.logCspPhonePost(
            userId = userId
        )

        return execute(service!!.postMobilePhone(model), PostMobilePhoneResponseEvent())
    }

    override fun getResponseClass(): Class<XerxesPostMobilePhoneResponseModel> = XerxesPostMobilePhoneResponseModel::class.java

    override fun getControllerTag(): String = CSPWrapperPostMobilePhoneController::class.java.canonicalName

    // Expire time for 2SV phone number verification
    // In milliseconds
    private val PHONE_VERIFICATION_CODE_EXPIRE_TIME: Long = 900000L

    /**
     * Returns true only for a non-empty phone that either differs from the stored unverified
     * number or was last posted no more than 900000 ms (15 minutes) ago. Example: with a saved
     * post time T and now at T+600000, T+900000 >= T+600000 holds, so the result is true. At
     * T+1000000, the same number gives false.
     */
    fun shouldPostMobilePhone(phone: String?, sharedPreferencesManager: SharedPreferencesManager): Boolean {
        return !TextUtil.isEmpty(phone) &&
                (!TextUtil.equalPhoneNumbers(phone, sharedPreferencesManager.get2SVPhoneUnverified()) ||
                // if the PHONE_VERIFICATION_CODE_EXPIRE_TIME is zero, we will always post mobile phone
                        PHONE_VERIFICATION_CODE_EXPIRE_TIME == 0L ||
                        sharedPreferencesManager.get2SVPhoneUnverifiedPostTime() + PHONE_VERIFICATION_CODE_EXPIRE_TIME >= Date().time)
    }
}
