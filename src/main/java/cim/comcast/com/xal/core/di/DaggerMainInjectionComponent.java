/*
 * Wires the library's services, controllers and helpers together by field injection, through a
 * Dagger component built from three modules. A caller builds it through Builder, which requires an
 * ApplicationModule and creates PersistenceModule and NetworkModule when they are not supplied.
 * initialize then sets up lazy, once-only providers for the app Context, SharedPreferencesManager
 * and Vault. Each public inject call hands its object to a private helper that sets fields through
 * the matching MembersInjector. Those helpers take the three cached objects from the providers and
 * request every other dependency from a module method at that moment, so only those three are
 * shared across all objects injected by one component.
 */
package cim.comcast.com.xal.core.di;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.cim.comcast.com.comcastmobilevault.Vault;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import cim.comcast.com.xal.api.XALControllerImpl;
import cim.comcast.com.xal.api.XALControllerImpl_MembersInjector;
import cim.comcast.com.xal.api.service.fcm.FcmServiceImpl;
import cim.comcast.com.xal.api.service.fcm.FcmServiceImpl_MembersInjector;
import cim.comcast.com.xal.api.service.login.CSPWrapperLoginService;
import cim.comcast.com.xal.api.service.login.CSPWrapperLoginService_MembersInjector;
import cim.comcast.com.xal.api.service.login.CspLoginService;
import cim.comcast.com.xal.api.service.login.CspLoginService_MembersInjector;
import cim.comcast.com.xal.api.service.login.LoginServiceV3;
import cim.comcast.com.xal.api.service.login.LoginServiceV3_MembersInjector;
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl;
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl_MembersInjector;
import cim.comcast.com.xal.core.di.module.ApplicationModule;
import cim.comcast.com.xal.core.di.module.ApplicationModule_ProvideAppContextFactory;
import cim.comcast.com.xal.core.di.module.ApplicationModule_ProvideCspLoginServiceFactory;
import cim.comcast.com.xal.core.di.module.ApplicationModule_ProvideFcmServiceFactory;
import cim.comcast.com.xal.core.di.module.ApplicationModule_ProvideGsonFactory;
import cim.comcast.com.xal.core.di.module.ApplicationModule_ProvideNotificationManagerFactory;
import cim.comcast.com.xal.core.di.module.ApplicationModule_ProvideVaultServiceFactory;
import cim.comcast.com.xal.core.di.module.ApplicationModule_ProvideXerxesLoginServiceFactory;
import cim.comcast.com.xal.core.di.module.AuthenticateModule;
import cim.comcast.com.xal.core.di.module.NetworkModule;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideAuthenticatorIdCreateControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideAuthenticatorIdStatusControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideAuthenticatorIdStatusOnlyControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideAuthenticatorIdUdateControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideCustGuidCreateControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideCustGuidInfoControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideCustGuidStatusControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideCustGuidUpdateControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideEventStatusControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideFetchPushControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideGenerateDeviceTokenControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideServerTimeControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvideUpdateEventStatusControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspGetAlternateEmailControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspGetMobilePhoneControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspGetMultiFactorAuthControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspGetTwoFactorAuthControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspPostAlternateEmailControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspPostMobilePhoneControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspPostMultiFactorAuthControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspPostTwoFactorAuthControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesCspPutMobilePhoneControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesGetAlternateEmailControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesGetMobilePhoneControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesGetMultiFactorAuthControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesGetTwoFactorAuthControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesPostAlternateEmailControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesPostMobilePhoneControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesPostMultiFactorAuthControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesPostTwoFactorAuthControllerFactory;
import cim.comcast.com.xal.core.di.module.NetworkModule_ProvidesXerxesPutMobilePhoneControllerFactory;
import cim.comcast.com.xal.core.di.module.PersistenceModule;
import cim.comcast.com.xal.core.di.module.PersistenceModule_ProvideSharedPreferencesManagerFactory;
import cim.comcast.com.xal.core.di.module.PersistenceModule_ProvideVaultFactory;
import cim.comcast.com.xal.core.network.common.NetworkInterceptor;
import cim.comcast.com.xal.core.network.common.NetworkInterceptor_MembersInjector;
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;
import cim.comcast.com.xal.core.service.backgroundprocessing.SignInRequestService;
import cim.comcast.com.xal.core.service.backgroundprocessing.SignInRequestService_MembersInjector;
import cim.comcast.com.xal.core.util.FingerprintHelper;
import cim.comcast.com.xal.core.util.FingerprintHelper_MembersInjector;
import cim.comcast.com.xal.core.util.XpkiCertificateHelper;
import cim.comcast.com.xal.core.util.XpkiCertificateHelper_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Construction is only possible through builder(), and every field below is assigned once in
 * initialize and never reassigned, so the component's state is fixed after build().
 */
