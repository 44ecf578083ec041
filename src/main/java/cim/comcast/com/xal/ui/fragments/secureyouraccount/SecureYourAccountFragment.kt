/*
 * Binds the secure-your-account layout to a view model and copies the phone number and email from
 * the navigation arguments into that model. The arguments are parsed lazily through navArgs. The
 * view model outlives configuration changes, so the copy repeats on each view creation.
 */
package cim.comcast.com.xal.ui.fragments.secureyouraccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import cim.comcast.com.xal.databinding.FragmentSecureYourAccountBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class SecureYourAccountFragment : BaseFragment() {

    private val args:SecureYourAccountFragmentArgs by navArgs()
    private val viewModel by viewModels<SecureYourAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FragmentSecureYourAccountBinding =
            FragmentSecureYourAccountBinding.inflate(inflater, container, false)

        binding.secureYourAccountViewModel = viewModel
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // view.
        binding.lifecycleOwner = this

        // First access to args parses the bundle and throws IllegalArgumentException if either
        // argument is missing or null.
        viewModel.emailId = args.emailId
        viewModel.phoneNumber = args.phoneNumber

        return binding.root
    }
}
