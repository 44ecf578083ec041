/*
 * Runs fingerprint authentication on API 23 and above, using a cipher bound to an AES key in
 * AndroidKeyStore that requires user authentication. Outcomes are reported through toasts and an
 * optional outer callback. The constructor builds the platform callback and then injects
 * FingerprintManager and KeyguardManager, so those fields are usable only after construction.
 * auth() regenerates the key, initialises the cipher and starts scanning; silentCancel() stops
 * scanning and keeps the next error from the outer callback. One shared toast reference lets each
 * new event cancel the previous message.
 */
package cim.comcast.com.xal.core.util

import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.widget.Toast

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.core.logging.Logger

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

/**
 * TargetApi only silences lint; the runtime SDK checks below keep M-only calls off older devices.
 */
@TargetApi(Build.VERSION_CODES.M)
class FingerprintHelper(context: Context) {
    companion object {
        private const val XFAUTH_FINGERPRINT_KEY_NAME = "xfauthFingerprintKeyName"
        private val TAG = FingerprintHelper::class.java.canonicalName
    }

    /**
     * Success is forwarded without data, and errors are forwarded as the platform's message text.
     */
    interface FingerprintAuthenticationCallback {
        fun onAuthenticationSucceeded()
        fun onAuthenticationError(errorMessage: String)
    }

    @Inject
    lateinit var fingerprintManager: FingerprintManager
    @Inject
    lateinit var keyguardManager: KeyguardManager
    /**
     * Set by generateKey and dereferenced with !! in initCipher, so generateKey must run first.
     */
    private var keyStore: KeyStore? = null
    /**
     * Wraps the encrypt-mode cipher handed to authenticate; replaced on every auth call.
     */
    private var cryptoObject: FingerprintManager.CryptoObject? = null
    private var authenticationCallback: FingerprintManager.AuthenticationCallback? = null
    private var cancellationSignal: CancellationSignal? = null
    private var fingerprintErrorToast: Toast? = null
    private var outerCallback: FingerprintAuthenticationCallback? = null
    /**
     * Once set, this stays set and suppresses the error toast for every error code, not just
     * cancellation.
     */
    private var preventCancelledToast: Boolean = false
    /**
     * Once set, FINGERPRINT_ERROR_CANCELED errors are dropped entirely: no toast, no outer
     * callback, and silentCancel is left unchanged.
     */
    private var ignoreFingerprintOperationCancelled = false
    /**
     * Set by silentCancel and cleared after the next error that is not an ignored cancellation.
     */
    private var silentCancel = false

    init {
        // The callback is built before injection because it does not touch the injected managers.
        init(context)
        XALProvider.injectionComponent.inject(this)
    }

    private fun init(context: Context) {
        initCallback()
    }

    fun setFingerprintAuthenticationCallback(callback: FingerprintAuthenticationCallback?) {
        outerCallback = callback
    }

    fun preventCancelledToast() {
        preventCancelledToast = true
    }

    fun ignoreFingerprintOperationCancelled() {
        ignoreFingerprintOperationCancelled = true
    }

    private fun initCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            authenticationCallback = object : FingerprintManager.AuthenticationCallback() {

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    cancelCurrentToast()
                    Logger.i(TAG, "@onAuthenticationError: $errorCode - $errString")

                    // a cancelled operation marked as ignored skips the rest of the handling
                    if (ignoreFingerprintOperationCancelled && errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        return
                    }

                    // show error toast
                    if (preventCancelledToast == false) {
                        fingerprintErrorToast = Toast.makeText(
                            XALProvider.applicationContext.applicationContext,
                            errString,
                            Toast.LENGTH_SHORT
                        )
                        fingerprintErrorToast!!.show()
                    }

                    // The outer callback hears the error unless a silent cancel is pending.
                    if (silentCancel.not() && outerCallback != null) {
                        outerCallback!!.onAuthenticationError(errString.toString())
                    }

                    // This reset runs whether or not the callback fired, so one silentCancel
                    // silences only one error.
                    silentCancel = false
                }

                // this is called when there is a recoverable error - show its description in a toast
                override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
                    cancelCurrentToast()
                    fingerprintErrorToast = Toast.makeText(
                        XALProvider.applicationContext.applicationContext,
                        helpString.toString(),
                        Toast.LENGTH_SHORT
                    )
                    fingerprintErrorToast!!.show()
                }

                override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
                    cancelCurrentToast()
                    outerCallback?.onAuthenticationSucceeded()
                }

                // A rejected finger only clears the toast; the outer callback is not notified.
                override fun onAuthenticationFailed() {
                    cancelCurrentToast()
                }
            }
        }
    }

    fun cancelCurrentToast() {
        fingerprintErrorToast?.cancel()
    }

    private fun generateKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Every call generates a new key under the same alias, replacing any earlier one;
            // load(null) initialises the keystore without a stream.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyStore!!.load(null)
            // CBC mode with PKCS7 padding must match the transformation built in initCipher, or
            // cipher.init fails.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    XFAUTH_FINGERPRINT_KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        }
    }

    private fun initCipher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            val cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
            keyStore!!.load(null)

            // The cast throws if the alias is missing; auth() catches that. Encrypt mode lets the
            // cipher choose its own IV.
            val key = keyStore!!.getKey(XFAUTH_FINGERPRINT_KEY_NAME, null) as SecretKey
            cipher.init(Cipher.ENCRYPT_MODE, key)
            cryptoObject = FingerprintManager.CryptoObject(cipher)
        }
    }

    fun auth() {
        // on fingerprint authentication - create a key & start fingerprint authentication
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }

        // Any failure in key creation, cipher set-up or authenticate is logged at debug level and
        // swallowed, and no callback fires.
        try {
            generateKey()
            initCipher()
            // A fresh signal per attempt lets cancelAuthIfAny stop only the latest scan.
            cancellationSignal = CancellationSignal()
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, authenticationCallback, null)
        } catch (e: Exception) {
            Logger.d(TAG, "Exception when trying to initialize a key or the cipher to use the fingerprint", e)
            return
        }
    }

    private fun cancelAuthIfAny() {
        cancellationSignal?.let {
            // An already-cancelled signal is not cancelled again.
            if (it.isCanceled == false) it.cancel()
        }
    }

    /**
     * Cancels any running authentication and marks the next error as silent.
     */
    fun silentCancel() {
        // The flag is set before cancelling so the resulting error callback already sees it.
        silentCancel = true
        cancelAuthIfAny()
    }
}
