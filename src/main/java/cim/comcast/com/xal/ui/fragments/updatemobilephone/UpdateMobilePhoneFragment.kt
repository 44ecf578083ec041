/*
 * Shows an editable mobile number, prefilled from the navigation argument. When the send-code
 * click fires, it navigates to the sign-in alerts destination with the trimmed entry. onCreateView
 * inflates the data-bound layout, keeps a reference to the phone field, binds the view model and
 * click handler, and seeds the view model from the arguments. onViewCreated then focuses that
 * field. The click handler reads the field's text directly rather than the view model's value.
 */
package cim.comcast.com.xal.ui.fragments.updatemobilephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import cim.comcast.com.xal.databinding.FragmentUpdateMobilePhoneBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class UpdateMobilePhoneFragment : BaseFragment() {

    /**
     * Read lazily from the fragment's arguments through fromBundle, so a missing phoneNumber key
     * throws on first access.
     */
    private val args: UpdateMobilePhoneFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView and null before that, so every use goes through a safe call.
     */
    var mobileEt: EditText? = null
    /**
     * Scoped to this fragment, so the instance and its phone value outlive configuration changes.
     */
    private val viewModel: UpdateMobilePhoneViewModel by viewModels()

    companion object {
        fun newInstance(): UpdateMobilePhoneFragment = UpdateMobilePhoneFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentUpdateMobilePhoneBinding.inflate(inflater, container, false)
        mobileEt = binding.mobileEt
        binding.updateMobilePhoneViewModel = viewModel
        binding.onClickListener = OnClickListener()
        // Lets the layout's bindings observe data against this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Runs on every view creation, so the argument value replaces whatever phone the view
        // model held.
        viewModel.setPhoneNumber(args.phoneNumber)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mobileEt?.requestFocus()
    }

    /**
     * Declared inner so it can reach mobileEt; the layout invokes onSendCode through the
     * onClickListener binding variable.
     */
    inner class OnClickListener {
        fun onSendCode(view: View) {
            // Surrounding whitespace is dropped, so " 12345 " becomes "12345".
            val phone = mobileEt?.text.toString().trim()
            // Passes "STEP2" as enrollmentStep and the phone as data, overriding the "STEP1"
            // default.
            Navigation.findNavController(view).navigate(
                UpdateMobilePhoneFragmentDirections.actionUpdateMobilePhoneToSignInAlerts(
                    "STEP2",
                    phone
                )
            )
        }
    }

}
