/*
 * Supplies the LayoutInflater field of an already created SignInRequestFragment from a Dagger
 * Provider. The fragment is filled in here, never constructed.
 */
package com.comcast.xfinityauthenticator.ui.screens.signinrequest;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInRequestFragment_MembersInjector
    implements MembersInjector<SignInRequestFragment> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public SignInRequestFragment_MembersInjector(
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  public static MembersInjector<SignInRequestFragment> create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new SignInRequestFragment_MembersInjector(layoutInflaterProvider);
  }

  @Override
  public void injectMembers(SignInRequestFragment instance) {
    // The inflater is fetched when injection runs, not at construction, so create() and the
    // constructor never call the Provider.
    injectLayoutInflater(instance, layoutInflaterProvider.get());
  }

  public static void injectLayoutInflater(
      SignInRequestFragment instance, LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }
}
