/*
 * Converts the required emailId argument between a Bundle and a typed object. toBundle writes it
 * under the key "emailId". fromBundle reads it back and throws IllegalArgumentException when the
 * key is absent or holds null.
 */
package cim.comcast.com.xal.ui.fragments.verifyemailaddress

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyEmailFragmentArgs(
    val emailId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("emailId", this.emailId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            bundle.classLoader = VerifyEmailFragmentArgs::class.java.classLoader
            val __emailId : String?
            if (bundle.containsKey("emailId")) {
                __emailId = bundle.getString("emailId")
                if (__emailId == null) {
                    throw IllegalArgumentException("Argument \"emailId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailId\" is missing and does not have an android:defaultValue")
            }
            return VerifyEmailFragmentArgs(__emailId)
        }
    }
}
