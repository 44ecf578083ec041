/*
 * Stores the phone number the fragment copies in, and offers a text-change handler that only logs
 * the new text.
 */
package cim.comcast.com.xal.ui.fragments.verifymobilephone

import android.util.Log
import androidx.lifecycle.ViewModel

class VerifyMobilePhoneViewModel : ViewModel() {

    var phoneNumber = ""
    fun onOtp1TextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.d("Test", "Email text changed. Now: $s")
    }
}
