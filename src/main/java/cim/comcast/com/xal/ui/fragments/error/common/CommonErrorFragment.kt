/*
 * Displays an error screen whose title, description and button text arrive as navigation
 * arguments. onCreateView copies these into the view model, which the data-binding layout reads.
 * It also hands the layout an OnClickListener, whose try-again handler pops the back stack to
 * return to the previous destination. A second description line stays visible only when the
 * arguments request account settings.
 */
package cim.comcast.com.xal.ui.fragments.error.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import cim.comcast.com.xal.databinding.FragmentCommonErrorBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class CommonErrorFragment : BaseFragment() {

    private val args: CommonErrorFragmentArgs by navArgs()
    private val viewModel: CommonErrorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCommonErrorBinding.inflate(inflater, container, false)
        val onClickListener =  OnClickListener()
        binding.commonErrorViewModel = viewModel
        binding.onClickListener = onClickListener
        binding.lifecycleOwner = this

        viewModel.errorTitle = args.errorTitle
        viewModel.errorDescription = args.errorDescription
        viewModel.errorButtonText = args.errorTryAgain
        // The account-settings flag is applied straight to the view rather than through the view
        // model, so the line is hidden here.
        if(!args.errorDisplayAccountSettings) {
            binding.signinAlertsDes2.visibility = View.GONE
        }

        return binding.root
    }

    inner class OnClickListener{
        fun onTryAgain(view:View) {
            // Uses the nav controller that owns the clicked view.
            Navigation.findNavController(view).popBackStack()
        }

    }

    companion object {
    }

}
