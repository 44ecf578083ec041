/*
 * Inflates the shared common error layout through data binding and returns its root view; no
 * binding variables or listeners are set, so the screen shows only what the layout itself holds.
 */
package cim.comcast.com.xal.ui.fragments.error.internetconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cim.comcast.com.xal.databinding.FragmentCommonErrorBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment
import cim.comcast.com.xal.ui.fragments.error.common.CommonErrorFragment

class InternetConnectionErrorFragment : BaseFragment() {

    companion object {
        /**
         * Creates an instance without an arguments bundle.
         */
        fun newInstance() = InternetConnectionErrorFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val dataBinding= FragmentCommonErrorBinding.inflate(inflater,container,false)


        return dataBinding.root
    }

}
