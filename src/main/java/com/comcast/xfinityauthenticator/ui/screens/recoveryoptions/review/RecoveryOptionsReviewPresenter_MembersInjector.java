/*
 * Sets seven fields on a recovery options review presenter: a preferences manager, a user get
 * controller, get and post controllers for the mobile phone and the alternate email, and a ping
 * controller. The constructor, or the create factory that wraps it, stores one Provider per field
 * and does not check them. injectMembers later pulls one value from each provider and passes it to
 * the matching static inject method, which writes the presenter's field directly. The fields are
 * assigned from outside the presenter, so they must stay visible to this package.
 */
package com.comcast.xfinityauthenticator.ui.screens.recoveryoptions.review;

import com.comcast.xfinityauthenticator.core.network.api.cmfa.services.ping.PingController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.mobilephone.method.get.GetMobilePhoneController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.user.method.get.GetUserController;
import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryOptionsReviewPresenter_MembersInjector implements MembersInjector<RecoveryOptionsReviewPresenter> {
    /**
     * There is one provider per presenter field. Each provider is read only inside injectMembers,
     * so a null provider passed in here fails there rather than at construction.
     */
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<GetUserController> getUserControllerProvider;

    private final Provider<GetMobilePhoneController> getMobilePhoneControllerProvider;

    private final Provider<PostMobilePhoneController> postMobilePhoneControllerProvider;

    private final Provider<GetAlternateEmailController> getAlternateEmailControllerProvider;

    private final Provider<PostAlternateEmailController> postAlternateEmailControllerProvider;

    private final Provider<PingController> pingControllerProvider;

    /**
     * Keeps the providers, not their values, so nothing is resolved until injectMembers runs. One
     * injector can then fill many presenters, each with whatever its providers return at that
     * moment.
     */
    public RecoveryOptionsReviewPresenter_MembersInjector(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<GetUserController> getUserControllerProvider,
            Provider<GetMobilePhoneController> getMobilePhoneControllerProvider,
            Provider<PostMobilePhoneController> postMobilePhoneControllerProvider,
            Provider<GetAlternateEmailController> getAlternateEmailControllerProvider,
            Provider<PostAlternateEmailController> postAlternateEmailControllerProvider,
            Provider<PingController> pingControllerProvider) {
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.getUserControllerProvider = getUserControllerProvider;
        this.getMobilePhoneControllerProvider = getMobilePhoneControllerProvider;
        this.postMobilePhoneControllerProvider = postMobilePhoneControllerProvider;
        this.getAlternateEmailControllerProvider = getAlternateEmailControllerProvider;
        this.postAlternateEmailControllerProvider = postAlternateEmailControllerProvider;
        this.pingControllerProvider = pingControllerProvider;
    }

    /**
     * Takes the same seven providers in the same order as the constructor and adds nothing to it.
     * Callers get back only the MembersInjector type.
     */
    public static MembersInjector<RecoveryOptionsReviewPresenter> create(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<GetUserController> getUserControllerProvider,
            Provider<GetMobilePhoneController> getMobilePhoneControllerProvider,
            Provider<PostMobilePhoneController> postMobilePhoneControllerProvider,
            Provider<GetAlternateEmailController> getAlternateEmailControllerProvider,
            Provider<PostAlternateEmailController> postAlternateEmailControllerProvider,
            Provider<PingController> pingControllerProvider) {
        return new RecoveryOptionsReviewPresenter_MembersInjector(
                sharedPreferencesManagerProvider,
                getUserControllerProvider,
                getMobilePhoneControllerProvider,
                postMobilePhoneControllerProvider,
                getAlternateEmailControllerProvider,
                postAlternateEmailControllerProvider,
                pingControllerProvider);
    }

    @Override
    public void injectMembers(RecoveryOptionsReviewPresenter instance) {
        // Fields are filled top to bottom, and each provider's get() runs just before its own
        // assignment. For example, if the fourth provider, for the mobile phone post controller,
        // throws, then the preferences manager, user controller and mobile phone get controller
        // are already set. The last four fields keep their previous values.
        injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        injectGetUserController(
                instance, getUserControllerProvider.get());
        injectGetMobilePhoneController(
                instance, getMobilePhoneControllerProvider.get());
        injectPostMobilePhoneController(
                instance, postMobilePhoneControllerProvider.get());
        injectGetAlternateEmailController(
                instance, getAlternateEmailControllerProvider.get());
        injectPostAlternateEmailController(
                instance, postAlternateEmailControllerProvider.get());
        // The ping controller is written last. In this class, order only decides which fields end
        // up set when a get() throws.
        injectPingController(
                instance, pingControllerProvider.get());
    }

    /**
     * The static inject methods let a caller that already holds a value set one field without
     * building this injector. Each one overwrites whatever the field held, and it accepts null.
     */
    public static void injectSharedPreferencesManager(
            RecoveryOptionsReviewPresenter instance,
            SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectGetUserController(
            RecoveryOptionsReviewPresenter instance,
            GetUserController getUserController) {
        instance.getUserController = getUserController;
    }

    public static void injectGetMobilePhoneController(
            RecoveryOptionsReviewPresenter instance,
            GetMobilePhoneController getMobilePhoneController) {
        instance.getMobilePhoneController = getMobilePhoneController;
    }

    public static void injectPostMobilePhoneController(
            RecoveryOptionsReviewPresenter instance,
            PostMobilePhoneController postMobilePhoneController) {
        instance.postMobilePhoneController = postMobilePhoneController;
    }

    public static void injectGetAlternateEmailController(
            RecoveryOptionsReviewPresenter instance,
            GetAlternateEmailController getAlternateEmailController) {
        instance.getAlternateEmailController = getAlternateEmailController;
    }

    public static void injectPostAlternateEmailController(
            RecoveryOptionsReviewPresenter instance,
            PostAlternateEmailController postAlternateEmailController) {
        instance.postAlternateEmailController = postAlternateEmailController;
    }

    public static void injectPingController(
            RecoveryOptionsReviewPresenter instance,
            PingController pingController) {
        instance.pingController = pingController;
    }
}
