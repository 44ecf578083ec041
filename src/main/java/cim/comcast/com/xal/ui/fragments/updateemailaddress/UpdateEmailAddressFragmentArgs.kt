/*
 * Carries the single emailId navigation argument and converts it to and from a Bundle under the
 * key "emailId".
 */
package cim.comcast.com.xal.ui.fragments.updateemailaddress

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateEmailAddressFragmentArgs(
    val emailId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("emailId", this.emailId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateEmailAddressFragmentArgs {
            bundle.classLoader = UpdateEmailAddressFragmentArgs::class.java.classLoader
            val __emailId : String?
            if (bundle.containsKey("emailId")) {
                __emailId = bundle.getString("emailId")
            } else {
                throw IllegalArgumentException("Required argument \"emailId\" is missing and does not have an android:defaultValue")
            }
            return UpdateEmailAddressFragmentArgs(__emailId)
        }
    }
}
