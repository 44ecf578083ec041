/*
 * Callback contract for receiving the outcome of the POST status request.
 */
package cim.comcast.com.xal.core.network.api.csp.services.account.multifactorauth.method.post.event

interface PostMultiFactorAuthCallback {
    fun postMultiFactorAuthEvent(postMultiFactorAuthEvent: PostMultiFactorAuthEvent)
}
