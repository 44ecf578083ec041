/*
 * Supplies a verify phone presenter with a preferences manager, mobile phone post and put
 * controllers and a ping controller. The constructor, reached directly or through create, keeps
 * one Provider per field. injectMembers asks each provider for a value once per call and passes it
 * to a static inject method that assigns the field. Unlike the review presenter's injector, this
 * one supplies a put controller for the phone and no get controller.
 */
package com.comcast.xfinityauthenticator.ui.screens.recoveryoptions.verifyphone;

import com.comcast.xfinityauthenticator.core.network.api.cmfa.services.ping.PingController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.mobilephone.method.put.PutMobilePhoneController;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhonePresenter_MembersInjector implements MembersInjector<VerifyPhonePresenter> {
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<PostMobilePhoneController> postMobilePhoneControllerProvider;

    private final Provider<PutMobilePhoneController> putMobilePhoneControllerProvider;

    private final Provider<PingController> pingControllerProvider;

    /**
     * Providers are stored unchecked and unresolved. A null provider only surfaces as
     * NullPointerException when injectMembers calls its get().
     */
    public VerifyPhonePresenter_MembersInjector(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<PostMobilePhoneController> postMobilePhoneControllerProvider,
            Provider<PutMobilePhoneController> putMobilePhoneControllerProvider,
            Provider<PingController> pingControllerProvider) {
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.postMobilePhoneControllerProvider = postMobilePhoneControllerProvider;
        this.putMobilePhoneControllerProvider = putMobilePhoneControllerProvider;
        this.pingControllerProvider = pingControllerProvider;
    }

    public static MembersInjector<VerifyPhonePresenter> create(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<PostMobilePhoneController> postMobilePhoneControllerProvider,
            Provider<PutMobilePhoneController> putMobilePhoneControllerProvider,
            Provider<PingController> pingControllerProvider) {
        return new VerifyPhonePresenter_MembersInjector(
                sharedPreferencesManagerProvider,
                postMobilePhoneControllerProvider,
                putMobilePhoneControllerProvider,
                pingControllerProvider);
    }

    @Override
    public void injectMembers(VerifyPhonePresenter instance) {
        // Each get() runs just before its own assignment. If the put controller's provider throws,
        // the preferences manager and post controller are already set, while the put and ping
        // fields keep their previous values.
        injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        injectPostMobilePhoneController(
                instance, postMobilePhoneControllerProvider.get());
        injectPutMobilePhoneController(
                instance, putMobilePhoneControllerProvider.get());
        injectPingController(
                instance, pingControllerProvider.get());
    }

    public static void injectSharedPreferencesManager(
            VerifyPhonePresenter instance,
            SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectPostMobilePhoneController(
            VerifyPhonePresenter instance,
            PostMobilePhoneController postMobilePhoneController) {
        instance.postMobilePhoneController = postMobilePhoneController;
    }

    /**
     * Lets a caller set the put controller field directly without building this injector. It
     * overwrites the existing value, and a null argument is stored as is.
     */
    public static void injectPutMobilePhoneController(
            VerifyPhonePresenter instance,
            PutMobilePhoneController putMobilePhoneController) {
        instance.putMobilePhoneController = putMobilePhoneController;
    }

    public static void injectPingController(
            VerifyPhonePresenter instance, PingController pingController) {
        instance.pingController = pingController;
    }
}
