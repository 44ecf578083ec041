/*
 * Shows a review screen for a phone number and email address received as navigation arguments.
 * onCreateView inflates the layout, binds the view model and a new OnClickListener to it, and
 * copies both arguments into the view model. The listener's methods navigate to an edit screen,
 * passing the original argument value, or onward to the alerts screen with fixed step values.
 */
package cim.comcast.com.xal.ui.fragments.looksgood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import cim.comcast.com.xal.databinding.FragmentLooksGoodBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class LooksGoodFragment : BaseFragment() {

    private val args: LooksGoodFragmentArgs by navArgs()
    private val viewModel: LooksGoodViewModel by viewModels()

    companion object {
        private val TAG: String = LooksGoodFragment::class.java.canonicalName
        fun newInstance() = LooksGoodFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val dataBinding= FragmentLooksGoodBinding.inflate(inflater,container,false)
        dataBinding.looksGoodViewModel=viewModel
        dataBinding.onClickListener= OnClickListener()
        // Lets bound expressions that observe lifecycle-aware data update while this fragment is
        // active.
        dataBinding.lifecycleOwner=this

        // args reads the fragment's arguments bundle, and LooksGoodFragmentArgs.fromBundle throws
        // if either key is missing or holds null.
        viewModel.emailId=args.emailId
        viewModel.phoneNumber=args.phoneNumber

        return dataBinding.root
    }

    inner class OnClickListener {


        fun onEditMobilePhone(
            value: String,
            view:View
        ) {
                    // Passes the phone number from the navigation arguments, not the value
                    // parameter, to the edit screen.
                    val action = LooksGoodFragmentDirections.actionLooksGoodToUpdateMobilePhone(args.phoneNumber)
                    Navigation.findNavController(view).navigate(action)


        }

        fun onEditEmailAddress(value: String, view:View) {

            val action = LooksGoodFragmentDirections.actionLooksGoodToUpdateEmailAddress(args.emailId)
            Navigation.findNavController(view).navigate(action)

        }

        fun onlooksGoodContinue(view:View) {

            // Sends step "STEP4" and empty data instead of the defaults "STEP1" and null.
            val action = LooksGoodFragmentDirections.actionLooksGoodToSignInAlerts("STEP4","")

            Navigation.findNavController(view).navigate(action)
        }

    }


}
