package cim.comcast.com.xal.core.util

import android.util.Base64
import androidx.annotation.IntDef
import androidx.annotation.StringDef
import java.nio.ByteBuffer
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.annotation.AnnotationRetention
import kotlin.math.pow
import org.apache.commons.codec.binary.Base32

/**
 * The type Otp util.
 *
 *
 * Utility class to handle OTP and related operations.
 */
object OTPUtil {
    private val TAG = OTPUtil::class.java.canonicalName

    /**
     * The constant DEFAULT_TOTP_DIGITS.
     *
     *
     * Default number of TOTP digits.
     */
    const val DEFAULT_TOTP_DIGITS = 6

    /**
     * The constant DEFAULT_TOTP_PERIOD.
     *
     *
     * Default time period for TOTP.
     */
    const val DEFAULT_TOTP_PERIOD = 30

    /**
     * The constant MAX_TOTP_DIGITS.
     *
     *
     * Maximum number of TOTP digits.
     */
    const val MAX_TOTP_DIGITS = 10

    /**
     * The constant MAX_TOTP_PERIOD.
     *
     *
     * Maximum time period for TOTP to be valid.
     */
    const val MAX_TOTP_PERIOD = 300

    /**
     * The constant BASE_32.
     *
     *
     * Indicating an Base32 encoding.
     */
    const val BASE_32 = 1

    /**
     * The constant BASE_64.
     *
     *
     * Indicating an Base64 encoding.
     */
    const val BASE_64 = 2

    /**
     * The SOURCE_DALNENEX constant indicating an Dalnenex OTP source.
     */
    const val SOURCE_DALNENEX = 1

    /**
     * The SOURCE_THIRD_PARTY constant indicating a third party OTP source.
     */
    const val SOURCE_THIRD_PARTY = 2

    /**
     * The EncodingBase marker annotation.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(BASE_32, BASE_64)
    annotation class EncodingBase

    /**
     * The OTPSource marker annotation.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(SOURCE_DALNENEX, SOURCE_THIRD_PARTY)
    annotation class OTPSource

    /**
     * The HMAC_SHA1 algorithm name.
     */
    const val HMAC_SHA1 = "HmacSHA1"

    /**
     * The HMAC_SHA256 algorithm name.
     */
    const val HMAC_SHA256 = "HmacSHA256"

    /**
     * The HMAC_SHA512 algorithm name.
     */
    const val HMAC_SHA512 = "HmacSHA512"

    @HmacAlgorithm
    val DEFAULT_HMAC_ALGORITHM = HMAC_SHA1
    @EncodingBase
    val DEFAULT_ENCODING_BASE = BASE_32

    /**
     * The HmacAlgorithm marker annotation.
     */

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(HMAC_SHA1, HMAC_SHA256, HMAC_SHA512)
    internal annotation class HmacAlgorithm


    /**
     * Keys for query parameters in URI.
     */
    const val QR_URI_VALID_SCHEME = "otpauth"
    const val QR_URI_VALID_AUTHORITY = "totp"
    const val QR_PARAM_ISSUER = "issuer"
    const val QR_PARAM_SECRET = "secret"
    const val QR_PARAM_ALGORITHM = "algorithm"
    const val QR_PARAM_DIGITS = "digits"
    const val QR_PARAM_PERIOD = "period"

    /**
     * Generates a Time based One Time Password using the provided param.
     *
     * @param key          Key required to generate the OTP.
     * @param digits       Number of digits in the OTP.
     * @param period       Time for which the OTP is valid.
     * @param algorithm    HMAC algorithm used for Generating the OTP.
     * @param encodingBase Base encoding for the input.
     * @return One Time Password.
     */
    @JvmOverloads
    fun generateTOTP(key: String,
                     digits: Int = DEFAULT_TOTP_DIGITS,
                     period: Int = DEFAULT_TOTP_PERIOD,
                     @HmacAlgorithm algorithm: String =
                             DEFAULT_HMAC_ALGORITHM, @EncodingBase encodingBase: Int = DEFAULT_ENCODING_BASE
    ): String {
        return generateTOTP(key,
                digits, period,
                0, algorithm, encodingBase)
    }

    /**
     * Generates a Time based One Time Password using the provided param.
     *
     * @param key          Key required to generate the OTP.
     * @param digits       Number of digits in the OTP.
     * @param period       Time for which the OTP is valid.
     * @param periodsAhead Period ahead number.
     * @param algorithm    HMAC algorithm used for Generating the OTP.
     * @param encodingBase Base encoding for the input.
     * @return One Time Password.
     */
    fun generateTOTP(key: String,
                     digits: Int,
                     period: Int,
                     periodsAhead: Int,
                     @HmacAlgorithm algorithm: String,
                     @EncodingBase encodingBase: Int
    ): String {
        // Any encodingBase other than BASE_64 is treated as Base32. Base32 secrets are upper-cased
        // so lower-case input decodes the same.
        val keyBytes: ByteArray = if (encodingBase == BASE_64) {
            Base64.decode(key, 0)
        } else {
            Base32().decode(key.toUpperCase(Locale.ROOT))
        }
        // E.g. 6 digits gives 1,000,000, which keeps the last six decimal digits of the hash
        // value.
        val modulus = 10.0.pow(digits).toInt()
        // Counter = whole periods since the epoch, shifted by periodsAhead periods. E.g. at
        // 1,000,000,000 s with period 30, the counter is 33,333,333. A period of zero throws
        // ArithmeticException.
        val time = (System.currentTimeMillis() / 1_000 +
                (periodsAhead * period)) / period

        // ByteBuffer writes big-endian, so the counter is hashed as its 8-byte big-endian form.
        val message = ByteBuffer.allocate(8).putLong(time).array()
        val mac = generateHash(algorithm,
                keyBytes, message)
        // Zero-padded to the full width, e.g. 4321 with 6 digits becomes "004321".
        val challenge = truncateHash(mac) % modulus
        return String.format(Locale.ROOT, "%0" + digits + "d", challenge)
    }

    /** Dynamically truncates the HMAC result into a 31-bit integer. */
    private fun truncateHash(hash: ByteArray): Int {
        // The low 4 bits of the last byte pick offset 0..15. Even with a 20-byte SHA-1 hash,
        // offset + 3 stays in range (at most index 18).
        val offset = hash[hash.size - 1].toInt() and 0xf
        // The top bit is masked off so the result is never negative.
        return (hash[offset].toInt() and 0x7f shl 24 or
                (hash[offset + 1].toInt() and 0xff shl 16) or
                (hash[offset + 2].toInt() and 0xff shl 8) or
                (hash[offset + 3].toInt() and 0xff))
    }

    /**
     * This method generates an HMAC signature for the given data
     * using the given algorithm.
     *
     */
    private fun generateHash(algorithm: String,
                             key: ByteArray, text: ByteArray): ByteArray {
        // An unsupported algorithm name throws NoSuchAlgorithmException, and an empty key makes
        // SecretKeySpec throw. A fresh Mac per call means no instance is shared between threads.
        val hmac = Mac.getInstance(algorithm)
        val finalKey = SecretKeySpec(key, algorithm)
        hmac.init(finalKey)
        return hmac.doFinal(text)
    }


}
