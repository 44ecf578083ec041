package android.cim.comcast.com.comcastmobilevault.core.storage

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableEntryException
import java.util.Calendar
import javax.security.auth.x500.X500Principal

class KeyStoreManager(private val context: Context) {

    /**
     * Each call reloads the Android keystore and creates the pair under the alias on first use.
     * Later calls return the stored pair.
     */
    fun getOrCreateKeyPairFromKeyStore(keyStoreAlias: String): KeyPair {
        val entry = getKeyStoreEntry(keyStoreAlias)
        val publicKey = entry.certificate.publicKey
        val privateKey = entry.privateKey
        return KeyPair(publicKey, privateKey)
    }

    fun getOrCreatePublicFromKeyPairFromKeyStore(keyStoreAlias: String): PublicKey =
            getKeyStoreEntry(keyStoreAlias).certificate.publicKey

    fun getOrCreatePrivateFromKeyPairFromKeyStore(keyStoreAlias: String): PrivateKey =
            getKeyStoreEntry(keyStoreAlias).privateKey

    /**
     * Reads the entry for the given alias, creating the key pair first when it doesn't exist.
     *
     * Sometimes keys can get corrupted and reading them will result in an
     * [UnrecoverableEntryException]. The read is then retried once; after that the entry is
     * rebuilt from the private key and the certificate chain stored under the same alias.
     */
    private fun getKeyStoreEntry(keyStoreAlias: String): KeyStore.PrivateKeyEntry {
        val keyStore = createAndroidKeyStore()
        if (!keyStore.containsAlias(keyStoreAlias)) {
            // A generator from the AndroidKeyStore provider stores the new pair under the alias,
            // so the pair returned at 84 can be ignored.
            createAndroidKeyStoreAsymmetricKey(keyStoreAlias)
        }
        return try {
            keyStore.getEntry(keyStoreAlias, null) as KeyStore.PrivateKeyEntry
        } catch (uee: UnrecoverableEntryException) {
            // 1st attempt: read the entry again.
            if (!reAttemptedKeyRecovery) {
                Log.w(TAG, "@ComcastMobileVault. Trying to recover from UnrecoverableEntryException", uee)
                // The flag is set before the recursive call, so a second failure goes to the
                // rebuild branch instead of looping. It is shared by every instance and alias and
                // is not reset here.
                reAttemptedKeyRecovery = true
                getKeyStoreEntry(keyStoreAlias)
            } else {
                Log.w(TAG, "@ComcastMobileVault. Trying to recover from UnrecoverableEntryException, again", uee)
                // 2nd attempt: build the entry from the key and the certificate chain.
                val privateKey = keyStore.getKey(keyStoreAlias, null) as PrivateKey?
                val cert = keyStore.getCertificateChain(keyStoreAlias)
                KeyStore.PrivateKeyEntry(privateKey, cert)
            }
        }
    }

    /**
     * Deletes a keypair with the given name from the keystore.
     */
    fun deleteKeyPairFromKeyStore(keyStoreAlias: String) {
        val keyStore = createAndroidKeyStore()
        if (keyStore.containsAlias(keyStoreAlias)) keyStore.deleteEntry(keyStoreAlias)
    }

    private fun createAndroidKeyStore(): KeyStore = KeyStore.getInstance(KEY_STORE_TYPE_ANDROID).also {
        // The Android keystore has no file or password, but it must still be loaded with null
        // before any read.
        it.load(null)
    }

    private fun createAndroidKeyStoreAsymmetricKey(keyStoreAlias: String) {
        val generator = KeyPairGenerator.getInstance(KEY_PAIR_ALGORITHM, KEY_PAIR_PROVIDER)
        // KeyGenParameterSpec needs API 23 (M). Older releases use KeyPairGeneratorSpec, which
        // also needs the self-signed certificate's serial, subject and dates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initGeneratorWithKeyGenParameterSpec(generator, keyStoreAlias)
        } else {
            initGeneratorWithKeyPairGeneratorSpec(generator, keyStoreAlias)
        }
        generator.generateKeyPair()
    }

    private fun initGeneratorWithKeyGenParameterSpec(
            generator: KeyPairGenerator,
            keyStoreAlias: String
    ) {
        // A later Cipher must ask for the same mode and padding, such as "RSA/ECB/PKCS1Padding".
        // The keystore refuses uses that were not declared here.
        generator.initialize(
                KeyGenParameterSpec.Builder(
                        keyStoreAlias,
                        /* purposes uses: 'or' op for keys with multiple purposes.  */
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setKeySize(KEY_SIZE)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build()
        )
    }

    private fun initGeneratorWithKeyPairGeneratorSpec(
            generator: KeyPairGenerator,
            keyStoreAlias: String
    ) {
        val notBeforeDate = Calendar.getInstance()
        // With KEY_CERT_EXP_TIME_YRS = 100, the certificate is valid for 100 years from now.
        val notAfterDate = Calendar.getInstance().apply { add(Calendar.YEAR, KEY_CERT_EXP_TIME_YRS) }
        // serialNumber may be any valid BigInteger. Used in the certificate.
        val serialNumber = BigInteger.ONE
        // An alias of "vault" gives the subject "CN=vault". An alias that is not valid in an X.500
        // name, such as "a,b", makes this constructor throw.
        val subject = X500Principal(KEY_CERT_PREFIX + keyStoreAlias)
        generator.initialize(
                KeyPairGeneratorSpec.Builder(context)
                        .setAlias(keyStoreAlias)
                        .setSerialNumber(serialNumber)
                        .setSubject(subject)
                        .setKeySize(KEY_SIZE)
                        .setStartDate(notBeforeDate.time)
                        .setEndDate(notAfterDate.time)
                        .build()
        )
    }
}
