/*
 * Requests a household's multi-factor-auth status through a Retrofit service and reports the
 * outcome as a GetMultiFactorAuthEvent posted on EventDispatcher. A received response forwards its
 * success flag, status code and model unchanged, and a call failure posts an event built only from
 * false. getMFAStatus depends on multiFactorAuthService, which is assigned only in initClient.
 */
package com.comcast.xfinityauthenticator.core.network.api.csp.services.account.multifactorauth.method.get;

import com.comcast.xfinityauthenticator.core.event.EventDispatcher;
import com.comcast.xfinityauthenticator.core.network.api.csp.CSPNetworkController;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.multifactorauth.MultiFactorAuthService;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.multifactorauth.method.get.event.GetMultiFactorAuthEvent;
import com.comcast.xfinityauthenticator.core.network.api.csp.services.account.multifactorauth.model.MultiFactorAuthServiceModel;
import com.comcast.xfinityauthenticator.core.util.FirebaseAnalyticsUtil;

import retrofit2.Call;

public class GetMultiFactorAuthController extends CSPNetworkController<MultiFactorAuthServiceModel> {
    /**
     * Null until initClient runs.
     */
    private MultiFactorAuthService multiFactorAuthService;

    public GetMultiFactorAuthController() {
        super();
    }

    @Override
    protected void initClient() {
        multiFactorAuthService = create(MultiFactorAuthService.class);
    }

    @Override
    protected void processResponse(boolean isSuccessful, int statusCode, MultiFactorAuthServiceModel responseModel, Call<MultiFactorAuthServiceModel> call) {
        // The success flag and status code pass through untouched, so subscribers must tell HTTP
        // errors from successes themselves.
        EventDispatcher.post(new GetMultiFactorAuthEvent(isSuccessful, statusCode, responseModel));
    }

    @Override
    protected void processFailure(Call<MultiFactorAuthServiceModel> call) {
        // Carries no status code or model.
        EventDispatcher.post(new GetMultiFactorAuthEvent(false));
    }

    @Override
    protected Class<MultiFactorAuthServiceModel> getResponseClass() {
        return MultiFactorAuthServiceModel.class;
    }

    @Override
    public String getControllerTag() {
        return GetMultiFactorAuthController.class.getCanonicalName();
    }

    @Override
    public String getVersion() {
        return "2";
    }

    public void getMFAStatus(String dalneNexHouseholdId) {
        // The analytics event is logged on every call, whatever the response turns out to be.
        execute(multiFactorAuthService.getMFAStatus(dalneNexHouseholdId));
        FirebaseAnalyticsUtil.logCspMfaGet();
    }
}
