/*
 * Declares a ViewModel subclass that adds no state or methods.
 */
package cim.comcast.com.xal.ui.fragments.signindeny

import androidx.lifecycle.ViewModel

class SignInDenyViewModel : ViewModel() {}
