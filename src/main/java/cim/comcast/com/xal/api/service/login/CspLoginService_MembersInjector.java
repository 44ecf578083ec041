/*
 * Fills the dependency fields of a CspLoginService object from twenty javax.inject providers held
 * by a dagger MembersInjector. A caller builds the injector once, through create or the
 * constructor, and then calls injectMembers on each CspLoginService that already exists. That call
 * asks every provider for a value and writes it straight into a field. The first eleven values go
 * through the static setters of LoginServiceV3_MembersInjector: the preferences, the vault and
 * vault service, and the cust-guid, authenticator-id, event-status and device-token controllers.
 * The remaining nine account controllers go through this class's own static setters.
 */
package cim.comcast.com.xal.api.service.login;

import android.cim.comcast.com.comcastmobilevault.Vault;

import cim.comcast.com.xal.api.service.vault.VaultService;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.AuthenticatorIdCreateController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.AuthenticatorIdDeleteController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.create.CustGuidCreateController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.eventstatus.EventStatusController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.info.CustGuidInfoController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.status.CustGuidStatusController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.custguid.update.CustGuidUpdateController;
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.GenerateDeviceTokenController;
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController;
import cim.comcast.com.xal.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController;
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.get.GetMobilePhoneController;
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController;
import cim.comcast.com.xal.core.network.api.csp.services.account.mobilephone.method.put.PutMobilePhoneController;
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.get.GetMultiFactorAuthController;
import cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.PostMultiFactorAuthController;
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.get.GetTwoFactorAuthController;
import cim.comcast.com.xal.core.network.api.csp.services.account.twofactorauth.method.post.PostTwoFactorAuthController;
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * An instance keeps no state beyond its providers, so one injector can fill any number of
 * CspLoginService objects, querying the providers again on each call.
 */
public final class CspLoginService_MembersInjector implements MembersInjector<CspLoginService> {
  /**
   * Only the Provider is kept here, not the SharedPreferencesManager itself, so nothing is
   * resolved until injectMembers runs. Whether repeated get calls return one shared object or new
   * ones is decided by the provider's binding, not by this class.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Vault> vaultProvider;

  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<EventStatusController> eventStatusControllerProvider;

  /**
   * The get, post and patch prefixes on these provider names follow the target field names on
   * LoginServiceV3, not the controller type names. For example, a CustGuidStatusController goes
   * into getCustGuidStatusController.
   */
  private final Provider<CustGuidStatusController> getCustGuidStatusControllerProvider;

  private final Provider<CustGuidCreateController> postCustGuidCreateControllerProvider;

  private final Provider<AuthenticatorIdCreateController> postAuthenticatorIdCreateControllerProvider;

  private final Provider<GenerateDeviceTokenController> postGenerateDeviceTokenControllerProvider;

  private final Provider<CustGuidInfoController> getCustGuidInfoControllerProvider;

  private final Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider;

  private final Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider;

  /**
   * This provider and the eight after it serve fields that CspLoginService declares for itself
   * rather than inherits. They are written by the static setters at the end of this class.
   */
  private final Provider<GetTwoFactorAuthController> getTwoFactorAuthControllerProvider;

  private final Provider<GetMobilePhoneController> getMobilePhoneControllerProvider;

  private final Provider<PostMobilePhoneController> postMobilePhoneControllerProvider;

  private final Provider<PutMobilePhoneController> putMobilePhoneControllerProvider;

  private final Provider<GetAlternateEmailController> getAlternateEmailControllerProvider;

  private final Provider<PostAlternateEmailController> postAlternateEmailControllerProvider;

  private final Provider<PostTwoFactorAuthController> postTwoFactorAuthControllerProvider;

  private final Provider<GetMultiFactorAuthController> getMultiFactorAuthControllerProvider;

  private final Provider<PostMultiFactorAuthController> postMultiFactorAuthControllerProvider;

