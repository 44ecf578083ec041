package android.cim.comcast.com.comcastmobilevault.core.cipher

import java.security.Key
import java.security.KeyPair
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * A [VaultCipher] represents the cipher related calls for securing data.
 */
class VaultCipher {
    companion object {
        /* which asymmetric algorithm */
        private const val ASYMMETRIC_ALG = "RSA/ECB/PKCS1Padding"

        /* what symmetric algorithm */
        private const val SYMMETRIC_ALG = "AES/GCM/NoPadding"

        /* what is the key algorithm */
        const val SYMMETRIC_KEY_ALG = "AES"

        /**
         * GCM takes a 12-byte (96-bit) nonce as its standard IV size.
         */
        const val IV_LENGTH = 12

        /**
         * 32 bytes gives a 256-bit AES key.
         */
        const val AES_KEY_LENGTH = 32

        /**
         * This will take the provided [keys] and encrypt the [data].
         *
         * @param keys a [KeyPair] to use in the encryption process
         * @param data the data that will be encrypted
         * @return the encrypted [ByteArray]
         */
        fun encryptAsymmetric(keys: KeyPair, data: ByteArray): ByteArray =
            asymmetricCipher(Cipher.ENCRYPT_MODE, keys.public, data)

        /**
         * This will take the provided [keys] and decrypt the [data].
         *
         * @param keys a [KeyPair] to use in the decryption process
         * @param data the [data] that will be decrypted
         * @return the decrypted [ByteArray]
         */
        fun decryptAsymmetric(keys: KeyPair, data: ByteArray): ByteArray =
            asymmetricCipher(Cipher.DECRYPT_MODE, keys.private, data)

        /**
         * This will take the provided [secretKey] and encrypt the [data].
         *
         * @param secretKey a [SecretKey] to use in the encryption process
         * @param iv the [IvParameterSpec] used in the encryption process
         * @param data the [data] that will be encrypted
         * @return the encrypted [ByteArray]
         */
        fun encryptSymmetric(secretKey: SecretKey, iv: IvParameterSpec, data: ByteArray): ByteArray {
            // A new Cipher on every call, since Cipher instances hold state and are not
            // thread-safe.
            val cipher = Cipher.getInstance(SYMMETRIC_ALG)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
            // Output is the ciphertext followed by a 16-byte GCM tag, so 10 input bytes become 26.
            return cipher.doFinal(data)
        }

        /**
         * This will take the provided [secretKey] and decrypt the [data].
         *
         * @param secretKey a [SecretKey] to use in the decryption process
         * @param iv the [IvParameterSpec] used in the decryption process
         * @param data the [data] that will be decrypted
         * @return the decrypted [ByteArray]
         */
        fun decryptSymmetric(secretKey: SecretKey, iv: IvParameterSpec, data: ByteArray): ByteArray {
            val cipher = Cipher.getInstance(SYMMETRIC_ALG)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            // Throws AEADBadTagException when data, tag, key or IV differ from those used to
            // encrypt.
            return cipher.doFinal(data)
        }

        /**
         * Encrypts the AES key with the RSA public key; only the matching private key can unwrap
         * it.
         */
        fun wrapKey(keys: KeyPair, secretKey: SecretKey): ByteArray {
            val cipher = Cipher.getInstance(ASYMMETRIC_ALG)
            cipher.init(Cipher.WRAP_MODE, keys.public)
            return cipher.wrap(secretKey)
        }

        fun unwrapKey(keys: KeyPair, wrappedKey: ByteArray): SecretKey {
            val cipher = Cipher.getInstance(ASYMMETRIC_ALG)
            cipher.init(Cipher.UNWRAP_MODE, keys.private)
            // The unwrapped bytes are always rebuilt as an AES secret key.
            return cipher.unwrap(wrappedKey, SYMMETRIC_KEY_ALG, Cipher.SECRET_KEY) as SecretKey
        }

        fun createSecretKeyComponent(): ByteArray {
            // Room for one key and one IV: 32 + 12 = 44 random bytes.
            val secretKey = ByteArray(AES_KEY_LENGTH + IV_LENGTH)

            SecureRandom().nextBytes(secretKey)

            return secretKey
        }

        /**
         * This will use cipher related classes to perform asymmetric encryption/decryption.
         *
         * @param mode determines if this will encrypt or decrypt
         * @param key the [Key] used in the encryption/decryption process
         * @param text the [ByteArray] the relates to this cipher
         * @return the encrypted/decrypted variant of [text]
         */
        private fun asymmetricCipher(mode: Int, key: Key, text: ByteArray): ByteArray {
            val cipher = Cipher.getInstance(ASYMMETRIC_ALG)
            cipher.init(mode, key)
            // PKCS#1 padding caps input at the modulus size minus 11 bytes, e.g. 245 bytes for a
            // 2048-bit key.
            return cipher.doFinal(text)
        }
    }
}
