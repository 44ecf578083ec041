/*
 * Builds the navigation action to the sign-in alerts destination. The factory returns a private
 * data class whose getArguments puts enrollmentStep and data, both nullable, into a Bundle.
 */
package cim.comcast.com.xal.ui.fragments.verifymobilephone

import android.os.Bundle
import androidx.navigation.NavDirections
import cim.comcast.com.xal.R

class VerifyMobilePhoneFragmentDirections private constructor() {
  private data class ActionVerifyMobilePhoneToSignInAlerts(
    val enrollmentStep: String? = "STEP1",
    val `data`: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_verifyMobilePhone_to_signInAlerts

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("enrollmentStep", this.enrollmentStep)
        result.putString("data", this.data)
        return result
      }
  }

  companion object {
    /**
     * Omitted arguments default to "STEP1" and null. The fragment passes both values explicitly.
     */
    fun actionVerifyMobilePhoneToSignInAlerts(enrollmentStep: String? = "STEP1", `data`: String? =
        null): NavDirections = ActionVerifyMobilePhoneToSignInAlerts(enrollmentStep, `data`)
  }
}
