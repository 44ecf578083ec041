/*
 * Holds the phone number for the update screen across configuration changes. The fragment sets it
 * from its argument and exposes it to the layout through the binding.
 */
package cim.comcast.com.xal.ui.fragments.updatemobilephone

import androidx.lifecycle.ViewModel

class UpdateMobilePhoneViewModel : ViewModel() {
    /**
     * Stays empty until setPhoneNumber runs, and may become null afterwards.
     */
    var phone: String? = ""

    fun setPhoneNumber(phone: String?) {
        this.phone = phone
    }

    fun getPhoneNumber(): String? {
        return phone
    }

    companion object {
    }
}