public final class DaggerMainInjectionComponent implements MainInjectionComponent {
/**
 * Creates the SharedPreferencesManager on its first get() and returns that same instance
 * afterwards; it is built from persistenceModule and the cached app Context.
 */
private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

/**
 * Same once-only caching for the Vault, built from persistenceModule alone, so every object that
 * receives a Vault from this component shares one instance.
 */
private Provider<Vault> provideVaultProvider;

/**
 * Kept so the injection helpers can call its provide methods each time they run; apart from the
 * Context, results from this module are not cached by the component.
 */
private ApplicationModule applicationModule;

/**
 * Once-only Context provider; the three system-service getters and the SharedPreferencesManager
 * factory all read the Context through it, so ApplicationModule's context method runs at most once
 * per component.
 */
private Provider<Context> provideAppContextProvider;

/**
 * Every controller a helper injects comes from a direct call on this module, so each injection
 * asks it again rather than reusing a controller handed out earlier.
 */
private NetworkModule networkModule;

/**
 * Private so that the Builder, after applying its defaults and its required-module check, is the
 * only path to a component.
 */
private DaggerMainInjectionComponent(Builder builder) {
  initialize(builder);

}

/**
 * Starting point for configuring a component; applicationModule must be set before build() or
 * build() throws.
 */
public static Builder builder() {
  return new Builder();
}



/**
 * Asks the module for a FingerprintManager on every call, passing the single cached Context; only
 * injectFingerprintHelper uses it.
 */
private FingerprintManager getFingerprintManager() {
  return applicationModule.provideFingerprintManager(provideAppContextProvider.get());
}

/**
 * Like getFingerprintManager, this is a new module call per injection that reuses the one cached
 * Context.
 */
private KeyguardManager getKeyguardManager() {
  return applicationModule.provideKeyguardManager(provideAppContextProvider.get());
}

/**
 * Goes through the factory's static proxy rather than calling the module directly; it runs anew
 * each time injectFcmServiceImpl or injectSignInRequestService needs a NotificationManager.
 */
private NotificationManager getNotificationManager() {
  return ApplicationModule_ProvideNotificationManagerFactory.proxyProvideNotificationManager(applicationModule, provideAppContextProvider.get());
}

/**
 * Builds the providers in dependency order. The SharedPreferencesManager factory receives
 * provideAppContextProvider as an argument when it is created, so that field must be set first or
 * the factory would capture null. Nothing is created yet: each DoubleCheck wrapper runs its
 * factory on the first get() and caches the result, with locking so that concurrent first calls
 * still yield one instance.
 */
@SuppressWarnings("unchecked")
private void initialize(final Builder builder) {
  // Stored as a field because the injection helpers call it later, unlike persistenceModule, which
  // is only captured by the two factories below.
  this.applicationModule = builder.applicationModule;
  // The factory holds builder.applicationModule, the same object stored on the line above, so the
  // Context and the other module calls come from one module instance.
  this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(builder.applicationModule));
  // Receives the Context provider itself rather than a Context, so no Context is requested until
  // the preferences manager is first needed.
  this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(PersistenceModule_ProvideSharedPreferencesManagerFactory.create(builder.persistenceModule, provideAppContextProvider));
  // The Vault factory does not depend on the Context, so this line's position after the
  // preferences provider is not required.
  this.provideVaultProvider = DoubleCheck.provider(PersistenceModule_ProvideVaultFactory.create(builder.persistenceModule));
  this.networkModule = builder.networkModule;
}

/**
 * Each public inject overload forwards to a private helper for the same type; the helper's
 * returned instance is discarded because the fields are set in place on the caller's object.
 */
