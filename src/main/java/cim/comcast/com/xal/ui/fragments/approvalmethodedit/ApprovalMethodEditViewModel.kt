/*
 * Declares a view model with no state or behaviour of its own.
 */
package cim.comcast.com.xal.ui.fragments.approvalmethodedit

import androidx.lifecycle.ViewModel

class ApprovalMethodEditViewModel : ViewModel() {}
