/*
 * Runs a six-box one-time-code entry screen. onCreateView inflates the data-binding layout, keeps
 * the six EditText boxes in fields, gives the binding the view model and an OnClickListener
 * instance, and copies the navigation phone number into the view model. The listener's text
 * handlers move focus between boxes as characters are typed or removed. onNext joins the boxes
 * into one string and navigates onward with it.
 */
package cim.comcast.com.xal.ui.fragments.verifymobilephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import cim.comcast.com.xal.R
import cim.comcast.com.xal.databinding.FragmentVerifyMobilePhoneBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class VerifyMobilePhoneFragment : BaseFragment() {

    private val viewModel: VerifyMobilePhoneViewModel by viewModels()

    private val args: VerifyMobilePhoneFragmentArgs by navArgs()

    /**
     * These stay null until onCreateView assigns them, and every handler reaches them through safe
     * calls.
     */
    var otp1: EditText? = null
    var otp2: EditText? = null
    var otp3: EditText? = null
    var otp4: EditText? = null
    var otp5: EditText? = null
    var otp6: EditText? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVerifyMobilePhoneBinding.inflate(inflater, container, false)
        otp1 = binding.otp1
        otp2 = binding.otp2
        otp3 = binding.otp3
        otp4 = binding.otp4
        otp5 = binding.otp5
        otp6 = binding.otp6
        binding.verifyMobilePhoneViewModel = viewModel
        binding.onClickListener = OnClickListener()
        // Makes this fragment the lifecycle owner the binding uses when it observes
        // lifecycle-aware values.
        binding.lifecycleOwner = this
        // navArgs reads the argument lazily here, so a missing or null phoneNumber makes
        // fromBundle throw while the view is being created.
        viewModel.phoneNumber = args.phoneNumber
        return binding.root
    }


    inner class OnClickListener {

        fun onEditMobile(view: View) {
            // Passing false pops back to updateMobilePhone but keeps that destination, so it
            // becomes the visible screen.
            Navigation.findNavController(view).popBackStack(R.id.updateMobilePhone, false)
        }

        fun onNext(view: View) {
            // Example: boxes holding 4,0,1,9,2,7 give "401927". An empty box adds nothing, so the
            // string is shorter than six characters.
            val otp = "${otp1?.text}${otp2?.text}${otp3?.text}${otp4?.text}${otp5?.text}${otp6?.text}"
            val action = VerifyMobilePhoneFragmentDirections
                .actionVerifyMobilePhoneToSignInAlerts(
                    enrollmentStep = "STEP3", data = otp
                )
            Navigation.findNavController(view).navigate(action)
        }

        /**
         * count is the number of characters just inserted. Typing one character gives 1 and moves
         * focus forward. Pasting two characters gives 2, so focus stays put.
         */
        fun onOtp1TextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
            if (count == 1) {
                otp2?.requestFocus()
            }
        }

        /**
         * A deletion reports count 0 and sends focus back one box. Middle boxes handle both
         * directions.
         */
        fun onOtp2TextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
            if (count == 1) {
                otp3?.requestFocus()
            } else if (count==0) {
                otp1?.requestFocus()
            }
        }

        fun onOtp3TextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
            if (count == 1) {
                otp4?.requestFocus()
            } else if (count==0) {
                otp2?.requestFocus()
            }
        }

        fun onOtp4TextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
            if (count == 1) {
                otp5?.requestFocus()
            } else if (count==0) {
                otp3?.requestFocus()
            }
        }

        fun onOtp5TextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
            if (count == 1) {
                otp6?.requestFocus()
            } else if (count==0) {
                otp4?.requestFocus()
            }
        }

        /**
         * This is the last box, so it only moves focus backward when cleared.
         */
        fun onOtp6TextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
            if (count == 0) {
                otp5?.requestFocus()
            }
        }

    }
}