@Override
public void inject(XALControllerImpl xALControllerImpl) {
  injectXALControllerImpl(xALControllerImpl);
}

@Override
public void inject(LoginServiceV3 loginServiceV3) {
  injectLoginServiceV3(loginServiceV3);
}

@Override
public void inject(CspLoginService cspLoginService) {
  injectCspLoginService(cspLoginService);
}

@Override
public void inject(CSPWrapperLoginService cSPWrapperLoginService) {
  injectCSPWrapperLoginService(cSPWrapperLoginService);
}

@Override
public void inject(VaultServiceImpl vaultServiceImpl) {
  injectVaultServiceImpl(vaultServiceImpl);
}

@Override
public void inject(FingerprintHelper fingerprintHelper) {
  injectFingerprintHelper(fingerprintHelper);
}

@Override
public void inject(FcmServiceImpl fcmServiceImpl) {
  injectFcmServiceImpl(fcmServiceImpl);
}

@Override
public void inject(NetworkInterceptor networkInterceptor) {
  injectNetworkInterceptor(networkInterceptor);
}

@Override
public void inject(XpkiCertificateHelper xpkiCertificateHelper) {
  injectXpkiCertificateHelper(xpkiCertificateHelper);
}

@Override
public void inject(SignInRequestService signInRequestService) {
  injectSignInRequestService(signInRequestService);
}

/**
 * Returns the component-wide SharedPreferencesManager, the same instance handed to every injected
 * object; whichever call reaches it first, here or in an injection, creates it along with the
 * Context it needs.
 */
@Override
public SharedPreferencesManager getSharedPreferencesManager() {
  return provideSharedPreferencesManagerProvider.get();
}

/**
 * Sets the five fields of XALControllerImpl: four services come straight from ApplicationModule on
 * this call, and only the preferences manager is the shared cached instance.
 */
private XALControllerImpl injectXALControllerImpl(XALControllerImpl instance) {
  XALControllerImpl_MembersInjector.injectCspLoginService(instance, ApplicationModule_ProvideCspLoginServiceFactory.proxyProvideCspLoginService(applicationModule));
  // The field named for the CSP wrapper login service is filled from the module's Xerxes login
  // service method.
  XALControllerImpl_MembersInjector.injectCspWrapperLoginService(instance, ApplicationModule_ProvideXerxesLoginServiceFactory.proxyProvideXerxesLoginService(applicationModule));
  XALControllerImpl_MembersInjector.injectFcmService(instance, ApplicationModule_ProvideFcmServiceFactory.proxyProvideFcmService(applicationModule));
  XALControllerImpl_MembersInjector.injectVaultService(instance, ApplicationModule_ProvideVaultServiceFactory.proxyProvideVaultService(applicationModule));
  XALControllerImpl_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
  return instance;
}

/**
 * Fills the eleven fields LoginServiceV3 needs: the preferences manager and Vault from the cached
 * providers, the vault service from ApplicationModule, and eight network controllers requested
 * from NetworkModule now.
 */
private LoginServiceV3 injectLoginServiceV3(LoginServiceV3 instance) {
  LoginServiceV3_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
  LoginServiceV3_MembersInjector.injectVault(instance, provideVaultProvider.get());
  LoginServiceV3_MembersInjector.injectVaultService(instance, ApplicationModule_ProvideVaultServiceFactory.proxyProvideVaultService(applicationModule));
  // Controllers are not cached here, so two LoginServiceV3 objects injected by one component may
  // hold different controller instances, depending on what NetworkModule returns.
  LoginServiceV3_MembersInjector.injectEventStatusController(instance, NetworkModule_ProvideEventStatusControllerFactory.proxyProvideEventStatusController(networkModule));
  LoginServiceV3_MembersInjector.injectGetCustGuidStatusController(instance, NetworkModule_ProvideCustGuidStatusControllerFactory.proxyProvideCustGuidStatusController(networkModule));
  LoginServiceV3_MembersInjector.injectPostCustGuidCreateController(instance, NetworkModule_ProvideCustGuidCreateControllerFactory.proxyProvideCustGuidCreateController(networkModule));
  LoginServiceV3_MembersInjector.injectPostAuthenticatorIdCreateController(instance, NetworkModule_ProvideAuthenticatorIdCreateControllerFactory.proxyProvideAuthenticatorIdCreateController(networkModule));
  LoginServiceV3_MembersInjector.injectPostGenerateDeviceTokenController(instance, NetworkModule_ProvideGenerateDeviceTokenControllerFactory.proxyProvideGenerateDeviceTokenController(networkModule));
  LoginServiceV3_MembersInjector.injectGetCustGuidInfoController(instance, NetworkModule_ProvideCustGuidInfoControllerFactory.proxyProvideCustGuidInfoController(networkModule));
  LoginServiceV3_MembersInjector.injectAuthenticatorIdDeleteController(instance, NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory.proxyProvideAuthenticatorIdDeleteController(networkModule));
  LoginServiceV3_MembersInjector.injectPatchCustGuidUpdateController(instance, NetworkModule_ProvideCustGuidUpdateControllerFactory.proxyProvideCustGuidUpdateController(networkModule));
  return instance;
}

