/*
 * Sends a two-factor auth request, given as a JSON string, through the CSP network controller base
 * class and turns the outcome into a PostTwoFactorAuthResponseEvent on the EventDispatcher.
 * initClient builds the TwoFactorAuthService that postTwoFactorAuth uses, and execute runs the
 * call. processResponse or processFailure then publishes the result, so callers listen for the
 * event rather than reading a return value.
 */
package com.comcast.xfinityauthenticator.core.network.api.csp.services.account.twofactorauth.method.post;

import com.comcast.xfinityauthenticator.core.event.EventDispatcher;
import com.comcast.xfinityauthenticator.core.network.api.csp.CSPNetworkController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.twofactorauth.TwoFactorAuthService;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.twofactorauth.method.post.event.PostTwoFactorAuthResponseEvent;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.twofactorauth.model.TwoFactorAuthServiceModel;
import com.comcast.xfinityauthenticator.core.util.FirebaseAnalyticsUtil;

import retrofit2.Call;

public class PostTwoFactorAuthController extends CSPNetworkController<TwoFactorAuthServiceModel> {

    private TwoFactorAuthService service;

    public PostTwoFactorAuthController() {
        super(new int[0]);
    }

    @Override
    protected void initClient() {
        // Until this runs, service is null and postTwoFactorAuth would fail when it dereferences
        // it.
        this.service = create(TwoFactorAuthService.class);
    }

    @Override
    protected void processResponse(boolean success,
                                   int status,
                                   TwoFactorAuthServiceModel responseBody,
                                   Call<TwoFactorAuthServiceModel> call) {
        // Success, HTTP status and body are forwarded unchanged, so listeners must check the flag
        // themselves.
        EventDispatcher.post(new PostTwoFactorAuthResponseEvent(success, status, responseBody));
    }

    @Override
    protected void processFailure(Call<TwoFactorAuthServiceModel> call) {
        // Failure events carry only the false flag, with no status or body for listeners to read.
        EventDispatcher.post(new PostTwoFactorAuthResponseEvent(false));
    }

    @Override
    protected Class<TwoFactorAuthServiceModel> getResponseClass() {
        return TwoFactorAuthServiceModel.class;
    }

    @Override
    public String getControllerTag() {
        return PostTwoFactorAuthController.class.getCanonicalName();
    }

    @Override
    public String getVersion() {
        return "2";
    }

    public void postTwoFactorAuth(String twoFactorAuthRequestJson) {
        execute(service.postTwoFactorAuth(twoFactorAuthRequestJson));
        // Analytics logging comes after execute, so an exception thrown from execute would skip
        // it.
        FirebaseAnalyticsUtil.logCsp2SvPost();
    }
}
