/*
 * Converts the phoneNumber navigation argument between a Bundle and a typed value. toBundle writes
 * it under the "phoneNumber" key and fromBundle reads that same key, so the two must stay in step.
 */
package cim.comcast.com.xal.ui.fragments.updatemobilephone

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateMobilePhoneFragmentArgs(
  val phoneNumber: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateMobilePhoneFragmentArgs {
            // Set before reading so that bundle contents unmarshal with this class's loader.
            bundle.classLoader = UpdateMobilePhoneFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return UpdateMobilePhoneFragmentArgs(__phoneNumber)
        }
    }
}