/**
 * Repeats the same eleven LoginServiceV3 injections before adding nine CSP-specific controllers,
 * so a field added to the LoginServiceV3 set must also be added here and in
 * injectCSPWrapperLoginService.
 */
private CspLoginService injectCspLoginService(CspLoginService instance) {
  LoginServiceV3_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
  LoginServiceV3_MembersInjector.injectVault(instance, provideVaultProvider.get());
  LoginServiceV3_MembersInjector.injectVaultService(instance, ApplicationModule_ProvideVaultServiceFactory.proxyProvideVaultService(applicationModule));
  LoginServiceV3_MembersInjector.injectEventStatusController(instance, NetworkModule_ProvideEventStatusControllerFactory.proxyProvideEventStatusController(networkModule));
  LoginServiceV3_MembersInjector.injectGetCustGuidStatusController(instance, NetworkModule_ProvideCustGuidStatusControllerFactory.proxyProvideCustGuidStatusController(networkModule));
  LoginServiceV3_MembersInjector.injectPostCustGuidCreateController(instance, NetworkModule_ProvideCustGuidCreateControllerFactory.proxyProvideCustGuidCreateController(networkModule));
  LoginServiceV3_MembersInjector.injectPostAuthenticatorIdCreateController(instance, NetworkModule_ProvideAuthenticatorIdCreateControllerFactory.proxyProvideAuthenticatorIdCreateController(networkModule));
  LoginServiceV3_MembersInjector.injectPostGenerateDeviceTokenController(instance, NetworkModule_ProvideGenerateDeviceTokenControllerFactory.proxyProvideGenerateDeviceTokenController(networkModule));
  LoginServiceV3_MembersInjector.injectGetCustGuidInfoController(instance, NetworkModule_ProvideCustGuidInfoControllerFactory.proxyProvideCustGuidInfoController(networkModule));
  LoginServiceV3_MembersInjector.injectAuthenticatorIdDeleteController(instance, NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory.proxyProvideAuthenticatorIdDeleteController(networkModule));
  LoginServiceV3_MembersInjector.injectPatchCustGuidUpdateController(instance, NetworkModule_ProvideCustGuidUpdateControllerFactory.proxyProvideCustGuidUpdateController(networkModule));
  // The CSP-specific set covers two-factor, mobile phone, alternate email and multi-factor
  // controllers, all from NetworkModule's Csp-named methods.
  CspLoginService_MembersInjector.injectGetTwoFactorAuthController(instance, NetworkModule_ProvidesCspGetTwoFactorAuthControllerFactory.proxyProvidesCspGetTwoFactorAuthController(networkModule));
  CspLoginService_MembersInjector.injectGetMobilePhoneController(instance, NetworkModule_ProvidesCspGetMobilePhoneControllerFactory.proxyProvidesCspGetMobilePhoneController(networkModule));
  CspLoginService_MembersInjector.injectPostMobilePhoneController(instance, NetworkModule_ProvidesCspPostMobilePhoneControllerFactory.proxyProvidesCspPostMobilePhoneController(networkModule));
  CspLoginService_MembersInjector.injectPutMobilePhoneController(instance, NetworkModule_ProvidesCspPutMobilePhoneControllerFactory.proxyProvidesCspPutMobilePhoneController(networkModule));
  CspLoginService_MembersInjector.injectGetAlternateEmailController(instance, NetworkModule_ProvidesCspGetAlternateEmailControllerFactory.proxyProvidesCspGetAlternateEmailController(networkModule));
  CspLoginService_MembersInjector.injectPostAlternateEmailController(instance, NetworkModule_ProvidesCspPostAlternateEmailControllerFactory.proxyProvidesCspPostAlternateEmailController(networkModule));
  CspLoginService_MembersInjector.injectPostTwoFactorAuthController(instance, NetworkModule_ProvidesCspPostTwoFactorAuthControllerFactory.proxyProvidesCspPostTwoFactorAuthController(networkModule));
  CspLoginService_MembersInjector.injectGetMultiFactorAuthController(instance, NetworkModule_ProvidesCspGetMultiFactorAuthControllerFactory.proxyProvidesCspGetMultiFactorAuthController(networkModule));
  CspLoginService_MembersInjector.injectPostMultiFactorAuthController(instance, NetworkModule_ProvidesCspPostMultiFactorAuthControllerFactory.proxyProvidesCspPostMultiFactorAuthController(networkModule));
  return instance;
}

