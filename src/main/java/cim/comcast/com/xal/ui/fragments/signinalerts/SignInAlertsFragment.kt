/*
 * Runs one step of an alerts enrollment flow, chosen by the enrollmentStep navigation argument. It
 * copies the ID and access tokens from the host activity's intent into the view model and starts a
 * progress wheel. It then observes a single view-model LiveData and uses the status code of each
 * emission to navigate to a verification, confirmation, overview or common error destination.
 * STEP1 acts only after both a phone answer and an email answer have arrived, while each later
 * step reacts to one call result. Values found in earlier steps are carried forward through
 * UiSharedPreferencesManager keys such as "email" and "phoneTemp", which STEP3 reads back.
 */
package cim.comcast.com.xal.ui.fragments.signinalerts

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import cim.comcast.com.xal.R
import cim.comcast.com.xal.ui.MainActivity
import cim.comcast.com.xal.databinding.FragmentSigninAlertsBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment
import cim.comcast.com.xal.ui.preference.UiSharedPreferencesManager

import com.dalnenex.progresswheel.ProgressWheelView

class SignInAlertsFragment : BaseFragment() {
    /**
     * canonicalName is non-null for this named top-level class, so the !! holds here; TAG is used
     * only as the Log tag.
     */
    private val TAG: String = SignInAlertsFragment::class.java.canonicalName!!

    companion object {}

    /**
     * enrollmentStep selects the branch in onCreateView, and data is the value handed to
     * postPhone, verifyPhone or postEmail and to the following destination.
     */
    private val args: SignInAlertsFragmentArgs by navArgs()
    private val viewModel: SignInAlertsViewModel by viewModels()
    /**
     * Holds the binding's wheel between onCreateView and onDestroyView; the start and stop helpers
     * use safe calls, so they do nothing while it is null.
     */
    var progress: ProgressWheelView? = null


    /**
     * Number submitted in STEP2, saved under "phoneTemp" so that STEP3 can read it back after the
     * phone is verified.
     */
    var phoneTemp: String = ""

    /**
     * STEP1 receives the phone and email lookups as separate emissions in either order; each
     * Fetched flag records that its answer came, and no navigation happens until both are true.
     * Example: the email answer arrives first, so emailFetched is true and phoneFetched is false
     * and nothing happens; the phone answer then makes both true and a destination is chosen.
     */
    var emailFetched: Boolean = false
    var emailNotFound: Boolean = false
    /**
     * Starts empty and stays empty when the email lookup reports not found, which is what sends
     * the flow to the secure-your-account screen.
     */
    var email: String = ""

    var phoneFetched: Boolean = false
    var phoneNotFound: Boolean = false
    /**
     * Like email, stays empty on a not-found phone answer.
     */
    var phone: String = ""


    /** step 1  -> observe enrollmentStatus
     *  step 2  -> postPhone
     *  step 3  -> verifyPhone
     *  step 4  -> continueEnrollment
     *  step 5  -> postEmail
     * **/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the root is returned at the end and the
        // container attaches it.
        val binding = FragmentSigninAlertsBinding.inflate(inflater, container, false)
        // The host starts MainActivity with the signed-in user's tokens under MainActivity's keys.
        activity?.intent?.getStringExtra(MainActivity.ID_TOKEN_KEY)?.let { viewModel.ID_TOKEN = it }
        // Each token is assigned only when its extra is present; otherwise the view model keeps
        // whatever value it already had.
        activity?.intent?.getStringExtra(MainActivity.ACCESS_TOKEN_KEY)?.let { viewModel.ACCESS_TOKEN = it }
        progress = binding.progress

        // The wheel keeps spinning until onDestroyView, so it stays visible until navigation
        // leaves this screen.
        startProgressAnimation()

        Toast.makeText(activity, ">> ${args.data}", Toast.LENGTH_SHORT).show()

        // One preferences instance is captured by every observer below and shared by them.
        val pref = UiSharedPreferencesManager(context)

