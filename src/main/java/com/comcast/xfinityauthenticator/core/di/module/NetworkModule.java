/*
 * Dagger module that supplies two broadcast receivers as app-wide singletons, plus one network
 * controller per CSP account or user operation, a ping controller and a custom-tab controller.
 * Each controller is built with its no-argument constructor and no injected dependencies. Those
 * providers are unscoped, so every injection site gets its own fresh instance, and no state is
 * shared between two presenters holding the same controller type. The nested Injects interface
 * declares members-injection methods for four targets: two presenters for login and one-time
 * passwords, the OTP list edit presenter, and the main activity.
 */
package com.comcast.xfinityauthenticator.core.di.module;

import com.comcast.xfinityauthenticator.core.broadcastreceiver.TimeChangedBroadcastReceiver;
import com.comcast.xfinityauthenticator.core.network.api.cmfa.services.ping.PingController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.accountuser.method.get.GetAccountUserController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.alternateemail.method.get.GetAlternateEmailController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.alternateemail.method.post.PostAlternateEmailController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.mobilephone.method.get.GetMobilePhoneController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.mobilephone.method.post.PostMobilePhoneController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.mobilephone.method.put.PutMobilePhoneController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.multifactorauth.method.get.GetMultiFactorAuthController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.multifactorauth.method.post.PostMultiFactorAuthController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.twofactorauth.method.get.GetTwoFactorAuthController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.twofactorauth.method.post.PostTwoFactorAuthController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.user.method.get.GetUserController;
import com.comcast.xfinityauthenticator.core.network.state.NetworkStateReceiver;
import com.comcast.xfinityauthenticator.ui.MainActivity;
import com.comcast.xfinityauthenticator.ui.component.customtabs.CustomTabController;
import com.comcast.xfinityauthenticator.ui.screens.login.LogInPresenter;
import com.comcast.xfinityauthenticator.ui.screens.otp.OneTimePasswordPresenter;
import com.comcast.xfinityauthenticator.ui.screens.otp.list.edit.OTPListEditPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    NetworkStateReceiver provideNetworkStateReceiver() {
        return new NetworkStateReceiver();
    }

    /**
     * Shared singleton for the same reason as the network-state receiver.
     */
    @Provides
    @Singleton
    TimeChangedBroadcastReceiver provideTimeChangedBroadcastReceiver() {
        return new TimeChangedBroadcastReceiver();
    }

    /**
     * Unscoped: each injection constructs a new controller.
     */
    @Provides
    PingController providePingController() { return new PingController(); }

    @Provides
    CustomTabController provideCustomTabController() {
        return new CustomTabController();
    }

    /**
     * The CSP controllers from here down follow one pattern: unscoped, with a new instance per
     * injection and a no-argument constructor.
     */
    @Provides
    GetUserController providesGetUserController() {
        return new GetUserController();
    }

    @Provides
    GetMobilePhoneController providesGetMobilePhoneController() {
        return new GetMobilePhoneController();
    }

    @Provides
    PostMobilePhoneController providesPostMobilePhoneController() {
        return new PostMobilePhoneController();
    }

    @Provides
    PutMobilePhoneController providesPutMobilePhoneController() {
        return new PutMobilePhoneController();
    }

    @Provides
    GetAlternateEmailController providesGetAlternateEmailController() {
        return new GetAlternateEmailController();
    }

    @Provides
    PostAlternateEmailController providesPostAlternateEmailController() {
        return new PostAlternateEmailController();
    }

    @Provides
    GetTwoFactorAuthController providesGetTwoFactorAuthController() {
        return new GetTwoFactorAuthController();
    }

    @Provides
    PostTwoFactorAuthController providesPostTwoFactorAuthController() {
        return new PostTwoFactorAuthController();
    }

    @Provides
    GetMultiFactorAuthController providesGetMultiFactorAuthController() {
        return new GetMultiFactorAuthController();
    }

    @Provides
    PostMultiFactorAuthController providesPostMultiFactorAuthController() {
        return new PostMultiFactorAuthController();
    }

    @Provides
    GetAccountUserController providesGetAccountUserController() {
        return new GetAccountUserController();
    }

    /**
     * Lists the classes whose fields are filled from this module's controllers and receivers.
     */
    public interface Injects {
        void inject(LogInPresenter logInPresenter);

        void inject(OneTimePasswordPresenter oneTimePasswordPresenter);

        void inject(OTPListEditPresenter oTPListEditPresenter);

        void inject(MainActivity mainActivity);
    }
}
