/*
 * Shows a fixed screen by inflating its layout through view binding and returning the root, with
 * no view model or arguments attached.
 */
package cim.comcast.com.xal.ui.fragments.notificationoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cim.comcast.com.xal.databinding.FragmentNotificationOffBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class NotificationOffFragment : BaseFragment() {

    companion object {

        /**
         * Builds a fresh instance with no arguments bundle, so the fragment gets no data from its
         * caller.
         */
        fun newInstance() = NotificationOffFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: FragmentNotificationOffBinding =
            FragmentNotificationOffBinding.inflate(inflater, container, false)

        return binding.root
    }
}
