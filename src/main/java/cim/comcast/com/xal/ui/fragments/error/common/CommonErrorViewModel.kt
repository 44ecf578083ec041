/*
 * Holds the error screen's texts for data binding as plain mutable fields with empty defaults.
 */
package cim.comcast.com.xal.ui.fragments.error.common

import androidx.lifecycle.ViewModel

class CommonErrorViewModel : ViewModel() {
    var errorDisplayAccountSettings: Boolean = false
    var errorTitle: String = ""
    var errorDescription: String = ""
    var errorButtonText: String? = ""

    companion object

}
