/*
 * Holds the screen's phone number and email; phoneNumber and emailId just read and write phone and
 * email, which start empty.
 */
package cim.comcast.com.xal.ui.fragments.looksgood

import androidx.lifecycle.ViewModel

class LooksGoodViewModel : ViewModel() {

    var phone: String = ""
    var email: String = ""

    var phoneNumber: String
        get() {
            return phone
        }
        set(value) {
            phone=value
        }

    var emailId : String
    get() {
        return email
    }
    set(value) {
        email=value
    }

    companion object

}
