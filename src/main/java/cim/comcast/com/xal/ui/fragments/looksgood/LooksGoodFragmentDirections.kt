/*
 * Builds the three navigation actions that leave the review screen, each a NavDirections whose
 * action ID selects the destination and whose arguments bundle carries its values. The class
 * cannot be constructed; callers use the companion factories, which return private data classes
 * typed only as NavDirections. Null values are put into the bundle as null, not left out.
 */
package cim.comcast.com.xal.ui.fragments.looksgood

import android.os.Bundle

import androidx.navigation.NavDirections

import cim.comcast.com.xal.R

class LooksGoodFragmentDirections private constructor() {
  /**
   * As a data class, two actions holding equal values compare equal.
   */
  private data class ActionLooksGoodToUpdateMobilePhone(
    val phoneNumber: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_looksGood_to_updateMobilePhone

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  private data class ActionLooksGoodToUpdateEmailAddress(
    val emailId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_looksGood_to_updateEmailAddress

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("emailId", this.emailId)
        return result
      }
  }

  private data class ActionLooksGoodToSignInAlerts(
    val enrollmentStep: String? = "STEP1",
    val data: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_looksGood_to_signInAlerts

    /**
     * A new Bundle is built on each call, so changing a returned bundle doesn't affect later
     * calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("enrollmentStep", this.enrollmentStep)
        result.putString("data", this.data)
        return result
      }
  }

  companion object {
    fun actionLooksGoodToUpdateMobilePhone(phoneNumber: String?): NavDirections =
        ActionLooksGoodToUpdateMobilePhone(phoneNumber)

    fun actionLooksGoodToUpdateEmailAddress(emailId: String?): NavDirections =
        ActionLooksGoodToUpdateEmailAddress(emailId)

    fun actionLooksGoodToSignInAlerts(enrollmentStep: String? = "STEP1", data: String? = null):
        NavDirections = ActionLooksGoodToSignInAlerts(enrollmentStep, data)
  }
}
