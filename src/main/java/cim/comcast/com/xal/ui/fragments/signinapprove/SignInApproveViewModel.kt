/*
 * Declares a ViewModel subclass that adds no state or methods.
 */
package cim.comcast.com.xal.ui.fragments.signinapprove

import androidx.lifecycle.ViewModel

class SignInApproveViewModel : ViewModel() {}
