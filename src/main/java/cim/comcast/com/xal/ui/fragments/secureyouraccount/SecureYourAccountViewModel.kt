/*
 * Holds the screen's phone number and email as plain strings. phoneNumber and emailId read and
 * write phone and email, so a change through either name shows in the other.
 */
package cim.comcast.com.xal.ui.fragments.secureyouraccount

import androidx.lifecycle.ViewModel

class SecureYourAccountViewModel : ViewModel() {

    /**
     * Both stay empty until the fragment copies the arguments in.
     */
    var phone = ""
    var email = ""

    companion object

    var phoneNumber: String
        set(value) {
            phone = value
        }
        get() {
            return phone
        }

    var emailId: String
        set(value) {
            email = value
        }
        get() {
            return email
        }
}
