/*
 * Registers a new authenticator id for this device. The request combines the caller's customer
 * GUID, registration code and certificate id with environment, device, app and locale values taken
 * from XALProvider, DeviceUtil and LocaleUtil. Those values are logged to CloudWatch analytics and
 * then POSTed through AuthenticatorIdService, and execute turns the reply into an
 * AuthenticatorIdCreateEvent. initClient must run first, because service stays null until then.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.AuthenticatorIdService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.event.AuthenticatorIdCreateEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.model.request.AuthenticatorIdCreateRequest
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.model.response.AuthenticatorIdCreateResponseBase
import cim.comcast.com.xal.core.util.DeviceUtil
import cim.comcast.com.xal.core.util.LocaleUtil

class AuthenticatorIdCreateController : CMFANetworkController<AuthenticatorIdCreateResponseBase>() {
    private var service: AuthenticatorIdService? = null

    override fun getResponseClass(): Class<AuthenticatorIdCreateResponseBase> = AuthenticatorIdCreateResponseBase::class.java

    override fun getControllerTag(): String = AuthenticatorIdCreateController::class.java.canonicalName

    override fun initClient() {
        service = create(AuthenticatorIdService::class.java)
    }

    suspend fun postAuthenticatorIdCreate(custGuid: String?, registrationCode: String?, certificateId: String?): AuthenticatorIdCreateEvent {
        val request = AuthenticatorIdCreateRequest()
        request.custGuid = custGuid
        // The prefix is not supplied by the caller; it comes from the current environment setting
        // under the key "tokenModelEnvs".
        request.authenticatorIdPrefix = XALProvider.Settings.getCurrentEnv("tokenModelEnvs")
        request.registrationCode = registrationCode
        request.deviceId = DeviceUtil.DEVICE_ID
        request.deviceName = DeviceUtil.getDeviceName(XALProvider.applicationContext)
        request.appId = XALProvider.applicationId
        request.appName = XALProvider.applicationName
        request.language = LocaleUtil.getLocale()
        request.certificateId = certificateId

        // The registration code and certificate id are not passed to the log call; only the GUID
        // and the device, app and locale fields are.
        CloudWatchAnalyticsUtil.logCmfaAuthenticatorIdCreate(
                custGuid,
                request.authenticatorIdPrefix,
                request.deviceId,
                request.deviceName,
                request.appId,
                request.appName,
                request.language
        )

        val call = service?.postAuthenticatorIdCreate(request)
        // A fresh AuthenticatorIdCreateEvent goes in, and whatever execute returns is handed back.
        // If initClient has not run, call is null and this throws NullPointerException.
        return execute(call!!, AuthenticatorIdCreateEvent())
    }
}
