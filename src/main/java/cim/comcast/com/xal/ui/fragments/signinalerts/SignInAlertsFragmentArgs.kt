/*
 * Holds the two optional string arguments of the sign-in alerts screen and converts them to and
 * from a Bundle. fromBundle reads each key back or falls back to the constructor's defaults, so an
 * object sent through toBundle and fromBundle comes back equal.
 */
package cim.comcast.com.xal.ui.fragments.signinalerts

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SignInAlertsFragmentArgs(
  val enrollmentStep: String? = "STEP1",
  val `data`: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("enrollmentStep", this.enrollmentStep)
    result.putString("data", this.`data`)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignInAlertsFragmentArgs {
      bundle.classLoader = SignInAlertsFragmentArgs::class.java.classLoader
      val __enrollmentStep : String?
      if (bundle.containsKey("enrollmentStep")) {
        __enrollmentStep = bundle.getString("enrollmentStep")
      } else {
        // A missing key gives "STEP1", the same as the constructor default. A key that is present
        // but holds null gives null, not the default.
        __enrollmentStep = "STEP1"
      }
      val __data : String?
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data")
      } else {
        __data = null
      }
      return SignInAlertsFragmentArgs(__enrollmentStep, __data)
    }
  }
}
