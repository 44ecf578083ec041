/*
 * Carries the phone number and email address a screen receives, converting them to and from a
 * Bundle under the keys "phoneNumber" and "emailId". fromBundle requires both keys with non-null
 * strings and throws IllegalArgumentException otherwise, so a bundle produced by toBundle always
 * reads back into an equal instance.
 */
package cim.comcast.com.xal.ui.fragments.looksgood

import android.os.Bundle

import androidx.navigation.NavArgs

data class LooksGoodFragmentArgs(
    val phoneNumber: String,
    val emailId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("emailId", this.emailId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LooksGoodFragmentArgs {
            // Sets the bundle's class loader to this class's before any value is read from it.
            bundle.classLoader = LooksGoodFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // A key that is present but null fails with its own message, apart from a missing
                // key, so the error tells which case occurred.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __emailId : String?
            if (bundle.containsKey("emailId")) {
                __emailId = bundle.getString("emailId")
                if (__emailId == null) {
                    throw IllegalArgumentException("Argument \"emailId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailId\" is missing and does not have an android:defaultValue")
            }
            return LooksGoodFragmentArgs(__phoneNumber, __emailId)
        }
    }
}
