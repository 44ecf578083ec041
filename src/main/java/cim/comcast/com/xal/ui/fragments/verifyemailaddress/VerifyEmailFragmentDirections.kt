/*
 * Builds the navigation action from this screen to sign-in alerts; the private data class pairs
 * that action id with a Bundle of its arguments.
 */
package cim.comcast.com.xal.ui.fragments.verifyemailaddress

import android.os.Bundle
import androidx.navigation.NavDirections
import cim.comcast.com.xal.R

class VerifyEmailFragmentDirections private constructor() {
    companion object {
        /**
         * Omitted arguments default to enrollmentStep "STEP1" and data null, so the fragment's
         * call passes only data.
         */
        fun actionVerifyEmailToSignInAlerts(enrollmentStep: String? = "STEP1", data: String? =
                null): NavDirections = ActionVerifyEmailToSignInAlerts(enrollmentStep, data)
    }

    private data class ActionVerifyEmailToSignInAlerts(
        val enrollmentStep: String? = "STEP1",
        val data: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_verifyEmail_to_signInAlerts

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both keys are always written, even when their values are null.
            result.putString("enrollmentStep", this.enrollmentStep)
            result.putString("data", this.data)
            return result
        }
    }
}
