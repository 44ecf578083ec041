/*
 * Lets a listener receive a finished PostMultiFactorAuthEvent through one method.
 */
package cim.comcast.com.xal.core.network.api.xerxes.services.account.multifactorauth.method.post.event

interface PostMultiFactorAuthCallback {
    fun postMultiFactorAuthEvent(postMultiFactorAuthEvent: PostMultiFactorAuthEvent)
}