/**
 * Same eleven base injections as injectLoginServiceV3, followed by the same nine controller fields
 * that CspLoginService receives.
 */
private CSPWrapperLoginService injectCSPWrapperLoginService(CSPWrapperLoginService instance) {
  LoginServiceV3_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
  LoginServiceV3_MembersInjector.injectVault(instance, provideVaultProvider.get());
  LoginServiceV3_MembersInjector.injectVaultService(instance, ApplicationModule_ProvideVaultServiceFactory.proxyProvideVaultService(applicationModule));
  LoginServiceV3_MembersInjector.injectEventStatusController(instance, NetworkModule_ProvideEventStatusControllerFactory.proxyProvideEventStatusController(networkModule));
  LoginServiceV3_MembersInjector.injectGetCustGuidStatusController(instance, NetworkModule_ProvideCustGuidStatusControllerFactory.proxyProvideCustGuidStatusController(networkModule));
  LoginServiceV3_MembersInjector.injectPostCustGuidCreateController(instance, NetworkModule_ProvideCustGuidCreateControllerFactory.proxyProvideCustGuidCreateController(networkModule));
  LoginServiceV3_MembersInjector.injectPostAuthenticatorIdCreateController(instance, NetworkModule_ProvideAuthenticatorIdCreateControllerFactory.proxyProvideAuthenticatorIdCreateController(networkModule));
  LoginServiceV3_MembersInjector.injectPostGenerateDeviceTokenController(instance, NetworkModule_ProvideGenerateDeviceTokenControllerFactory.proxyProvideGenerateDeviceTokenController(networkModule));
  LoginServiceV3_MembersInjector.injectGetCustGuidInfoController(instance, NetworkModule_ProvideCustGuidInfoControllerFactory.proxyProvideCustGuidInfoController(networkModule));
  LoginServiceV3_MembersInjector.injectAuthenticatorIdDeleteController(instance, NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory.proxyProvideAuthenticatorIdDeleteController(networkModule));
  LoginServiceV3_MembersInjector.injectPatchCustGuidUpdateController(instance, NetworkModule_ProvideCustGuidUpdateControllerFactory.proxyProvideCustGuidUpdateController(networkModule));
  // The field names from here on match injectCspLoginService, but each value comes from the
  // Xerxes-named provider method; this pairing is the only thing that sets the two services'
  // controllers apart.
  CSPWrapperLoginService_MembersInjector.injectGetTwoFactorAuthController(instance, NetworkModule_ProvidesXerxesGetTwoFactorAuthControllerFactory.proxyProvidesXerxesGetTwoFactorAuthController(networkModule));
  CSPWrapperLoginService_MembersInjector.injectGetMobilePhoneController(instance, NetworkModule_ProvidesXerxesGetMobilePhoneControllerFactory.proxyProvidesXerxesGetMobilePhoneController(networkModule));
  CSPWrapperLoginService_MembersInjector.injectPostMobilePhoneController(instance, NetworkModule_ProvidesXerxesPostMobilePhoneControllerFactory.proxyProvidesXerxesPostMobilePhoneController(networkModule));
  CSPWrapperLoginService_MembersInjector.injectPutMobilePhoneController(instance, NetworkModule_ProvidesXerxesPutMobilePhoneControllerFactory.proxyProvidesXerxesPutMobilePhoneController(networkModule));
  CSPWrapperLoginService_MembersInjector.injectGetAlternateEmailController(instance, NetworkModule_ProvidesXerxesGetAlternateEmailControllerFactory.proxyProvidesXerxesGetAlternateEmailController(networkModule));
  CSPWrapperLoginService_MembersInjector.injectPostAlternateEmailController(instance, NetworkModule_ProvidesXerxesPostAlternateEmailControllerFactory.proxyProvidesXerxesPostAlternateEmailController(networkModule));
  CSPWrapperLoginService_MembersInjector.injectPostTwoFactorAuthController(instance, NetworkModule_ProvidesXerxesPostTwoFactorAuthControllerFactory.proxyProvidesXerxesPostTwoFactorAuthController(networkModule));
  CSPWrapperLoginService_MembersInjector.injectGetMultiFactorAuthController(instance, NetworkModule_ProvidesXerxesGetMultiFactorAuthControllerFactory.proxyProvidesXerxesGetMultiFactorAuthController(networkModule));
  CSPWrapperLoginService_MembersInjector.injectPostMultiFactorAuthController(instance, NetworkModule_ProvidesXerxesPostMultiFactorAuthControllerFactory.proxyProvidesXerxesPostMultiFactorAuthController(networkModule));
  return instance;
}

