package cim.comcast.com.xal.ui.fragments.verifyemailaddress

import androidx.lifecycle.ViewModel

/**
 * View model holding the email address to verify
 *
 */
class VerifyEmailViewModel : ViewModel() {

    /**
     * Empty until the fragment assigns the navigation argument in onCreateView.
     */
    var email: String = ""
}