        // The argument is compared through its string form; a value that matches none of STEP1 to
        // STEP5 registers no observer and leaves only the spinning wheel.
        if ("${args.enrollmentStep}" == "STEP1") {
            // Reads a property instead of calling a method, so this fragment starts no request in
            // STEP1 and only reacts to what the view model emits.
            viewModel.enrollmentStatus.observe(viewLifecycleOwner, { result ->

                if (result.statusCode.equals("A_XAL_GTFA_3200")) {
                } else if (result.statusCode.equals("A_XAL_GTFA_3201")) {
                }


                // With result?. the receiver can be null, and Kotlin's nullable String equals then
                // returns false, so a null code falls through every branch.
                if (result?.statusCode.equals("A_XAL_GMP_3200")) {
                    phoneFetched = true
                    phone = "${result.result}"
                    // Saved under "phone" for screens that read it from preferences.
                    pref.put("phone", phone!!)

                    // Once both answers are in, an empty phone or email leads to
                    // secure-your-account and two non-empty values lead to looks-good. Example:
                    // phone "5551234" with email "" goes to secure-your-account.
                    if (emailFetched && phoneFetched) {
                        if (phone!!.isEmpty() || email!!.isEmpty()) {
                            navigateToFragmentSecureYourAccount(
                                phone = phone!!,
                                email = email!!
                            )
                        } else {
                            navigateToFragmentLooksGood(
                                phone = phone!!,
                                email = email!!
                            )
                        }
                    }
                } else if (result?.statusCode.equals("A_XAL_GMP_3404")) {
                    // Example: email 3200 arrives first, then this phone not-found; both flags are
                    // now set and phoneNotFound is true, so navigation passes phone "" and the
                    // fetched email.
                    phoneFetched = true
                    phoneNotFound = true
                    // If the email answer comes after a phone not-found, the GAE_3200 branch also
                    // finds phone empty, so the outcome is the same secure-your-account screen.
                    if (emailFetched && phoneFetched && (emailNotFound || phoneNotFound)) {
                        navigateToFragmentSecureYourAccount(
                            phone = phone!!,
                            email = email!!
                        )

                    }
                } else if (result?.statusCode.equals("A_XAL_GAE_3200")) {
                    emailFetched = true
                    email = "${result.result}"
                    pref.put("email", email!!)
                    if (emailFetched && phoneFetched) {
                        if (phone!!.isEmpty() || email!!.isEmpty()) {
                            navigateToFragmentSecureYourAccount(
                                phone = phone!!,
                                email = email!!
                            )
                        } else {
                            navigateToFragmentLooksGood(
                                phone = phone!!,
                                email = email!!
                            )
                        }
                    }

                } else if (result?.statusCode.equals("A_XAL_GAE_NF_3404")) {
                    emailFetched = true
                    emailNotFound = true
                    if (emailFetched && phoneFetched && (emailNotFound || phoneNotFound)) {
                        navigateToFragmentSecureYourAccount(
                            phone = phone!!,
                            email = email!!
                        )

                    }
                } else if (result?.statusCode.equals("A_XAL_GAE_ENV_3200")) {
                    // Does not set emailFetched; it saves the address and goes directly to email
                    // verification, whatever the phone state.
                    email = "${result.result}"
                    pref.put("email", email!!)
                    navigateToFragmentVerifyEmail(email!!)

                } else if (result?.statusCode.equals("A_XAL_ENC_UAA_3101")) {
                    // Goes to the overview at once, without waiting for either flag.
                    navigateToFragmentxinfinityIdOverview()
                }
            })
        } else if ("${args.enrollmentStep}" == "STEP2") {
            // Each post call returns its own LiveData, observed only for the life of this view.
            viewModel.postPhone("${args.data}")
                .observe(viewLifecycleOwner, { result ->
                    Log.e(TAG, "result >> " + result)
                    phoneTemp = "${args.data}"
                    // Saved before the status is checked, so the number is stored even when the
                    // post fails.
                    pref.put("phoneTemp", phoneTemp!!)
                    if (result?.statusCode.equals("A_XAL_PMP_3200")) {
                        navigateToFragmentVerifyMobilePhone("${args.data}")
                    } else {
                        showFragmentError(
                            title = getString(R.string.error_phone_exists_title),
                            description = getString(R.string.error_phone_exists_des),
                            buttonText = getString(R.string.error_try_again),
                            displayAccountSetting = false
                        )
                    }
                })
        } else if ("${args.enrollmentStep}" == "STEP3") {
            viewModel.verifyPhone("${args.data}")
                .observe(viewLifecycleOwner, { result ->
                    Log.e(TAG, "result >> " + result)
                    if (result?.statusCode.equals("A_XAL_PUMP_3200")) {
                        // Both values come from earlier steps: "email" was written in STEP1 and
                        // "phoneTemp" in STEP2.
                        email = pref.getString("email")
                        phone = pref.getString("phoneTemp")

                        // Uses phoneTemp instead of the "phone" key, so the confirmation screen
                        // shows the number that was just verified.
                        navigateToFragmentLooksGood(phone!!, email!!)

                    } else if (result?.statusCode.equals("A_XAL_PUMP_PVNM_3400")) {
                        showFragmentError(
                            title = getString(R.string.error_phone_otp_mismatch_title),
                            description = getString(R.string.error_phone_otp_mismatch_des),
                            buttonText = getString(R.string.error_try_again),
                            displayAccountSetting = false
                        )

                    } else if (result?.statusCode.equals("A_XAL_PUMP_PVE_3400")) {
                        showFragmentError(
                            title = getString(R.string.error_phone_otp_expired_title),
                            description = getString(R.string.error_phone_otp_expired_des),
                            buttonText = getString(R.string.error_try_again),
                            displayAccountSetting = false
                        )
                    } else {
                        showFragmentError(
                            title = getString(R.string.error_general_title),
                            description = getString(R.string.error_general_des),
                            buttonText = getString(R.string.error_try_again),
                            displayAccountSetting = false
                        )
                    }
                })
        } else if ("${args.enrollmentStep}" == "STEP4") {
            viewModel.continueEnrollment()
                .observe(viewLifecycleOwner, { result ->
                    Log.e(TAG, "result >> last >> " + result?.statusCode)
                    // Only this code leads to the overview; every other code, including null,
                    // shows the general error.
                    if (result?.statusCode.equals("A_XAL_1105")) {
                        navigateToFragmentxinfinityIdOverview()
                    } else {
                        showFragmentError(
                            title = getString(R.string.error_general_title),
                            description = getString(R.string.error_general_des),
                            buttonText = getString(R.string.error_try_again),
                            displayAccountSetting = false
                        )
                    }
                })
        } else if ("${args.enrollmentStep}" == "STEP5") {
            viewModel.postEmail("${args.data}")
                .observe(viewLifecycleOwner, { result ->
                    Log.e(TAG, "result >> last >> " + result?.statusCode)
                    if (result?.statusCode.equals("A_XAL_PAE_3200")) {
                        // On success, the submitted address goes to email verification.
                        navigateToFragmentVerifyEmail("${args.data}")
                    } else if (result?.statusCode.equals("A_XAL_PAE_ENU_3400")) {
                        showFragmentError(
                            title = getString(R.string.error_email_update_title),
                            description = getString(R.string.error_email_update_des),
                            buttonText = getString(R.string.error_try_again),
                            displayAccountSetting = false
                        )
                    } else {
                        showFragmentError(
                            title = getString(R.string.error_general_title),
                            description = getString(R.string.error_general_des),
                            buttonText = getString(R.string.error_try_again),
                            displayAccountSetting = false
                        )
                    }
                })
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The wheel is stopped before progress is nulled, because stopping needs the reference;
        // super runs last.
        stopProgressAnimation()
        progress = null
        super.onDestroyView()
    }

