/*
 * Carries the error screen's navigation arguments and converts them to and from a Bundle, using
 * keys equal to the property names. Title and description are required and non-null. errorTryAgain
 * defaults to null and errorDisplayAccountSettings to false. fromBundle throws
 * IllegalArgumentException when a required value is missing or null. Absent optional keys fall
 * back to the same defaults as the constructor, so a toBundle and fromBundle round trip gives an
 * equal object.
 */
package cim.comcast.com.xal.ui.fragments.error.common

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CommonErrorFragmentArgs(
  val errorTitle: String,
  val errorDescription: String,
  val errorTryAgain: String? = null,
  val errorDisplayAccountSettings: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("errorTitle", this.errorTitle)
    __result.putString("errorDescription", this.errorDescription)
    // A null value is still written, so the key exists and fromBundle reads it back as null.
    __result.putString("errorTryAgain", this.errorTryAgain)
    __result.putBoolean("errorDisplayAccountSettings", this.errorDisplayAccountSettings)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): CommonErrorFragmentArgs {
      // The bundle's class loader is set before any value is read.
      __bundle.setClassLoader(CommonErrorFragmentArgs::class.java.classLoader)
      val __errorTitle : String?
      if (__bundle.containsKey("errorTitle")) {
        __errorTitle = __bundle.getString("errorTitle")
        if (__errorTitle == null) {
          throw IllegalArgumentException("Argument \"errorTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a bundle holding only errorDescription fails here, before errorDescription
        // is checked.
        throw IllegalArgumentException("Required argument \"errorTitle\" is missing and does not have an android:defaultValue")
      }
      val __errorDescription : String?
      if (__bundle.containsKey("errorDescription")) {
        __errorDescription = __bundle.getString("errorDescription")
        if (__errorDescription == null) {
          throw IllegalArgumentException("Argument \"errorDescription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorDescription\" is missing and does not have an android:defaultValue")
      }
      val __errorTryAgain : String?
      if (__bundle.containsKey("errorTryAgain")) {
        __errorTryAgain = __bundle.getString("errorTryAgain")
      } else {
        __errorTryAgain = null
      }
      val __errorDisplayAccountSettings : Boolean
      if (__bundle.containsKey("errorDisplayAccountSettings")) {
        __errorDisplayAccountSettings = __bundle.getBoolean("errorDisplayAccountSettings")
      } else {
        __errorDisplayAccountSettings = false
      }
      return CommonErrorFragmentArgs(__errorTitle, __errorDescription, __errorTryAgain,
          __errorDisplayAccountSettings)
    }
  }
}
