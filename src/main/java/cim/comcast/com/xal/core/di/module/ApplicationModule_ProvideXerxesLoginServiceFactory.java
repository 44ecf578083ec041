/*
 * Supplies a CSPWrapperLoginService to the Dagger graph by calling provideXerxesLoginService on
 * ApplicationModule. The factory and module method names differ from the type they produce, so
 * look up this binding by the CSPWrapperLoginService type.
 */
package cim.comcast.com.xal.core.di.module;

import cim.comcast.com.xal.api.service.login.CSPWrapperLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideXerxesLoginServiceFactory
    implements Factory<CSPWrapperLoginService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideXerxesLoginServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CSPWrapperLoginService get() {
    return provideInstance(module);
  }

  public static CSPWrapperLoginService provideInstance(ApplicationModule module) {
    // No dependencies are needed, so the instance comes from the module alone, without consulting
    // any provider.
    return proxyProvideXerxesLoginService(module);
  }

  public static ApplicationModule_ProvideXerxesLoginServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideXerxesLoginServiceFactory(module);
  }

  public static CSPWrapperLoginService proxyProvideXerxesLoginService(ApplicationModule module) {
    // A null from the module raises a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideXerxesLoginService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
