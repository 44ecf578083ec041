/*
 * Shows the approval method edit screen by inflating its layout through view binding and returning
 * the root view, with no data or listeners attached. Instances come from the argument-free
 * newInstance factory.
 */
package cim.comcast.com.xal.ui.fragments.approvalmethodedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cim.comcast.com.xal.databinding.FragmentApprovalMethodEditBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class ApprovalMethodEditFragment: BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val binding = FragmentApprovalMethodEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(): ApprovalMethodEditFragment {
            return ApprovalMethodEditFragment()
        }
    }
}
