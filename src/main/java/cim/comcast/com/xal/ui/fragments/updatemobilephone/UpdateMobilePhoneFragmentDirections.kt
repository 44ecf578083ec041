/*
 * Builds the navigation action from this screen to the sign-in alerts destination. The factory
 * wraps enrollmentStep and data in a private NavDirections, and the NavController reads its action
 * id and argument bundle when navigate is called.
 */
package cim.comcast.com.xal.ui.fragments.updatemobilephone

import android.os.Bundle
import androidx.navigation.NavDirections
import cim.comcast.com.xal.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class UpdateMobilePhoneFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionUpdateMobilePhoneToSignInAlerts(
    val enrollmentStep: String? = "STEP1",
    val `data`: String? = null
  ) : NavDirections {
     override fun getActionId(): Int = R.id.action_updateMobilePhone_to_signInAlerts

    override fun getArguments(): Bundle {
            val result = Bundle()
            // Null values are still stored under their keys, so both keys always exist in the
            // bundle.
            result.putString("enrollmentStep", this.enrollmentStep)
            result.putString("data", this.data)
            return result
        }
  }

  companion object {
    fun actionUpdateMobilePhoneToSignInAlerts(enrollmentStep: String? = "STEP1",
        data: String? = null): NavDirections = ActionUpdateMobilePhoneToSignInAlerts(enrollmentStep,
        data)
  }
}
