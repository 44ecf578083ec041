/*
 * Posts a user's mobile phone number to the phone service and decides whether a new post is
 * needed. initClient must run first, because postMobilePhone uses the stored service with !!.
 * postMobilePhone always sends the number with a +1 dial code, saves the post time in
 * SharedPreferencesManager, and logs the post for analytics. shouldPostMobilePhone reads that
 * saved time and the saved unverified phone, so the same number is posted again only within
 * fifteen minutes of the last post.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.MobilePhoneService
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.event.PostMobilePhoneResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhone
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.model.MobilePhoneServiceResponseModel
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import cim.comcast.com.xal.core.util.TextUtil
import java.util.Date

class PostMobilePhoneController: CSPNetworkController<MobilePhoneServiceResponseModel>(*intArrayOf(400)) {

    private var service : MobilePhoneService? = null

    // 15 minutes, in milliseconds
    private val PHONE_VERIFICATION_CODE_EXPIRE_TIME: Long = 900000L

    override fun initClient() {
        this.service = create(MobilePhoneService::class.java)
    }

    override fun getResponseClass() = MobilePhoneServiceResponseModel::class.java

    override fun getControllerTag(): String = PostMobilePhoneController::class.java.canonicalName!!

    override fun getVersion(): String = "3"

    suspend fun postMobilePhone(userId: String, mobilePhone: String, sharedPreferencesManager: SharedPreferencesManager): PostMobilePhoneResponseEvent {

        val mobilePhoneModel = MobilePhone()
        mobilePhoneModel.countryDialCode = "+1"
        mobilePhoneModel.number = mobilePhone

        // The time is stored before the request runs, so it is updated even when the request
        // fails.
        sharedPreferencesManager.save2SVPhoneUnverifiedPostTime()

        CloudWatchAnalyticsUtil.logCspPhonePost(userId)
        return execute(service!!.postMobilePhone(userId, mobilePhoneModel)!!, PostMobilePhoneResponseEvent())
    }

    /**
     * Method to determine if we should post a mobile phone to the CSP.
     * If the phone number is the same as the phone number posted before,
     * and the 2SV code has expired, do not post.
     */
    fun shouldPostMobilePhone(phone: String?, sharedPreferencesManager:SharedPreferencesManager): Boolean {
        // Example: the same number was posted at 1,000,000 ms. At 1,500,000 the sum 1,900,000 is
        // still >= now, so the result is true. At 2,000,000 the sum is less, so the result is
        // false. A different or first number gives true whenever phone is non-empty.
        return !TextUtil.isEmpty(phone) &&
                (!TextUtil.equalPhoneNumbers(phone, sharedPreferencesManager.get2SVPhoneUnverified()) ||
                        PHONE_VERIFICATION_CODE_EXPIRE_TIME == 0L ||
                        sharedPreferencesManager.get2SVPhoneUnverifiedPostTime() + PHONE_VERIFICATION_CODE_EXPIRE_TIME >= Date().time)

    }
}
