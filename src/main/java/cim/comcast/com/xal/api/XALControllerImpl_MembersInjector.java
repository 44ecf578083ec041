/*
 * Fills the five dependency fields of an already constructed XALControllerImpl. The injector keeps
 * one javax.inject Provider per dependency and resolves none of them when it is built.
 * injectMembers then calls get() on each provider in turn and hands each result to a matching
 * static setter, which assigns the instance field directly. The setters are public and static, so
 * any code that already holds a value can set a single field without going through a Provider.
 */
package cim.comcast.com.xal.api;

import cim.comcast.com.xal.api.service.fcm.FcmService;
import cim.comcast.com.xal.api.service.login.CSPWrapperLoginService;
import cim.comcast.com.xal.api.service.login.CspLoginService;
import cim.comcast.com.xal.api.service.vault.VaultService;
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XALControllerImpl_MembersInjector implements MembersInjector<XALControllerImpl> {
  private final Provider<CspLoginService> cspLoginServiceProvider;

  private final Provider<CSPWrapperLoginService> cspWrapperLoginServiceProvider;

  private final Provider<FcmService> fcmServiceProvider;

  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only stores the providers and never calls get() here, so building the injector creates no
   * dependency and cannot fail on one.
   */
  public XALControllerImpl_MembersInjector(Provider<CspLoginService> cspLoginServiceProvider,
      Provider<CSPWrapperLoginService> cspWrapperLoginServiceProvider,
      Provider<FcmService> fcmServiceProvider, Provider<VaultService> vaultServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.cspLoginServiceProvider = cspLoginServiceProvider;
    this.cspWrapperLoginServiceProvider = cspWrapperLoginServiceProvider;
    this.fcmServiceProvider = fcmServiceProvider;
    this.vaultServiceProvider = vaultServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor. The five parameters have distinct Provider
   * types, so passing them in the wrong order fails to compile instead of wiring the wrong
   * service.
   */
  public static MembersInjector<XALControllerImpl> create(
      Provider<CspLoginService> cspLoginServiceProvider,
      Provider<CSPWrapperLoginService> cspWrapperLoginServiceProvider,
      Provider<FcmService> fcmServiceProvider, Provider<VaultService> vaultServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new XALControllerImpl_MembersInjector(cspLoginServiceProvider,
        cspWrapperLoginServiceProvider, fcmServiceProvider, vaultServiceProvider,
        sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(XALControllerImpl instance) {
    // Each injectMembers call asks every provider again. Whether two controllers end up sharing a
    // service therefore depends on the provider's binding, not on this class.
    injectCspLoginService(instance, cspLoginServiceProvider.get());
    injectCspWrapperLoginService(instance, cspWrapperLoginServiceProvider.get());
    injectFcmService(instance, fcmServiceProvider.get());
    injectVaultService(instance, vaultServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Stores the given value with no null check. The target field must be visible from this package
   * for the assignment to compile.
   */
  public static void injectCspLoginService(XALControllerImpl instance,
      CspLoginService cspLoginService) {
    instance.cspLoginService = cspLoginService;
  }

  public static void injectCspWrapperLoginService(XALControllerImpl instance,
      CSPWrapperLoginService cspWrapperLoginService) {
    instance.cspWrapperLoginService = cspWrapperLoginService;
  }

  public static void injectFcmService(XALControllerImpl instance, FcmService fcmService) {
    instance.fcmService = fcmService;
  }

  public static void injectVaultService(XALControllerImpl instance, VaultService vaultService) {
    instance.vaultService = vaultService;
  }

  public static void injectSharedPreferencesManager(XALControllerImpl instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