  /**
   * Arguments are stored as given, with no null check. A null provider fails with a
   * NullPointerException only when injectMembers calls get on it.
   */
  public CspLoginService_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Vault> vaultProvider,
      Provider<VaultService> vaultServiceProvider,
      Provider<EventStatusController> eventStatusControllerProvider,
      Provider<CustGuidStatusController> getCustGuidStatusControllerProvider,
      Provider<CustGuidCreateController> postCustGuidCreateControllerProvider,
      Provider<AuthenticatorIdCreateController> postAuthenticatorIdCreateControllerProvider,
      Provider<GenerateDeviceTokenController> postGenerateDeviceTokenControllerProvider,
      Provider<CustGuidInfoController> getCustGuidInfoControllerProvider,
      Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider,
      Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider,
      Provider<GetTwoFactorAuthController> getTwoFactorAuthControllerProvider,
      Provider<GetMobilePhoneController> getMobilePhoneControllerProvider,
      Provider<PostMobilePhoneController> postMobilePhoneControllerProvider,
      Provider<PutMobilePhoneController> putMobilePhoneControllerProvider,
      Provider<GetAlternateEmailController> getAlternateEmailControllerProvider,
      Provider<PostAlternateEmailController> postAlternateEmailControllerProvider,
      Provider<PostTwoFactorAuthController> postTwoFactorAuthControllerProvider,
      Provider<GetMultiFactorAuthController> getMultiFactorAuthControllerProvider,
      Provider<PostMultiFactorAuthController> postMultiFactorAuthControllerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.vaultProvider = vaultProvider;
    this.vaultServiceProvider = vaultServiceProvider;
    this.eventStatusControllerProvider = eventStatusControllerProvider;
    this.getCustGuidStatusControllerProvider = getCustGuidStatusControllerProvider;
    this.postCustGuidCreateControllerProvider = postCustGuidCreateControllerProvider;
    this.postAuthenticatorIdCreateControllerProvider = postAuthenticatorIdCreateControllerProvider;
    this.postGenerateDeviceTokenControllerProvider = postGenerateDeviceTokenControllerProvider;
    this.getCustGuidInfoControllerProvider = getCustGuidInfoControllerProvider;
    this.authenticatorIdDeleteControllerProvider = authenticatorIdDeleteControllerProvider;
    this.patchCustGuidUpdateControllerProvider = patchCustGuidUpdateControllerProvider;
    this.getTwoFactorAuthControllerProvider = getTwoFactorAuthControllerProvider;
    this.getMobilePhoneControllerProvider = getMobilePhoneControllerProvider;
    this.postMobilePhoneControllerProvider = postMobilePhoneControllerProvider;
    this.putMobilePhoneControllerProvider = putMobilePhoneControllerProvider;
    this.getAlternateEmailControllerProvider = getAlternateEmailControllerProvider;
    this.postAlternateEmailControllerProvider = postAlternateEmailControllerProvider;
    this.postTwoFactorAuthControllerProvider = postTwoFactorAuthControllerProvider;
    this.getMultiFactorAuthControllerProvider = getMultiFactorAuthControllerProvider;
    this.postMultiFactorAuthControllerProvider = postMultiFactorAuthControllerProvider;
  }

  /**
   * Static factory that returns the same object the constructor would, typed as the
   * MembersInjector interface. Every parameter has a different Provider type argument, so passing
   * two of them in swapped positions fails to compile instead of wiring the wrong controller.
   */
  public static MembersInjector<CspLoginService> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Vault> vaultProvider,
      Provider<VaultService> vaultServiceProvider,
      Provider<EventStatusController> eventStatusControllerProvider,
      Provider<CustGuidStatusController> getCustGuidStatusControllerProvider,
      Provider<CustGuidCreateController> postCustGuidCreateControllerProvider,
      Provider<AuthenticatorIdCreateController> postAuthenticatorIdCreateControllerProvider,
      Provider<GenerateDeviceTokenController> postGenerateDeviceTokenControllerProvider,
      Provider<CustGuidInfoController> getCustGuidInfoControllerProvider,
      Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider,
      Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider,
      Provider<GetTwoFactorAuthController> getTwoFactorAuthControllerProvider,
      Provider<GetMobilePhoneController> getMobilePhoneControllerProvider,
      Provider<PostMobilePhoneController> postMobilePhoneControllerProvider,
      Provider<PutMobilePhoneController> putMobilePhoneControllerProvider,
      Provider<GetAlternateEmailController> getAlternateEmailControllerProvider,
      Provider<PostAlternateEmailController> postAlternateEmailControllerProvider,
      Provider<PostTwoFactorAuthController> postTwoFactorAuthControllerProvider,
      Provider<GetMultiFactorAuthController> getMultiFactorAuthControllerProvider,
      Provider<PostMultiFactorAuthController> postMultiFactorAuthControllerProvider) {
    // The argument order here must match the constructor's parameter order one for one.
    return new CspLoginService_MembersInjector(sharedPreferencesManagerProvider, vaultProvider, vaultServiceProvider, eventStatusControllerProvider, getCustGuidStatusControllerProvider, postCustGuidCreateControllerProvider, postAuthenticatorIdCreateControllerProvider, postGenerateDeviceTokenControllerProvider, getCustGuidInfoControllerProvider, authenticatorIdDeleteControllerProvider, patchCustGuidUpdateControllerProvider, getTwoFactorAuthControllerProvider, getMobilePhoneControllerProvider, postMobilePhoneControllerProvider, putMobilePhoneControllerProvider, getAlternateEmailControllerProvider, postAlternateEmailControllerProvider, postTwoFactorAuthControllerProvider, getMultiFactorAuthControllerProvider, postMultiFactorAuthControllerProvider);
  }

  @Override
  public void injectMembers(CspLoginService instance) {
    // These eleven fields are set through LoginServiceV3_MembersInjector, whose setters take a
    // LoginServiceV3. These calls compile only while CspLoginService is a LoginServiceV3, and
    // renaming or moving one of those fields needs a change in that class, not here.
    LoginServiceV3_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    LoginServiceV3_MembersInjector.injectVault(instance, vaultProvider.get());
    LoginServiceV3_MembersInjector.injectVaultService(instance, vaultServiceProvider.get());
    LoginServiceV3_MembersInjector.injectEventStatusController(instance, eventStatusControllerProvider.get());
    LoginServiceV3_MembersInjector.injectGetCustGuidStatusController(instance, getCustGuidStatusControllerProvider.get());
    LoginServiceV3_MembersInjector.injectPostCustGuidCreateController(instance, postCustGuidCreateControllerProvider.get());
    LoginServiceV3_MembersInjector.injectPostAuthenticatorIdCreateController(instance, postAuthenticatorIdCreateControllerProvider.get());
    LoginServiceV3_MembersInjector.injectPostGenerateDeviceTokenController(instance, postGenerateDeviceTokenControllerProvider.get());
    LoginServiceV3_MembersInjector.injectGetCustGuidInfoController(instance, getCustGuidInfoControllerProvider.get());
    LoginServiceV3_MembersInjector.injectAuthenticatorIdDeleteController(instance, authenticatorIdDeleteControllerProvider.get());
    LoginServiceV3_MembersInjector.injectPatchCustGuidUpdateController(instance, patchCustGuidUpdateControllerProvider.get());
    // From here on, the setters belong to this class and write the fields that the LoginServiceV3
    // injector does not cover.
    injectGetTwoFactorAuthController(instance, getTwoFactorAuthControllerProvider.get());
    injectGetMobilePhoneController(instance, getMobilePhoneControllerProvider.get());
    injectPostMobilePhoneController(instance, postMobilePhoneControllerProvider.get());
    injectPutMobilePhoneController(instance, putMobilePhoneControllerProvider.get());
    injectGetAlternateEmailController(instance, getAlternateEmailControllerProvider.get());
    injectPostAlternateEmailController(instance, postAlternateEmailControllerProvider.get());
    injectPostTwoFactorAuthController(instance, postTwoFactorAuthControllerProvider.get());
    injectGetMultiFactorAuthController(instance, getMultiFactorAuthControllerProvider.get());
    injectPostMultiFactorAuthController(instance, postMultiFactorAuthControllerProvider.get());
  }

  /**
   * Public static setter that writes one field directly, so code outside injectMembers can set
   * this controller without building providers. The field must be visible from this package and
   * must not be final.
   */
  public static void injectGetTwoFactorAuthController(CspLoginService instance,
      GetTwoFactorAuthController getTwoFactorAuthController) {
    instance.getTwoFactorAuthController = getTwoFactorAuthController;
  }

  /**
   * Like every setter below, it does not check its argument, so passing null clears a field that
   * was already injected.
   */
  public static void injectGetMobilePhoneController(CspLoginService instance,
      GetMobilePhoneController getMobilePhoneController) {
    instance.getMobilePhoneController = getMobilePhoneController;
  }

  /**
   * The get, post and put mobile phone controllers each have their own field and setter, so
   * replacing one leaves the other two as they were.
   */
  public static void injectPostMobilePhoneController(CspLoginService instance,
      PostMobilePhoneController postMobilePhoneController) {
    instance.postMobilePhoneController = postMobilePhoneController;
  }

  public static void injectPutMobilePhoneController(CspLoginService instance,
      PutMobilePhoneController putMobilePhoneController) {
    instance.putMobilePhoneController = putMobilePhoneController;
  }

  /**
   * The alternate-email get and post controllers likewise sit in two independent fields, and
   * injectMembers fills them in that order.
   */
  public static void injectGetAlternateEmailController(CspLoginService instance,
      GetAlternateEmailController getAlternateEmailController) {
    instance.getAlternateEmailController = getAlternateEmailController;
  }

  public static void injectPostAlternateEmailController(CspLoginService instance,
      PostAlternateEmailController postAlternateEmailController) {
    instance.postAlternateEmailController = postAlternateEmailController;
  }

  /**
   * Pairs with injectGetTwoFactorAuthController, but injectMembers sets the two at different
   * points. A provider failing between them leaves only the get controller in place.
   */
  public static void injectPostTwoFactorAuthController(CspLoginService instance,
      PostTwoFactorAuthController postTwoFactorAuthController) {
    instance.postTwoFactorAuthController = postTwoFactorAuthController;
  }

  /**
   * The two multi-factor setters are the last writes that injectMembers makes, so once
   * injectPostMultiFactorAuthController returns, the instance is fully injected.
   */
  public static void injectGetMultiFactorAuthController(CspLoginService instance,
      GetMultiFactorAuthController getMultiFactorAuthController) {
    instance.getMultiFactorAuthController = getMultiFactorAuthController;
  }

  public static void injectPostMultiFactorAuthController(CspLoginService instance,
      PostMultiFactorAuthController postMultiFactorAuthController) {
    instance.postMultiFactorAuthController = postMultiFactorAuthController;
  }
}
