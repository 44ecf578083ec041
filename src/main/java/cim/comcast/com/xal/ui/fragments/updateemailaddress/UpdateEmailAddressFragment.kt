/*
 * Shows an email entry screen and passes the entered address on. onCreateView inflates the
 * data-binding layout, gives it the view model and a click handler, and copies the emailId
 * navigation argument into the view model. onViewCreated then focuses the field. When the send
 * action fires, the field's trimmed text goes to the sign-in alerts destination with step STEP5.
 */
package cim.comcast.com.xal.ui.fragments.updateemailaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import cim.comcast.com.xal.databinding.FragmentUpdateEmailAddressBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class UpdateEmailAddressFragment : BaseFragment() {

    private val args: UpdateEmailAddressFragmentArgs by navArgs()

    var emailEt: EditText? = null

    private val viewModel: UpdateEmailAddressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentUpdateEmailAddressBinding.inflate(inflater, container, false)
        emailEt = binding.emailEt
        binding.updateEmailAddressViewModel = viewModel
        binding.onClickListener = OnClickListener()
        binding.lifecycleOwner = this
        // This runs each time the view is created, so a recreated view resets the view model's
        // email to the argument value.
        viewModel.email = args.emailId

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emailEt?.requestFocus()
    }

    inner class OnClickListener {

        fun onSendLink(view: View) {
            // Reads the EditText directly rather than viewModel.email.
            val data = emailEt?.text.toString().trim()
            val directions =
                UpdateEmailAddressFragmentDirections.actionUpdateEmailAddressToSignInAlerts(
                    "STEP5",
                    data
                )
            Navigation.findNavController(view)
                .navigate(directions)

        }
    }

    companion object
}
