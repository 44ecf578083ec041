/*
 * Converts the screen's single phoneNumber argument to and from a Bundle under the key
 * "phoneNumber". toBundle writes the value. fromBundle reads it back and throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package cim.comcast.com.xal.ui.fragments.verifymobilephone

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyMobilePhoneFragmentArgs(
  val phoneNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyMobilePhoneFragmentArgs {
      // Sets the class loader before reading, so the Bundle can unparcel its contents.
      bundle.setClassLoader(VerifyMobilePhoneFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      // By this point both failure cases have thrown, so __phoneNumber is non-null.
      return VerifyMobilePhoneFragmentArgs(__phoneNumber)
    }
  }
}