    /**
     * START PROGRESS ANIMATION
     */
    fun startProgressAnimation() {
        progress?.startAnimation()
    }

    /**
     * STOP PROGRESS ANIMATION
     */
    fun stopProgressAnimation() {
        progress?.stopAnimation()

    }


    /**
     * FRAGMENT ERROR
     */
    fun showFragmentError(
        title: String,
        description: String,
        buttonText: String,
        displayAccountSetting: Boolean
    ) {
        // Every caller in this fragment passes false for the account-settings flag, and the error
        // destination receives it as errorDisplayAccountSettings.
        val action = SignInAlertsFragmentDirections.actionSignInAlertsToCommonError(
            errorTitle = title,
            errorDescription = description,
            errorTryAgain = buttonText,
            errorDisplayAccountSettings = displayAccountSetting
        )
        findNavController().navigate(action)
    }

    /**
     * NAVIGATE LOOKS GOOD
     */
    fun navigateToFragmentLooksGood(phone: String, email: String) {
        // The looks-good destination receives the two values as phoneNumber and emailId.
        val actionNavigate =
            SignInAlertsFragmentDirections.actionSignInAlertsToLooksGood(
                phoneNumber = phone, emailId = email
            )


        findNavController().navigate(actionNavigate)
    }

    /**
     * NAVIGATE Secure Your Account
     */
    fun navigateToFragmentSecureYourAccount(phone: String, email: String) {
        val actionNavigate =
            SignInAlertsFragmentDirections.actionSignInAlertsToSecureYourAccount(
                phoneNumber = phone,
                emailId = email
            )
        findNavController().navigate(actionNavigate)
    }

    /**
     * NAVIGATE VERIFY PHONE
     */
    fun navigateToFragmentVerifyMobilePhone(phoneNumber: String) {
        // Carries only the posted number; the OTP is later checked through STEP3.
        val actionNavigate = SignInAlertsFragmentDirections.actionSignInAlertsToVerifyMobilePhone(
            phoneNumber = phoneNumber
        )
        findNavController().navigate(actionNavigate)
    }

    /*** NAVIGATE VERIFY EMAIL */
    fun navigateToFragmentVerifyEmail(emailId: String) {
        val actionNavigate = SignInAlertsFragmentDirections.actionSignInAlertsToVerifyEmail(
            emailId = emailId
        )
        findNavController().navigate(actionNavigate)
    }

    /**
     * Navigate To xinfinityIdOverview
     */
    fun navigateToFragmentxinfinityIdOverview() {
        // The overview destination takes no arguments, so nothing from this flow is passed on.
        val actionNavigate =
            SignInAlertsFragmentDirections.actionSignInAlertsToXinfinityIdOverview()
        findNavController().navigate(actionNavigate)
    }
}
