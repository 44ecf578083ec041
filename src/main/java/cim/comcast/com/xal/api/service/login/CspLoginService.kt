package cim.comcast.com.xal.api.service.login

import android.content.Context
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.GetMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.PutMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.GetMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.PostMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.GetTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.event.GetTwoFactorAuthResponseEvent
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.PostTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.event.PostTwoFactorAuthResponseEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Login service that holds the injected CSP controllers and runs the
 * two-factor authentication flow.
 */
class CspLoginService(val parentAppId: String, val context: Context) : LoginServiceV3(parentAppId, context) {
    @Inject
    lateinit var getAlternateEmailController: GetAlternateEmailController
    @Inject
    lateinit var getMobilePhoneController: GetMobilePhoneController
    @Inject
    lateinit var getMultiFactorAuthController: GetMultiFactorAuthController

    @Inject
    lateinit var getTwoFactorAuthController: GetTwoFactorAuthController
    @Inject
    lateinit var postAlternateEmailController: PostAlternateEmailController
    @Inject
    lateinit var postMobilePhoneController: PostMobilePhoneController
    @Inject
    lateinit var postMultiFactorAuthController: PostMultiFactorAuthController

    @Inject
    lateinit var postTwoFactorAuthController: PostTwoFactorAuthController

    @Inject
    lateinit var putMobilePhoneController: PutMobilePhoneController

    private val TAG: String = CspLoginService::class.java.canonicalName

    init {
        // Injection runs in init, so every lateinit controller is set before any method can run;
        // reading one before this line throws UninitializedPropertyAccessException.
        XALProvider.getInjectionComponent().inject(this)
    }



    override suspend fun checkPhoneAndEmail(): LoginDto {
        return withContext(Dispatchers.IO) {
            start2SVProcess()
        }
    }



    suspend fun cspProcessCompleted(): LoginDto {
        // Callers already on Dispatchers.IO stay on it, since withContext with the same dispatcher
        // does not switch.
        return withContext(Dispatchers.IO) {
            startEnrollment()
        }
    }



    /**
     * The GET 2FA status decides the next step: enroll, POST 2FA first, or stop.
     */
    suspend fun start2SVProcess(): LoginDto {
        return withContext(Dispatchers.IO) {
            var dto: LoginDto

            // Make the Get 2FA call
            var getTwoFactorAuthResponseEvent: GetTwoFactorAuthResponseEvent =
                getTwoFactorAuthController.getTwoFactorAuth(getCustomerId())
            dto = processGetTwoFactorAuthEvent(getTwoFactorAuthResponseEvent)

            // This statusCode indicates that the 2Fa process is complete
            if (dto.statusCode == "A_XAL_GTFA_3200") {
                // The GET reported 2FA already done, so the POST is skipped and enrollment starts
                // directly.
                return@withContext cspProcessCompleted()
            }
            // This statusCode indicates that the 2Fa process needs to take place
            else if (dto.statusCode == "A_XAL_GTFA_3201") {
                // Make the POST 2FA call
                val postTwoFactorAuthController: PostTwoFactorAuthResponseEvent =
                        postTwoFactorAuthController.postTwoFactorAuth(getCustomerId())
                // The POST result replaces the GET result, so a failed POST returns its own status
                // code, not "A_XAL_GTFA_3201".
                dto = processPostTwoFactorAuthResponseEvent(postTwoFactorAuthController)

                // If the status indicates that it was successful then continue to enrollment
                if (dto.statusCode == "A_XAL_PTFA_3200") {
                    // Both ways into enrollment need a success code: "A_XAL_GTFA_3200" from GET or
                    // "A_XAL_PTFA_3200" from POST.
                    return@withContext cspProcessCompleted()
                }
            }
            // Any other status code returns that DTO unchanged and enrollment is not started.
            return@withContext dto
        }
    }



    override suspend fun getTwoFactorAuth(custGuidForXpkiAuth: String?): LoginDto {
        return withContext(Dispatchers.IO) {
            val dto: LoginDto
            // A null GUID falls back to the stored customer id, so a caller can omit it.
            val resp = getTwoFactorAuthController.getTwoFactorAuth(custGuidForXpkiAuth ?: getCustomerId())
            dto = processGetTwoFactorAuthEvent(resp)
            return@withContext dto
        }
    }

}
