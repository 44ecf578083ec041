/*
 * Builds the NavDirections for the two actions that leave the overview screen, each a bare action
 * ID with no arguments; the private constructor means only the companion's functions can be used.
 */
package cim.comcast.com.xal.ui.fragments.xinfinityidoverview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cim.comcast.com.xal.R

class XinfinityIdOverviewFragmentDirections private constructor() {
    companion object {
        fun actionXinfinityIdOverviewToApprovalMethod(): NavDirections =
            ActionOnlyNavDirections(R.id.action_xinfinityIdOverview_to_approvalMethod)

        fun actionXinfinityIdOverviewToDeviceDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_xinfinityIdOverview_to_deviceDetail)
    }
}
