/*
 * Shows the screen that asks the user to verify their email address. onCreateView inflates the
 * data-binding layout, gives it the view model and a click handler, and copies the emailId
 * navigation argument into the view model. When the layout calls onCheckEmailVerified, the same
 * emailId becomes the data argument of the action to sign-in alerts, and enrollmentStep keeps its
 * default.
 */
package cim.comcast.com.xal.ui.fragments.verifyemailaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import cim.comcast.com.xal.databinding.FragmentVerifyEmailBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

/**
 * Fragment asking the user to verify their email address
 *
 */
class VerifyEmailFragment : BaseFragment() {

    private val viewModel: VerifyEmailViewModel by viewModels()
    private val args: VerifyEmailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
        binding.verifyEmailViewModel = viewModel
        binding.onClickListener = OnClickListener()
        binding.lifecycleOwner = this
        // This runs on each view creation, so email is reset from the arguments even when the view
        // model outlives the view.
        viewModel.email = args.emailId
        return binding.root
    }

    inner class OnClickListener {
        fun onCheckEmailVerified(view: View) {
            val directions =
                VerifyEmailFragmentDirections.actionVerifyEmailToSignInAlerts(data = args.emailId)
            Navigation.findNavController(view).navigate(directions)
        }
    }
}
