/*
 * Holds no state or behaviour; it only extends ViewModel.
 */
package cim.comcast.com.xal.ui.fragments.approvalmethod

import androidx.lifecycle.ViewModel

class ApprovalMethodViewModel : ViewModel()
