package cim.comcast.com.xal.ui.fragments.xinfinityidoverview

/**
 * What a click on the overview's header or on a credential says: the clicked item's id.
 */
class AuthenticatorIdListener(val clickListener: (authId: String) -> Unit) {
    fun onClick(authId: String) = clickListener(authId)
}
