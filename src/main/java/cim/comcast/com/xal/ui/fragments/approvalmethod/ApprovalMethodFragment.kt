/*
 * Shows the approval method layout through view binding and offers a factory that takes no
 * arguments.
 */
package cim.comcast.com.xal.ui.fragments.approvalmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cim.comcast.com.xal.databinding.FragmentApprovalMethodBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class ApprovalMethodFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        return FragmentApprovalMethodBinding.inflate(inflater, container, false).root
    }
    companion object {
        fun newInstance() = ApprovalMethodFragment()
    }
}
