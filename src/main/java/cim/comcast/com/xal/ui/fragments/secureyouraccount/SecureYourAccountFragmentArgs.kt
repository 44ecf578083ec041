/*
 * Carries the two required string arguments of the secure-your-account screen and converts them to
 * and from a Bundle under the keys phoneNumber and emailId. toBundle writes both values.
 * fromBundle reads them back under the same keys and rejects a bundle that lacks either key or
 * holds null, so a round trip yields an equal object.
 */
package cim.comcast.com.xal.ui.fragments.secureyouraccount

import android.os.Bundle

import androidx.navigation.NavArgs

data class SecureYourAccountFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SecureYourAccountFragmentArgs {
      // Sets the class loader before any read, so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(SecureYourAccountFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        // A key that is present but holds null gets its own error message, separate from a missing
        // key.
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
      // Example: a bundle with only phoneNumber set fails at the emailId check and never reaches
      // this line.
      return SecureYourAccountFragmentArgs(__phoneNumber, __emailId)
    }
  }
}
