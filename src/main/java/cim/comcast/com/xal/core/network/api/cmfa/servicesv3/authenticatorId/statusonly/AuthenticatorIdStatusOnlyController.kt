/*
 * Requests the status of a single authenticatorId from the CMFA service and wraps the outcome in
 * an AuthenticatorIdStatusOnlyEvent. initClient builds the service that
 * getAuthenticatorIdStatusOnly calls, so it must run first. The inherited execute receives that
 * call together with an empty event, and getResponseClass names the body type to produce.
 */
package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly

import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.AuthenticatorIdService
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.event.AuthenticatorIdStatusOnlyEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.model.response.AuthenticatorIdStatusOnlyResponse
import cim.comcast.com.xal.core.network.common.NetworkInterceptor

import okhttp3.Interceptor

/**
 * The Controller class to check authenticatorId status
 */
class AuthenticatorIdStatusOnlyController: CMFANetworkController<AuthenticatorIdStatusOnlyResponse>() {

    private var service: AuthenticatorIdService? = null

    override fun initClient() {
        service = create(AuthenticatorIdService::class.java)
    }

    override fun getInterceptor(): Interceptor {
        // Requests made through this controller carry neither XPKI authorization nor the CIMA
        // token auth header.
        with(NetworkInterceptor()) {
            isXPKIauthorizable = false
            setAddCimaTokenAuthHeader(false)
            return this
        }
    }

    /**
     * Get the authenticatorId status only for a given authenticatorId value
     */
    suspend fun getAuthenticatorIdStatusOnly(authenticatorId: String): AuthenticatorIdStatusOnlyEvent {
        CloudWatchAnalyticsUtil.logCmfaAuthenticatorIdStatus(authenticatorId)
        // service stays null until initClient runs; before that, the !! throws
        // NullPointerException before any request is made, after the analytics log above has
        // already been written.
        return execute(call = service?.getAuthenticatorIdStatusOnly(authenticatorId)!!,
            event = AuthenticatorIdStatusOnlyEvent())
    }

    override fun getResponseClass(): Class<AuthenticatorIdStatusOnlyResponse> {
        return AuthenticatorIdStatusOnlyResponse::class.java
    }

    override fun getControllerTag(): String {
        return AuthenticatorIdStatusOnlyController::class.java.canonicalName
    }
}
