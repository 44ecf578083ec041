/*
 * Runs a sign-in alert enrollment flow through XALProvider and publishes each step's LoginDto as
 * LiveData. Each step is a lazily created MutableLiveData whose first read launches one
 * main-thread coroutine that calls the controller and stores the result. The input fields
 * phoneNumber, otp and emailId are set by the matching functions before the LiveData is first
 * read. Every coroutine runs under viewModelJob, which onCleared cancels.
 */
package cim.comcast.com.xal.ui.fragments.signinalerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.model.dto.LoginDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SignInAlertsViewModel : ViewModel() {
    private val TAG: String = SignInAlertsViewModel::class.java.canonicalName
    /**
     * With a SupervisorJob, a failure in one request's coroutine does not cancel the others, and
     * onCleared can still cancel them all together.
     */
    private val viewModelJob = SupervisorJob()
    internal val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    internal val loginType:String="CIMA"
    internal var phoneNumber:String=""
    internal var otp:String=""
    internal var emailId:String=""


     var ACCESS_TOKEN: String = "ACCESS_TOKEN_PLACEHOLDER"
    var ID_TOKEN: String = "ID_TOKEN_PLACEHOLDER"

    // The enrollment request starts the first time the LiveData is requested.
    private val startEnrollment: MutableLiveData<LoginDto> by lazy {
        // The coroutine is dispatched on Main rather than run inline, so it reads startEnrollment
        // only after this initializer has returned.
        MutableLiveData<LoginDto>().also {
            startEnrollment()
        }
    }

    val enrollmentStatus: LiveData<LoginDto>
        get() = startEnrollment

    private fun startEnrollment() {
        val controller = XALProvider.getInstance()
        uiScope.launch {
            val dtos =
                controller.enrollNewCredential(ConsumerType(1), "PUSH_TOKEN_PLACEHOLDER", ID_TOKEN, ACCESS_TOKEN, LoginInfo("CIMA", ACCESS_TOKEN))
            startEnrollment.value = dtos
            // The nullable equals gives false when dtos is null, so the follow-up lookups run only
            // for these two status codes.
            if(dtos?.statusCode.equals("A_XAL_GTFA_3200") || dtos?.statusCode.equals("A_XAL_GTFA_3201")) {
                // Each assignment on the main thread notifies active observers, so they receive
                // the enrollment result, then the phone result, then the email result.
                startEnrollment.value = controller.getMobilePhoneNumber(LoginInfo(loginType))
                startEnrollment.value = controller.getEmail("",LoginInfo(loginType))
            }
        }
    }

    internal val postPhone: MutableLiveData<LoginDto> by lazy {
        MutableLiveData<LoginDto>().also {
            val controller = XALProvider.getInstance()
            uiScope.launch {
                postPhone.value=controller.setMobilePhoneNumber(phoneNumber, "", LoginInfo(loginType))
            }
        }
    }

    fun postPhone(phoneNumber: String) : LiveData<LoginDto>{
        // The number must be stored before postPhone is first read, because the lazy block reads
        // this field then. Later calls only update the field.
        this.phoneNumber=phoneNumber
        return postPhone
    }

    internal val verifyPhone: MutableLiveData<LoginDto> by lazy {
        MutableLiveData<LoginDto>().also {
            val controller = XALProvider.getInstance()
            uiScope.launch {
                verifyPhone.value=controller.verifyMobilePhoneNumber(otp, LoginInfo(loginType))
            }
        }
    }

    fun verifyPhone(otp: String): LiveData<LoginDto> {
        this.otp=otp
        return verifyPhone
    }

    internal val postEmail: MutableLiveData<LoginDto> by lazy {
        MutableLiveData<LoginDto>().also {
            val controller = XALProvider.getInstance()
            uiScope.launch {
                postEmail.value= controller.setEmail(emailId, "", LoginInfo(loginType))
            }
        }
    }

    fun postEmail(emailId: String) : LiveData<LoginDto> {
        this.emailId=emailId
        return postEmail
    }

    internal val continueEnrollment: MutableLiveData<LoginDto> by lazy {
        MutableLiveData<LoginDto>().also {
            val controller = XALProvider.getInstance()
            uiScope.launch {
                continueEnrollment.value=controller.continueEnrollment(LoginInfo(loginType))
            }
        }
    }

    fun continueEnrollment() : LiveData<LoginDto>{
        return continueEnrollment
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops requests still in flight from writing results after the ViewModel is
        // cleared.
        viewModelJob.cancel()
    }

}
