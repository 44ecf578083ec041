/*
 * Shows the device detail screen by inflating its layout through view binding and returning the
 * root view, with nothing bound to it. Instances come from the argument-free newInstance factory.
 */
package cim.comcast.com.xal.ui.fragments.devicedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cim.comcast.com.xal.databinding.FragmentDeviceDetailBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class DeviceDetailFragment: BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to container to the fragment manager.
        val binding = FragmentDeviceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(): DeviceDetailFragment {
            return DeviceDetailFragment()
        }
    }
}
