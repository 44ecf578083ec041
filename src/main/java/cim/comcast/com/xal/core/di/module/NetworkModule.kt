/*
 * Supplies the network-layer objects: one time-change receiver kept for the component's life, plus
 * a controller for each request type, drawn from the cmfa services, cmfa servicesv3, csp and
 * xerxes CSPWrapper packages. Each controller is created through a no-argument constructor, and
 * only the receiver is scoped, so each injection point holds its own controller instance. Dagger
 * matches providers by return type alone, so method names need not follow the types. The Injects
 * interface adds XpkiCertificateHelper as a field-injection target.
 */
package cim.comcast.com.xal.core.di.module

import cim.comcast.com.xal.core.broadcastreceiver.TimeChangedBroadcastReceiver
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.CredentialDeleteController
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialpost.CredentialPostController
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdate.CredentialUpdateController
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdateattribute.CredentialUpdateAttributeCimaController
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicecredentialstatus.DeviceCredentialStatusController
import cim.comcast.com.xal.core.network.api.cmfa.services.devices.devicetoken.DeviceTokenController
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.activationcode.ActivationCodeController
import cim.comcast.com.xal.core.network.api.cmfa.services.enrollment.sharedsecret.SharedSecretController
import cim.comcast.com.xal.core.network.api.cmfa.services.ping.PingController
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userinfo.UserInfoController
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userpost.UserPostController
import cim.comcast.com.xal.core.network.api.cmfa.services.users.userstatus.UserStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.FetchPushController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.updateEventStatus.UpdateEventStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.AuthenticatorIdCreateController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.AuthenticatorIdDeleteController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.AuthenticatorIdStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.AuthenticatorIdStatusOnlyController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.AuthenticatorIdUpdateController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.CustGuidCreateController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.EventStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.CustGuidInfoController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.CustGuidStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.CustGuidUpdateController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.GenerateDeviceTokenController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.ServerTimeController
import cim.comcast.com.xal.core.network.api.csp.services.account.accountuser.method.get.GetAccountUserController
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.GetMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.PutMobilePhoneController
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.GetMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.PostMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.GetTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.PostTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.csp.services.user.method.get.GetUserController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.CSPWrapperGetAlternateEmailController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.CSPWrapperPostAlternateEmailController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.CSPWrapperGetMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.CSPWrapperPostMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.CSPWrapperPutMobilePhoneController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get.CSPWrapperGetMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.CSPWrapperPostMultiFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.CSPWrapperGetTwoFactorAuthController
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.CSPWrapperPostTwoFactorAuthController
import cim.comcast.com.xal.core.util.XpkiCertificateHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideTimeChangedBroadcastReceiver(): TimeChangedBroadcastReceiver {
        return TimeChangedBroadcastReceiver()
    }

    @Provides
    fun providePingController(): PingController {
        return PingController()
    }

    /**
     * First of the servicesv3 custguid providers; status, create, info, update and eventstatus
     * each bind a separate controller type.
     */
    @Provides
    fun provideCustGuidStatusController(): CustGuidStatusController {
        return CustGuidStatusController()
    }

    @Provides
    fun provideCustGuidCreateController(): CustGuidCreateController {
        return CustGuidCreateController()
    }

    /**
     * First of five servicesv3 authenticatorId providers; create, delete, status, statusonly and
     * update each bind a different type, so none can replace another.
     */
    @Provides
    fun provideAuthenticatorIdCreateController(): AuthenticatorIdCreateController {
        return AuthenticatorIdCreateController()
    }

    /**
     * Comes from servicesv3 deviceManagement, like ServerTimeController below. Its type differs
     * from the older DeviceTokenController, so both bindings coexist in the graph.
     */
    @Provides
    fun provideGenerateDeviceTokenController(): GenerateDeviceTokenController {
        return GenerateDeviceTokenController()
    }

    @Provides
    fun provideCustGuidInfoController(): CustGuidInfoController {
        return CustGuidInfoController()
    }

    @Provides
    fun provideCustGuidUpdateController(): CustGuidUpdateController {
        return CustGuidUpdateController()
    }

    @Provides
    fun provideAuthenticatorIdDeleteController(): AuthenticatorIdDeleteController {
        return AuthenticatorIdDeleteController()
    }

    @Provides
    fun provideAuthenticatorIdStatusController(): AuthenticatorIdStatusController {
        return AuthenticatorIdStatusController()
    }

    /**
     * StatusOnly is its own class, so Dagger keeps this binding apart from
     * AuthenticatorIdStatusController above.
     */
    @Provides
    fun provideAuthenticatorIdStatusOnlyController(): AuthenticatorIdStatusOnlyController {
        return AuthenticatorIdStatusOnlyController()
    }

    /**
     * Bound through the AuthenticatorIdUpdateController return type; the method name plays no part
     * in resolution.
     */
    @Provides
    fun provideAuthenticatorIdUdateController(): AuthenticatorIdUpdateController {
        return AuthenticatorIdUpdateController()
    }

    /**
     * This and the next provider come from the servicesv3 authenticationManagement package.
     */
    @Provides
    fun provideFetchPushController(): FetchPushController {
        return FetchPushController()
    }

    @Provides
    fun provideUpdateEventStatusController(): UpdateEventStatusController {
        return UpdateEventStatusController()
    }

    @Provides
    fun provideServerTimeController(): ServerTimeController {
        return ServerTimeController()
    }

    /**
     * Binds the servicesv3 custguid EventStatusController imported at the top of the file.
     */
    @Provides
    fun provideEventStatusController(): EventStatusController {
        return EventStatusController()
    }

    /**
     * Returns the cmfa services event EventStatusController, written fully qualified because its
     * simple name matches the imported servicesv3 class. Dagger treats the two types as separate
     * bindings, so removing either provider affects only consumers of that exact type.
     */
    @Provides
    fun provideEventStatusControllerOld(): cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.EventStatusController {
        return cim.comcast.com.xal.core.network.api.cmfa.services.event.eventstatus.EventStatusController()
    }

    /**
     * Start of the older cmfa credentials providers: delete, update-attribute, post and update.
     */
    @Provides
    fun provideCredentialDeleteController(): CredentialDeleteController {
        return CredentialDeleteController()
    }

    /**
     * The method name says Language, but the binding is CredentialUpdateAttributeCimaController;
     * injection sites see only that type.
     */
    @Provides
    fun provideCredentialUpdateLanguageCimaController(): CredentialUpdateAttributeCimaController {
        return CredentialUpdateAttributeCimaController()
    }

    @Provides
    fun provideCredentialPostController(): CredentialPostController {
        return CredentialPostController()
    }

    @Provides
    fun provideCredentialUpdateController(): CredentialUpdateController {
        return CredentialUpdateController()
    }

    /**
     * Providers for the older cmfa users package: post, status and info.
     */
    @Provides
    fun provideUserPostController(): UserPostController {
        return UserPostController()
    }

    @Provides
    fun provideUserStatusController(): UserStatusController {
        return UserStatusController()
    }

    @Provides
    fun provideUserInfoController(): UserInfoController {
        return UserInfoController()
    }

    /**
     * Providers for the older cmfa enrollment package: activation code and shared secret.
     */
    @Provides
    fun provideActivationCodeController(): ActivationCodeController {
        return ActivationCodeController()
    }

    @Provides
    fun provideSharedSecretController(): SharedSecretController {
        return SharedSecretController()
    }

    /**
     * Providers for the older cmfa devices package. DeviceTokenController here is distinct from
     * GenerateDeviceTokenController in servicesv3.
     */
    @Provides
    fun provideDeviceTokenController(): DeviceTokenController {
        return DeviceTokenController()
    }

    @Provides
    fun provideDeviceCredentialStatusController(): DeviceCredentialStatusController {
        return DeviceCredentialStatusController()
    }

    /**
     * Start of the csp providers; the user lookup comes first, then account mobile phone,
     * alternate email, two-factor and multi-factor controllers.
     */
    @Provides
    fun providesGetUserController(): GetUserController {
        return GetUserController()
    }

    /**
     * GET, POST and PUT each have their own controller class, so a consumer injects exactly the
     * verb it needs.
     */
    @Provides
    fun providesCspGetMobilePhoneController(): GetMobilePhoneController {
        return GetMobilePhoneController()
    }

    @Provides
    fun providesCspPostMobilePhoneController(): PostMobilePhoneController {
        return PostMobilePhoneController()
    }

    @Provides
    fun providesCspPutMobilePhoneController(): PutMobilePhoneController {
        return PutMobilePhoneController()
    }

    /**
     * Alternate email has only GET and POST controllers, with no PUT counterpart.
     */
    @Provides
    fun providesCspGetAlternateEmailController(): GetAlternateEmailController {
        return GetAlternateEmailController()
    }

    @Provides
    fun providesCspPostAlternateEmailController(): PostAlternateEmailController {
        return PostAlternateEmailController()
    }

    /**
     * Two-factor and multi-factor each pair a GET with a POST controller.
     */
    @Provides
    fun providesCspGetTwoFactorAuthController(): GetTwoFactorAuthController {
        return GetTwoFactorAuthController()
    }

    @Provides
    fun providesCspPostTwoFactorAuthController(): PostTwoFactorAuthController {
        return PostTwoFactorAuthController()
    }

    @Provides
    fun providesCspGetMultiFactorAuthController(): GetMultiFactorAuthController {
        return GetMultiFactorAuthController()
    }

    @Provides
    fun providesCspPostMultiFactorAuthController(): PostMultiFactorAuthController {
        return PostMultiFactorAuthController()
    }

    /**
     * The xerxes CSPWrapper providers mirror the csp set one for one: mobile phone GET/POST/PUT,
     * alternate email GET/POST, two-factor and multi-factor GET/POST. Their types differ from the
     * csp classes, so both sets coexist.
     */
    @Provides
    fun providesXerxesGetMobilePhoneController(): CSPWrapperGetMobilePhoneController {
        return CSPWrapperGetMobilePhoneController()
    }

    @Provides
    fun providesXerxesPostMobilePhoneController(): CSPWrapperPostMobilePhoneController {
        return CSPWrapperPostMobilePhoneController()
    }

    @Provides
    fun providesXerxesPutMobilePhoneController(): CSPWrapperPutMobilePhoneController {
        return CSPWrapperPutMobilePhoneController()
    }

    @Provides
    fun providesXerxesGetAlternateEmailController(): CSPWrapperGetAlternateEmailController {
        return CSPWrapperGetAlternateEmailController()
    }

    @Provides
    fun providesXerxesPostAlternateEmailController(): CSPWrapperPostAlternateEmailController {
        return CSPWrapperPostAlternateEmailController()
    }

    @Provides
    fun providesXerxesGetTwoFactorAuthController(): CSPWrapperGetTwoFactorAuthController {
        return CSPWrapperGetTwoFactorAuthController()
    }

    @Provides
    fun providesXerxesPostTwoFactorAuthController(): CSPWrapperPostTwoFactorAuthController {
        return CSPWrapperPostTwoFactorAuthController()
    }

    @Provides
    fun providesXerxesGetMultiFactorAuthController(): CSPWrapperGetMultiFactorAuthController {
        return CSPWrapperGetMultiFactorAuthController()
    }

    @Provides
    fun providesXerxesPostMultiFactorAuthController(): CSPWrapperPostMultiFactorAuthController {
        return CSPWrapperPostMultiFactorAuthController()
    }

    /**
     * The csp account-user lookup, which has no xerxes wrapper counterpart among these providers.
     */
    @Provides
    fun providesGetAccountUserController(): GetAccountUserController {
        return GetAccountUserController()
    }

    interface Injects {

        fun inject(xpkiCertificateHelper: XpkiCertificateHelper)
    }
}
