/*
 * Fills the twenty dependency fields of an already constructed CSPWrapperLoginService. These span
 * shared preferences, the vault, the custguid and authenticatorId controllers, device-token
 * generation, and account controllers for two-factor, multi-factor, mobile phone and alternate
 * email. Construction only captures one Provider per field, and injectMembers resolves each one
 * and routes the value to a setter. The first eleven values go to static setters on
 * LoginServiceV3_MembersInjector, which accept this instance; the last nine go to this class's own
 * setters. Only those nine setters assign fields in this class, so the split shows which
 * injector's code writes which field.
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
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.get.CSPWrapperGetAlternateEmailController;
import cim.comcast.com.xal.core.network.api.xerxes.services.account.alternateemail.method.post.CSPWrapperPostAlternateEmailController;
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.get.CSPWrapperGetMobilePhoneController;
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.post.CSPWrapperPostMobilePhoneController;
import cim.comcast.com.xal.core.network.api.xerxes.services.account.mobilephone.method.put.CSPWrapperPutMobilePhoneController;
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.get.CSPWrapperGetMultiFactorAuthController;
import cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.CSPWrapperPostMultiFactorAuthController;
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.get.CSPWrapperGetTwoFactorAuthController;
import cim.comcast.com.xal.core.network.api.xerxes.services.account.twofactorauth.method.post.CSPWrapperPostTwoFactorAuthController;
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A single injectMembers call on this class covers all twenty fields. It uses only static setters
 * and creates no other injector instance.
 */
public final class CSPWrapperLoginService_MembersInjector implements MembersInjector<CSPWrapperLoginService> {
  /**
   * The providers from here down to patchCustGuidUpdateControllerProvider are consumed by
   * LoginServiceV3_MembersInjector setters in injectMembers. The nine below it are consumed by
   * setters declared in this class.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Vault and VaultService arrive through separate providers and are written to separate fields by
   * separate setters.
   */
  private final Provider<Vault> vaultProvider;

  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<EventStatusController> eventStatusControllerProvider;

  private final Provider<CustGuidStatusController> getCustGuidStatusControllerProvider;

  private final Provider<CustGuidCreateController> postCustGuidCreateControllerProvider;

  private final Provider<AuthenticatorIdCreateController> postAuthenticatorIdCreateControllerProvider;

  private final Provider<GenerateDeviceTokenController> postGenerateDeviceTokenControllerProvider;

  /**
   * The info, status, create, update and event-status controllers for custguid each have their own
   * provider and their own field.
   */
  private final Provider<CustGuidInfoController> getCustGuidInfoControllerProvider;

  private final Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider;

  private final Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider;

  /**
   * From here on the providers supply CSPWrapper account controllers. Each get, post or put
   * controller for a resource is a distinct type injected as its own object.
   */
  private final Provider<CSPWrapperGetTwoFactorAuthController> getTwoFactorAuthControllerProvider;

  private final Provider<CSPWrapperGetMobilePhoneController> getMobilePhoneControllerProvider;

  private final Provider<CSPWrapperPostMobilePhoneController> postMobilePhoneControllerProvider;

  private final Provider<CSPWrapperPutMobilePhoneController> putMobilePhoneControllerProvider;

  private final Provider<CSPWrapperGetAlternateEmailController> getAlternateEmailControllerProvider;

  private final Provider<CSPWrapperPostAlternateEmailController> postAlternateEmailControllerProvider;

  private final Provider<CSPWrapperPostTwoFactorAuthController> postTwoFactorAuthControllerProvider;

  /**
   * The multi-factor and two-factor controllers are distinct types with distinct providers, and
   * nothing here links one to the other.
   */
  private final Provider<CSPWrapperGetMultiFactorAuthController> getMultiFactorAuthControllerProvider;

  private final Provider<CSPWrapperPostMultiFactorAuthController> postMultiFactorAuthControllerProvider;

