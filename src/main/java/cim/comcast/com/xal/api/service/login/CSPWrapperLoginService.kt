package cim.comcast.com.xal.api.service.login

import android.content.Context

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.CSPWrapperGetAlternateEmailController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.CSPWrapperPostAlternateEmailController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.CSPWrapperGetMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.CSPWrapperPostMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.CSPWrapperPutMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get.CSPWrapperGetMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.CSPWrapperPostMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.CSPWrapperGetTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.CSPWrapperPostTwoFactorAuthController

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Login service that, after the base login, runs the two-step verification checks and then
 * enrollment, with controllers supplied by field injection.
 */
class CSPWrapperLoginService(
    parentAppId: String,
    val context: Context,
) : LoginServiceV3(parentAppId, context) {

    private var billingAccountNumber: String? = null

    /**
     * The public entry point; the whole chain runs on the IO dispatcher.
     */
    override suspend fun checkPhoneAndEmail(): LoginDto = withContext(Dispatchers.IO) {
        start2SVProcess()
    }

    private suspend fun cspProcessCompleted(): LoginDto = withContext(Dispatchers.IO) {
        startEnrollment()
    }

    /**
     * Loads the customer info, then the two-factor status, and continues with enrollment
     * only when both steps succeed; otherwise returns the failing result.
     */
    private suspend fun start2SVProcess(): LoginDto = withContext(Dispatchers.IO) {
        val custGuidResponse =
            getCustGuidInfoController.getCustGuidInfo(getCustomerId())
        val loginDto = processUserInfoResponseEvent(custGuidResponse)

        // Any other status code, failure or not, is handed back unchanged, and the two-factor
        // request is never sent.
        if (loginDto.statusCode != "A_XAL_UIN_0000") {
            return@withContext loginDto
        }

        val is2SVResult = getTwoFactorAuth()
        // Only this exact code lets the flow reach enrollment; every other result is returned to
        // the caller as is.
        if (is2SVResult.statusCode != "A_XAL_GTFA_3200") {
            return@withContext is2SVResult
        }

        cspProcessCompleted()
    }


    @Inject
    lateinit var getAlternateEmailController: CSPWrapperGetAlternateEmailController

    @Inject
    lateinit var getTwoFactorAuthController: CSPWrapperGetTwoFactorAuthController

    @Inject
    lateinit var postTwoFactorAuthController: CSPWrapperPostTwoFactorAuthController

    @Inject
    lateinit var getMobilePhoneController: CSPWrapperGetMobilePhoneController

    @Inject
    lateinit var putMobilePhoneController: CSPWrapperPutMobilePhoneController

    @Inject
    lateinit var postMobilePhoneController: CSPWrapperPostMobilePhoneController

    @Inject
    lateinit var postAlternateEmailController: CSPWrapperPostAlternateEmailController

    @Inject
    lateinit var getMultiFactorAuthController: CSPWrapperGetMultiFactorAuthController

    @Inject
    lateinit var postMultiFactorAuthController: CSPWrapperPostMultiFactorAuthController

    init {
        // Runs during construction, after LoginServiceV3's constructor has finished, so the
        // lateinit controllers stay unset until then; code reached from the superclass constructor
        // must not touch them.
        XALProvider.getInjectionComponent().inject(this)
    }

}
