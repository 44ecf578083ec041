/*
 * Builds the navigation action from the email update screen to the sign-in alerts screen. The
 * constructor and the action class are both private, so the companion function is the only way to
 * create it. That function returns the action as NavDirections, which supplies the action id and a
 * Bundle holding enrollmentStep and data.
 */
package cim.comcast.com.xal.ui.fragments.updateemailaddress

import android.os.Bundle
import androidx.navigation.NavDirections
import cim.comcast.com.xal.R

class UpdateEmailAddressFragmentDirections private constructor() {
    private data class ActionUpdateEmailAddressToSignInAlerts(
        val enrollmentStep: String? = "STEP1",
        val data: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_updateEmailAddress_to_signInAlerts

        /**
         * Both keys are always written, even when their values are null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("enrollmentStep", this.enrollmentStep)
            result.putString("data", this.data)
            return result
        }
    }

    companion object {
        fun actionUpdateEmailAddressToSignInAlerts(enrollmentStep: String? = "STEP1",
                data: String? = null): NavDirections = ActionUpdateEmailAddressToSignInAlerts(enrollmentStep,
                data)
    }
}
