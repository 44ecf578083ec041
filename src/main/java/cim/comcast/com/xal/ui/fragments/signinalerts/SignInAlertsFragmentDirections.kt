/*
 * Builds the navigation actions that leave the sign-in alerts screen. Each companion factory wraps
 * its arguments in a private NavDirections holder, which pairs one action id with a Bundle whose
 * keys the destination reads back by name. The xinfinity overview action takes no arguments, so it
 * uses ActionOnlyNavDirections. The private constructor leaves the class usable only through its
 * companion.
 */
package cim.comcast.com.xal.ui.fragments.signinalerts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cim.comcast.com.xal.R

class SignInAlertsFragmentDirections private constructor() {
  /**
   * The nullable errorTryAgain is still written to the bundle. Its key is then present with a null
   * value rather than missing.
   */
  private data class ActionSignInAlertsToCommonError(
    val errorTitle: String,
    val errorDescription: String,
    val errorTryAgain: String? = null,
    val errorDisplayAccountSettings: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInAlerts_to_commonError

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("errorTitle", this.errorTitle)
      result.putString("errorDescription", this.errorDescription)
      result.putString("errorTryAgain", this.errorTryAgain)
      // This key is always written and is false unless the caller passes true.
      result.putBoolean("errorDisplayAccountSettings", this.errorDisplayAccountSettings)
      return result
    }
  }

  private data class ActionSignInAlertsToSecureYourAccount(
    val phoneNumber: String,
    val emailId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInAlerts_to_secureYourAccount

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("emailId", this.emailId)
      return result
    }
  }

  /**
   * Carries the same two keys as ActionSignInAlertsToSecureYourAccount. Only the action id
   * differs, so the factory called decides which destination opens.
   */
  private data class ActionSignInAlertsToLooksGood(
    val phoneNumber: String,
    val emailId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInAlerts_to_looksGood

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("emailId", this.emailId)
      return result
    }
  }

  private data class ActionSignInAlertsToVerifyMobilePhone(
    val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInAlerts_to_verifyMobilePhone

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }
  }

  private data class ActionSignInAlertsToVerifyEmail(
    val emailId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInAlerts_to_verifyEmail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("emailId", this.emailId)
      return result
    }
  }

  companion object {
    /**
     * Each factory returns the NavDirections interface, which keeps the private holders hidden
     * from callers. Because the holders are data classes, two directions built from equal
     * arguments compare equal.
     */
    fun actionSignInAlertsToCommonError(
      errorTitle: String,
      errorDescription: String,
      errorTryAgain: String? = null,
      errorDisplayAccountSettings: Boolean = false
    ): NavDirections = ActionSignInAlertsToCommonError(errorTitle, errorDescription, errorTryAgain, errorDisplayAccountSettings)

    fun actionSignInAlertsToSecureYourAccount(phoneNumber: String, emailId: String): NavDirections = ActionSignInAlertsToSecureYourAccount(phoneNumber, emailId)

    fun actionSignInAlertsToLooksGood(phoneNumber: String, emailId: String): NavDirections = ActionSignInAlertsToLooksGood(phoneNumber, emailId)

    fun actionSignInAlertsToVerifyMobilePhone(phoneNumber: String): NavDirections = ActionSignInAlertsToVerifyMobilePhone(phoneNumber)

    fun actionSignInAlertsToVerifyEmail(emailId: String): NavDirections = ActionSignInAlertsToVerifyEmail(emailId)

    /**
     * This action attaches no arguments, only its action id.
     */
    fun actionSignInAlertsToXinfinityIdOverview(): NavDirections = ActionOnlyNavDirections(R.id.action_signInAlerts_to_xinfinityIdOverview)
  }
}