/**
 * Gives VaultServiceImpl the shared preferences manager and Vault, plus three authenticator-id
 * controllers fetched from NetworkModule on this call.
 */
private VaultServiceImpl injectVaultServiceImpl(VaultServiceImpl instance) {
  VaultServiceImpl_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
  VaultServiceImpl_MembersInjector.injectAuthenticatorIdDeleteController(instance, NetworkModule_ProvideAuthenticatorIdDeleteControllerFactory.proxyProvideAuthenticatorIdDeleteController(networkModule));
  VaultServiceImpl_MembersInjector.injectAuthenticatorIdStatusController(instance, NetworkModule_ProvideAuthenticatorIdStatusControllerFactory.proxyProvideAuthenticatorIdStatusController(networkModule));
  VaultServiceImpl_MembersInjector.injectAuthenticatorIdStatusOnlyController(instance, NetworkModule_ProvideAuthenticatorIdStatusOnlyControllerFactory.proxyProvideAuthenticatorIdStatusOnlyController(networkModule));
  VaultServiceImpl_MembersInjector.injectVault(instance, provideVaultProvider.get());
  return instance;
}

/**
 * Fills both system-service fields through the getters above, so each FingerprintHelper injection
 * makes two module calls but reuses the one cached Context.
 */
private FingerprintHelper injectFingerprintHelper(FingerprintHelper instance) {
  FingerprintHelper_MembersInjector.injectFingerprintManager(instance, getFingerprintManager());
  FingerprintHelper_MembersInjector.injectKeyguardManager(instance, getKeyguardManager());
  return instance;
}

/**
 * FcmServiceImpl gets the widest mix: the cached Vault and preferences manager, the vault service,
 * Gson and a NotificationManager from ApplicationModule per call, and three network controllers.
 */
private FcmServiceImpl injectFcmServiceImpl(FcmServiceImpl instance) {
  FcmServiceImpl_MembersInjector.injectVaultService(instance, ApplicationModule_ProvideVaultServiceFactory.proxyProvideVaultService(applicationModule));
  FcmServiceImpl_MembersInjector.injectVault(instance, provideVaultProvider.get());
  FcmServiceImpl_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.proxyProvideGson(applicationModule));
  FcmServiceImpl_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
  FcmServiceImpl_MembersInjector.injectNotificationManager(instance, getNotificationManager());
  FcmServiceImpl_MembersInjector.injectFetchPushController(instance, NetworkModule_ProvideFetchPushControllerFactory.proxyProvideFetchPushController(networkModule));
  FcmServiceImpl_MembersInjector.injectUpdateEventStatusController(instance, NetworkModule_ProvideUpdateEventStatusControllerFactory.proxyProvideUpdateEventStatusController(networkModule));
  // The device token field is filled from the same NetworkModule method that LoginServiceV3's
  // generate-device-token field uses.
  FcmServiceImpl_MembersInjector.injectDeviceTokenController(instance, NetworkModule_ProvideGenerateDeviceTokenControllerFactory.proxyProvideGenerateDeviceTokenController(networkModule));
  return instance;
}

