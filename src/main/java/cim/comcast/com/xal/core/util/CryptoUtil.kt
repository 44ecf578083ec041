/*
 * Derives an AES key from a password with PBKDF2 and uses it to decrypt Base64 input, and hashes
 * strings to hex with SHA-256 or SHA-512. The functions share no state. Decryption runs in a fixed
 * order: Base64 decode, key derivation, cipher set-up, then doFinal.
 */
package cim.comcast.com.xal.core.util

import android.util.Base64

import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {
    val TAG = CryptoUtil::class.java.canonicalName
    private const val ENCRYPTION_ALGORITHM = "PBKDF2WithHmacSHA256"
    private const val AES_GCM_NOPADDING = "AES/CBC/PKCS5Padding"
    private const val KEY_LENGTH = 256

    fun decryptSymcAES(
        password: String,
        pbeSalt: String?,
        pbeIterationCount: Int,
        ivB64: String?,
        cipherText: String?
    ): String? {
        val passwordCharArray = password.toCharArray()
        val pbeSaltBytes = Base64.decode(pbeSalt, Base64.NO_WRAP)
        val ivBytes = Base64.decode(ivB64, Base64.NO_WRAP)
        val cipherTextBytes = Base64.decode(cipherText, Base64.NO_WRAP)

        val skf = SecretKeyFactory.getInstance(ENCRYPTION_ALGORITHM)
        // KEY_LENGTH is in bits, so the derived key is 32 bytes; salt and iteration count must
        // match the values used when encrypting.
        val spec = PBEKeySpec(passwordCharArray, pbeSaltBytes, pbeIterationCount, KEY_LENGTH)
        val secretKey = skf.generateSecret(spec)
        val secret: SecretKey = SecretKeySpec(secretKey.encoded, "AES")

        val iv = IvParameterSpec(ivBytes)
        val cipher = Cipher.getInstance(AES_GCM_NOPADDING)
        cipher.init(Cipher.DECRYPT_MODE, secret, iv)

        try {
            // The decrypted bytes are Base64-encoded again rather than read as text, so callers
            // receive a Base64 string of the plaintext.
            return String(
                    Base64.encode(cipher.doFinal(cipherTextBytes), Base64.NO_WRAP),
                    StandardCharsets.UTF_8
            )
        } catch (badTag: AEADBadTagException) {
            return null
        }
    }

    fun hashSha256(input: String) =
            with(StringBuilder()) {
                MessageDigest.getInstance("SHA-256")
                    .digest(input.toByteArray())
                    .forEach {
                        // Each digest byte becomes two uppercase hex digits, for 64 characters in
                        // all; %02X prints a negative Byte as its unsigned value, e.g. -1 as FF.
                        append("%02X".format(it))
                    }
                toString()
            }

    fun hashSha512(input: String): String {
        // Signum 1 reads the digest as a positive number, so toString(16) gives lowercase hex with
        // no sign but drops leading zero digits.
        val bi = BigInteger(1, MessageDigest.getInstance("SHA-512").digest(input.toByteArray()))
        var hex = bi.toString(16)
        // SHA-512 yields 64 bytes, or 128 hex digits; a digest starting with byte 0x00 gives 126
        // digits here, so the loop prepends two zeros.
        var paddingLength = 128 - hex.length
        while (paddingLength > 0) {
            hex = StringBuilder().append("0").append(hex).toString()
            paddingLength--
        }
        return hex
    }
}
