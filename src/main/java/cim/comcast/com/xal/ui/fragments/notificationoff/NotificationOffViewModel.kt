/*
 * Declares a view model with no fields or methods of its own.
 */
package cim.comcast.com.xal.ui.fragments.notificationoff

import androidx.lifecycle.ViewModel

class NotificationOffViewModel : ViewModel()
