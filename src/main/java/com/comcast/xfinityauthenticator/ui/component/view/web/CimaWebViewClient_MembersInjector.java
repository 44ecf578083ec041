/*
 * Fills the sharedPreferencesManager field of a CimaWebViewClient that already exists, from a
 * Provider captured when the injector is built. The constructor and create only store that
 * provider. injectMembers resolves it at call time and hands the value to the public static
 * setter, which a caller can also use directly to supply an instance by hand.
 */
package com.comcast.xfinityauthenticator.ui.component.view.web;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CimaWebViewClient_MembersInjector implements MembersInjector<CimaWebViewClient> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CimaWebViewClient_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<CimaWebViewClient> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CimaWebViewClient_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(CimaWebViewClient instance) {
    // get() runs on every injection, so one injector serving many clients asks the provider again
    // each time.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(CimaWebViewClient instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