/**
 * The interceptor needs only the shared preferences manager; if this is the first get(), that call
 * also creates the manager and the app Context.
 */
private NetworkInterceptor injectNetworkInterceptor(NetworkInterceptor instance) {
  NetworkInterceptor_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
  return instance;
}

/**
 * Supplies the shared Vault and an authenticator-id update controller taken from NetworkModule on
 * this call.
 */
private XpkiCertificateHelper injectXpkiCertificateHelper(XpkiCertificateHelper instance) {
  XpkiCertificateHelper_MembersInjector.injectVault(instance, provideVaultProvider.get());
  XpkiCertificateHelper_MembersInjector.injectAuthenticatorIdUpdateController(instance, NetworkModule_ProvideAuthenticatorIdUdateControllerFactory.proxyProvideAuthenticatorIdUdateController(networkModule));
  return instance;
}

/**
 * SignInRequestService receives the shared preferences manager and Vault, a NotificationManager
 * from ApplicationModule, and two controllers, one for event status updates and one for server
 * time.
 */
private SignInRequestService injectSignInRequestService(SignInRequestService instance) {
  SignInRequestService_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
  SignInRequestService_MembersInjector.injectNotificationManager(instance, getNotificationManager());
  SignInRequestService_MembersInjector.injectUpdateEventStatusController(instance, NetworkModule_ProvideUpdateEventStatusControllerFactory.proxyProvideUpdateEventStatusController(networkModule));
  SignInRequestService_MembersInjector.injectServerTimeController(instance, NetworkModule_ProvideServerTimeControllerFactory.proxyProvideServerTimeController(networkModule));
  SignInRequestService_MembersInjector.injectVault(instance, provideVaultProvider.get());
  return instance;
}

/**
 * Collects the modules before build(). Each setter rejects null, so a module can only stay unset
 * if its setter is never called, and build() then handles that case.
 */
public static final class Builder {
  /**
   * Optional; build() creates a default PersistenceModule when this is unset.
   */
  private PersistenceModule persistenceModule;

  /**
   * Required; build() throws instead of supplying a default.
   */
  private ApplicationModule applicationModule;

  /**
   * Optional in the same way as persistenceModule.
   */
  private NetworkModule networkModule;

  /**
   * Private so that builder() is the only way to obtain a Builder.
   */
  private Builder() {
  }

  /**
   * Checks and fills in defaults in place, writing any new modules back into the builder before
   * the constructor reads them. For example, a builder with only applicationModule set yields a
   * component that uses new PersistenceModule and NetworkModule instances.
   */
  public MainInjectionComponent build() {
    // Fails fast, with the module's canonical name in the message, before any provider is built.
    if (applicationModule == null) {
      throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
    }
    if (persistenceModule == null) {
      this.persistenceModule = new PersistenceModule();
    }
    if (networkModule == null) {
      this.networkModule = new NetworkModule();
    }
    // Calling build() twice on one builder yields two components with separate caches, each
    // creating its own SharedPreferencesManager and Vault, while still sharing the modules stored
    // on the builder.
    return new DaggerMainInjectionComponent(this);
  }

  /**
   * Still callable, but the argument is discarded after the null check; nothing in this component
   * reads an AuthenticateModule.
   */
  @Deprecated
  public Builder authenticateModule(AuthenticateModule authenticateModule) {
    // A null argument still raises NullPointerException, even though the value is never used.
    Preconditions.checkNotNull(authenticateModule);
    return this;
  }

  /**
   * Null is rejected here with a NullPointerException, so the IllegalStateException in build()
   * only arises when this setter is never called.
   */
  public Builder applicationModule(ApplicationModule applicationModule) {
    this.applicationModule = Preconditions.checkNotNull(applicationModule);
    return this;
  }

  /**
   * Replaces the default that build() would otherwise create; if this is called more than once,
   * the last call wins.
   */
  public Builder persistenceModule(PersistenceModule persistenceModule) {
    this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
    return this;
  }

  /**
   * Follows the same rules as persistenceModule: the value must be non-null, it is optional, and
   * the last value set wins.
   */
  public Builder networkModule(NetworkModule networkModule) {
    this.networkModule = Preconditions.checkNotNull(networkModule);
    return this;
  }
}
}
