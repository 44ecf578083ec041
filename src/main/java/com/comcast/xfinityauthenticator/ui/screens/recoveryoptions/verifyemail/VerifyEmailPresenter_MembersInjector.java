/*
 * Gives a verify email presenter its preferences manager, alternate email get and post controllers
 * and ping controller. The constructor, or create, stores a Provider for each of the four. Each
 * injectMembers call reads one value from each provider and passes it to a static inject method
 * that writes the presenter's field. These fields are the review presenter's preferences, email
 * and ping fields, without its user and mobile phone controllers.
 */
package com.comcast.xfinityauthenticator.ui.screens.recoveryoptions.verifyemail;

import com.comcast.xfinityauthenticator.core.network.api.cmfa.services.ping.PingController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailPresenter_MembersInjector implements MembersInjector<VerifyEmailPresenter> {
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<GetAlternateEmailController> getAlternateEmailControllerProvider;

    private final Provider<PostAlternateEmailController> postAlternateEmailControllerProvider;

    private final Provider<PingController> pingControllerProvider;

    /**
     * Only stores the providers. A null one is not caught here; it fails with NullPointerException
     * on the first injectMembers call.
     */
    public VerifyEmailPresenter_MembersInjector(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<GetAlternateEmailController> getAlternateEmailControllerProvider,
            Provider<PostAlternateEmailController> postAlternateEmailControllerProvider,
            Provider<PingController> pingControllerProvider) {
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.getAlternateEmailControllerProvider = getAlternateEmailControllerProvider;
        this.postAlternateEmailControllerProvider = postAlternateEmailControllerProvider;
        this.pingControllerProvider = pingControllerProvider;
    }

    public static MembersInjector<VerifyEmailPresenter> create(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<GetAlternateEmailController> getAlternateEmailControllerProvider,
            Provider<PostAlternateEmailController> postAlternateEmailControllerProvider,
            Provider<PingController> pingControllerProvider) {
        return new VerifyEmailPresenter_MembersInjector(
                sharedPreferencesManagerProvider,
                getAlternateEmailControllerProvider,
                postAlternateEmailControllerProvider,
                pingControllerProvider);
    }

    @Override
    public void injectMembers(VerifyEmailPresenter instance) {
        // Writes go in the order preferences, get email, post email, ping. If the post email
        // controller's provider throws, the first two fields are already set and the ping field is
        // left as it was.
        injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        injectGetAlternateEmailController(
                instance, getAlternateEmailControllerProvider.get());
        injectPostAlternateEmailController(
                instance, postAlternateEmailControllerProvider.get());
        injectPingController(
                instance, pingControllerProvider.get());
    }

    /**
     * Static, so a caller can set this one field without a provider. It overwrites any previous
     * value, null included.
     */
    public static void injectSharedPreferencesManager(
            VerifyEmailPresenter instance,
            SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectGetAlternateEmailController(
            VerifyEmailPresenter instance,
            GetAlternateEmailController getAlternateEmailController) {
        instance.getAlternateEmailController = getAlternateEmailController;
    }

    public static void injectPostAlternateEmailController(
            VerifyEmailPresenter instance,
            PostAlternateEmailController postAlternateEmailController) {
        instance.postAlternateEmailController = postAlternateEmailController;
    }

    /**
     * Writes the ping controller field. Like the other setters, it needs that field to be visible
     * to this package.
     */
    public static void injectPingController(
            VerifyEmailPresenter instance,
            PingController pingController) {
        instance.pingController = pingController;
    }
}