  /**
   * Stores all twenty providers in parameter order without resolving any of them. Creating the
   * injector therefore does no dependency work and cannot fail on a missing or broken binding.
   */
  public CSPWrapperLoginService_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Vault> vaultProvider, Provider<VaultService> vaultServiceProvider,
      Provider<EventStatusController> eventStatusControllerProvider,
      Provider<CustGuidStatusController> getCustGuidStatusControllerProvider,
      Provider<CustGuidCreateController> postCustGuidCreateControllerProvider,
      Provider<AuthenticatorIdCreateController> postAuthenticatorIdCreateControllerProvider,
      Provider<GenerateDeviceTokenController> postGenerateDeviceTokenControllerProvider,
      Provider<CustGuidInfoController> getCustGuidInfoControllerProvider,
      Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider,
      Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider,
      Provider<CSPWrapperGetTwoFactorAuthController> getTwoFactorAuthControllerProvider,
      Provider<CSPWrapperGetMobilePhoneController> getMobilePhoneControllerProvider,
      Provider<CSPWrapperPostMobilePhoneController> postMobilePhoneControllerProvider,
      Provider<CSPWrapperPutMobilePhoneController> putMobilePhoneControllerProvider,
      Provider<CSPWrapperGetAlternateEmailController> getAlternateEmailControllerProvider,
      Provider<CSPWrapperPostAlternateEmailController> postAlternateEmailControllerProvider,
      Provider<CSPWrapperPostTwoFactorAuthController> postTwoFactorAuthControllerProvider,
      Provider<CSPWrapperGetMultiFactorAuthController> getMultiFactorAuthControllerProvider,
      Provider<CSPWrapperPostMultiFactorAuthController> postMultiFactorAuthControllerProvider) {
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
   * Static factory that forwards the twenty providers unchanged to the constructor. No two
   * parameters share a Provider type, so a swapped pair is a compile error rather than a mis-wired
   * controller.
   */
  public static MembersInjector<CSPWrapperLoginService> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Vault> vaultProvider, Provider<VaultService> vaultServiceProvider,
      Provider<EventStatusController> eventStatusControllerProvider,
      Provider<CustGuidStatusController> getCustGuidStatusControllerProvider,
      Provider<CustGuidCreateController> postCustGuidCreateControllerProvider,
      Provider<AuthenticatorIdCreateController> postAuthenticatorIdCreateControllerProvider,
      Provider<GenerateDeviceTokenController> postGenerateDeviceTokenControllerProvider,
      Provider<CustGuidInfoController> getCustGuidInfoControllerProvider,
      Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider,
      Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider,
      Provider<CSPWrapperGetTwoFactorAuthController> getTwoFactorAuthControllerProvider,
      Provider<CSPWrapperGetMobilePhoneController> getMobilePhoneControllerProvider,
      Provider<CSPWrapperPostMobilePhoneController> postMobilePhoneControllerProvider,
      Provider<CSPWrapperPutMobilePhoneController> putMobilePhoneControllerProvider,
      Provider<CSPWrapperGetAlternateEmailController> getAlternateEmailControllerProvider,
      Provider<CSPWrapperPostAlternateEmailController> postAlternateEmailControllerProvider,
      Provider<CSPWrapperPostTwoFactorAuthController> postTwoFactorAuthControllerProvider,
      Provider<CSPWrapperGetMultiFactorAuthController> getMultiFactorAuthControllerProvider,
      Provider<CSPWrapperPostMultiFactorAuthController> postMultiFactorAuthControllerProvider) {
    return new CSPWrapperLoginService_MembersInjector(sharedPreferencesManagerProvider, vaultProvider, vaultServiceProvider, eventStatusControllerProvider, getCustGuidStatusControllerProvider, postCustGuidCreateControllerProvider, postAuthenticatorIdCreateControllerProvider, postGenerateDeviceTokenControllerProvider, getCustGuidInfoControllerProvider, authenticatorIdDeleteControllerProvider, patchCustGuidUpdateControllerProvider, getTwoFactorAuthControllerProvider, getMobilePhoneControllerProvider, postMobilePhoneControllerProvider, putMobilePhoneControllerProvider, getAlternateEmailControllerProvider, postAlternateEmailControllerProvider, postTwoFactorAuthControllerProvider, getMultiFactorAuthControllerProvider, postMultiFactorAuthControllerProvider);
  }

  /**
   * Resolves each provider once, in field declaration order, and writes the value into the
   * instance. A second call on the same instance overwrites every field with freshly requested
   * values.
   */
  @Override
  public void injectMembers(CSPWrapperLoginService instance) {
    // These eleven calls delegate to another injector's static setters, which must accept a
    // CSPWrapperLoginService. The fields they write are not assigned anywhere in this class.
    LoginServiceV3_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    LoginServiceV3_MembersInjector.injectVault(instance, vaultProvider.get());
    LoginServiceV3_MembersInjector.injectVaultService(instance, vaultServiceProvider.get());
    LoginServiceV3_MembersInjector.injectEventStatusController(instance, eventStatusControllerProvider.get());
    LoginServiceV3_MembersInjector.injectGetCustGuidStatusController(instance, getCustGuidStatusControllerProvider.get());
    LoginServiceV3_MembersInjector.injectPostCustGuidCreateController(instance, postCustGuidCreateControllerProvider.get());
    LoginServiceV3_MembersInjector.injectPostAuthenticatorIdCreateController(instance, postAuthenticatorIdCreateControllerProvider.get());
    // The same controller type is also injected into FcmServiceImpl, but through a separate
    // provider. Whether both services get one shared object depends on how that binding is scoped.
    LoginServiceV3_MembersInjector.injectPostGenerateDeviceTokenController(instance, postGenerateDeviceTokenControllerProvider.get());
    LoginServiceV3_MembersInjector.injectGetCustGuidInfoController(instance, getCustGuidInfoControllerProvider.get());
    LoginServiceV3_MembersInjector.injectAuthenticatorIdDeleteController(instance, authenticatorIdDeleteControllerProvider.get());
    LoginServiceV3_MembersInjector.injectPatchCustGuidUpdateController(instance, patchCustGuidUpdateControllerProvider.get());
    // From here the nine account controllers are written by this class's own setters, in the same
    // order as their provider fields.
    injectGetTwoFactorAuthController(instance, getTwoFactorAuthControllerProvider.get());
    injectGetMobilePhoneController(instance, getMobilePhoneControllerProvider.get());
    injectPostMobilePhoneController(instance, postMobilePhoneControllerProvider.get());
    injectPutMobilePhoneController(instance, putMobilePhoneControllerProvider.get());
    injectGetAlternateEmailController(instance, getAlternateEmailControllerProvider.get());
    injectPostAlternateEmailController(instance, postAlternateEmailControllerProvider.get());
    // The post two-factor controller is injected after the alternate-email pair rather than next
    // to its get counterpart. The order is harmless because none of the setters reads a field.
    injectPostTwoFactorAuthController(instance, postTwoFactorAuthControllerProvider.get());
    injectGetMultiFactorAuthController(instance, getMultiFactorAuthControllerProvider.get());
    injectPostMultiFactorAuthController(instance, postMultiFactorAuthControllerProvider.get());
  }

  /**
   * Each of these nine setters writes one field with no null check and no other effect, so calling
   * one outside injectMembers replaces just that field.
   */
  public static void injectGetTwoFactorAuthController(CSPWrapperLoginService instance,
      CSPWrapperGetTwoFactorAuthController getTwoFactorAuthController) {
    instance.getTwoFactorAuthController = getTwoFactorAuthController;
  }

  public static void injectGetMobilePhoneController(CSPWrapperLoginService instance,
      CSPWrapperGetMobilePhoneController getMobilePhoneController) {
    instance.getMobilePhoneController = getMobilePhoneController;
  }

  public static void injectPostMobilePhoneController(CSPWrapperLoginService instance,
      CSPWrapperPostMobilePhoneController postMobilePhoneController) {
    instance.postMobilePhoneController = postMobilePhoneController;
  }

  public static void injectPutMobilePhoneController(CSPWrapperLoginService instance,
      CSPWrapperPutMobilePhoneController putMobilePhoneController) {
    instance.putMobilePhoneController = putMobilePhoneController;
  }

  public static void injectGetAlternateEmailController(CSPWrapperLoginService instance,
      CSPWrapperGetAlternateEmailController getAlternateEmailController) {
    instance.getAlternateEmailController = getAlternateEmailController;
  }

  public static void injectPostAlternateEmailController(CSPWrapperLoginService instance,
      CSPWrapperPostAlternateEmailController postAlternateEmailController) {
    instance.postAlternateEmailController = postAlternateEmailController;
  }

  public static void injectPostTwoFactorAuthController(CSPWrapperLoginService instance,
      CSPWrapperPostTwoFactorAuthController postTwoFactorAuthController) {
    instance.postTwoFactorAuthController = postTwoFactorAuthController;
  }

  public static void injectGetMultiFactorAuthController(CSPWrapperLoginService instance,
      CSPWrapperGetMultiFactorAuthController getMultiFactorAuthController) {
    instance.getMultiFactorAuthController = getMultiFactorAuthController;
  }

  /**
   * Last setter reached by injectMembers. If any earlier get() throws, this field keeps whatever
   * value it had, since the calls run in sequence with no rollback.
   */
  public static void injectPostMultiFactorAuthController(CSPWrapperLoginService instance,
      CSPWrapperPostMultiFactorAuthController postMultiFactorAuthController) {
    instance.postMultiFactorAuthController = postMultiFactorAuthController;
  }
}
