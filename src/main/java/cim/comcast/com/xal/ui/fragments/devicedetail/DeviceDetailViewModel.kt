/*
 * Declares a view model with no state or behaviour of its own.
 */
package cim.comcast.com.xal.ui.fragments.devicedetail

import androidx.lifecycle.ViewModel

class DeviceDetailViewModel : ViewModel() {}
