/*
 * Holds the email string that the update-email fragment seeds from its argument and binds to its
 * layout.
 */
package cim.comcast.com.xal.ui.fragments.updateemailaddress

import androidx.lifecycle.ViewModel

class UpdateEmailAddressViewModel : ViewModel() {

    var email: String? = ""

    companion object
}
