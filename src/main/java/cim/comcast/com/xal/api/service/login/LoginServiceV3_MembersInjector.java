/*
 * Fills the eleven dependency fields of a LoginServiceV3 object from javax.inject providers kept
 * by a dagger MembersInjector: shared preferences, the vault, the vault service, and the
 * cust-guid, authenticator-id, event-status and device-token controllers. Create or the
 * constructor stores the providers, and injectMembers then takes one value from each and hands it
 * to a static setter that assigns the field. CspLoginService_MembersInjector calls the same static
 * setters for the fields a CspLoginService takes from LoginServiceV3, so both injectors share one
 * write path for these fields.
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
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so the same injector can be applied to many LoginServiceV3 objects,
 * resolving the providers again on each call.
 */
public final class LoginServiceV3_MembersInjector implements MembersInjector<LoginServiceV3> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Vault> vaultProvider;

  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<EventStatusController> eventStatusControllerProvider;

  /**
   * The get, post and patch prefixes come from the target fields' names, while the controller
   * types carry none.
   */
  private final Provider<CustGuidStatusController> getCustGuidStatusControllerProvider;

  private final Provider<CustGuidCreateController> postCustGuidCreateControllerProvider;

  private final Provider<AuthenticatorIdCreateController> postAuthenticatorIdCreateControllerProvider;

  private final Provider<GenerateDeviceTokenController> postGenerateDeviceTokenControllerProvider;

  private final Provider<CustGuidInfoController> getCustGuidInfoControllerProvider;

  private final Provider<AuthenticatorIdDeleteController> authenticatorIdDeleteControllerProvider;

  private final Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider;

  /**
   * Stores the providers without checking them. A null one fails with a NullPointerException only
   * at the first injectMembers call.
   */
  public LoginServiceV3_MembersInjector(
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
      Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider) {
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
  }

  /**
   * Static factory equivalent to calling the constructor. Each parameter has a distinct type
   * argument, so a reordered call fails to compile.
   */
  public static MembersInjector<LoginServiceV3> create(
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
      Provider<CustGuidUpdateController> patchCustGuidUpdateControllerProvider) {
    return new LoginServiceV3_MembersInjector(sharedPreferencesManagerProvider, vaultProvider, vaultServiceProvider, eventStatusControllerProvider, getCustGuidStatusControllerProvider, postCustGuidCreateControllerProvider, postAuthenticatorIdCreateControllerProvider, postGenerateDeviceTokenControllerProvider, getCustGuidInfoControllerProvider, authenticatorIdDeleteControllerProvider, patchCustGuidUpdateControllerProvider);
  }

  @Override
  public void injectMembers(LoginServiceV3 instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectVault(instance, vaultProvider.get());
    injectVaultService(instance, vaultServiceProvider.get());
    injectEventStatusController(instance, eventStatusControllerProvider.get());
    injectGetCustGuidStatusController(instance, getCustGuidStatusControllerProvider.get());
    injectPostCustGuidCreateController(instance, postCustGuidCreateControllerProvider.get());
    injectPostAuthenticatorIdCreateController(instance, postAuthenticatorIdCreateControllerProvider.get());
    injectPostGenerateDeviceTokenController(instance, postGenerateDeviceTokenControllerProvider.get());
    injectGetCustGuidInfoController(instance, getCustGuidInfoControllerProvider.get());
    injectAuthenticatorIdDeleteController(instance, authenticatorIdDeleteControllerProvider.get());
    injectPatchCustGuidUpdateController(instance, patchCustGuidUpdateControllerProvider.get());
  }

  /**
   * Public and static so that CspLoginService_MembersInjector can reuse it for CspLoginService
   * objects. Changing its name or parameter types breaks that class as well.
   */
  public static void injectSharedPreferencesManager(LoginServiceV3 instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * Neither this setter nor the ones after it check their argument, so a null value is stored as
   * is and overwrites any earlier injection.
   */
  public static void injectVault(LoginServiceV3 instance, Vault vault) {
    instance.vault = vault;
  }

  public static void injectVaultService(LoginServiceV3 instance, VaultService vaultService) {
    instance.vaultService = vaultService;
  }

  public static void injectEventStatusController(LoginServiceV3 instance,
      EventStatusController eventStatusController) {
    instance.eventStatusController = eventStatusController;
  }

  public static void injectGetCustGuidStatusController(LoginServiceV3 instance,
      CustGuidStatusController getCustGuidStatusController) {
    instance.getCustGuidStatusController = getCustGuidStatusController;
  }

  public static void injectPostCustGuidCreateController(LoginServiceV3 instance,
      CustGuidCreateController postCustGuidCreateController) {
    instance.postCustGuidCreateController = postCustGuidCreateController;
  }

  public static void injectPostAuthenticatorIdCreateController(LoginServiceV3 instance,
      AuthenticatorIdCreateController postAuthenticatorIdCreateController) {
    instance.postAuthenticatorIdCreateController = postAuthenticatorIdCreateController;
  }

  public static void injectPostGenerateDeviceTokenController(LoginServiceV3 instance,
      GenerateDeviceTokenController postGenerateDeviceTokenController) {
    instance.postGenerateDeviceTokenController = postGenerateDeviceTokenController;
  }

  /**
   * Like the other setters, this one writes into the instance directly from another class, so the
   * field must stay non-private and non-final for this package to assign it.
   */
  public static void injectGetCustGuidInfoController(LoginServiceV3 instance,
      CustGuidInfoController getCustGuidInfoController) {
    instance.getCustGuidInfoController = getCustGuidInfoController;
  }

  public static void injectAuthenticatorIdDeleteController(LoginServiceV3 instance,
      AuthenticatorIdDeleteController authenticatorIdDeleteController) {
    instance.authenticatorIdDeleteController = authenticatorIdDeleteController;
  }

  public static void injectPatchCustGuidUpdateController(LoginServiceV3 instance,
      CustGuidUpdateController patchCustGuidUpdateController) {
    instance.patchCustGuidUpdateController = patchCustGuidUpdateController;
  }
}
