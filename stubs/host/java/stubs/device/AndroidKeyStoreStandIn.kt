/*
 * A device stand-in: the AndroidKeyStore of an Android device, which the JVM lacks. A JCA
 * provider named "AndroidKeyStore" that holds keys for the process (nothing is written to
 * disk): KeyStore "AndroidKeyStore", KeyPairGenerator "RSA" and KeyGenerator "AES", both
 * initialised with KeyGenParameterSpec. The keys are plain software keys, so the platform's own
 * ciphers work on them. Whatever starts the program installs it, as a device would have it:
 * the example host and the test setup call install() before VaultProvider.init.
 */
package stubs.device

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

class AndroidKeyStoreStandIn : Provider(NAME, "1.0", "AndroidKeyStore stand-in for the JVM") {

    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /** A key and, for a key pair, the one-certificate chain of its public key. */
    private class Held(val key: Key, val chain: Array<Certificate>?, val created: Date = Date())

    /** A self-issued certificate of a public key made here: it verifies against that key only. */
    class SelfIssued(private val key: PublicKey) : Certificate("X.509") {
        /**
         * Gives the public key's own encoding, not the DER of an X.509 certificate as the
         * AndroidKeyStore's self-signed certificate would, and this class is no X509Certificate.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) {
            if (key != this.key) throw SignatureException("not issued for this key")
        }
        override fun verify(key: PublicKey, sigProvider: String?) = verify(key)
        override fun toString() = "SelfIssued(${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {
            require(stream == null) { "AndroidKeyStore is loaded with null" }
        }
        override fun engineStore(stream: OutputStream?, password: CharArray?) =
                throw UnsupportedOperationException("AndroidKeyStore has no stream")
        override fun engineGetKey(alias: String, password: CharArray?): Key? = held[alias]?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = held[alias]?.chain?.clone()
        override fun engineGetCertificate(alias: String): Certificate? = held[alias]?.chain?.firstOrNull()
        override fun engineGetCreationDate(alias: String): Date? = held[alias]?.created
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            held[alias] = Held(key, chain)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
                throw UnsupportedOperationException("encoded keys are not taken")
        /**
         * The AndroidKeyStore accepts trusted-certificate entries, while this stub throws.
         */
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
                throw UnsupportedOperationException("certificate entries are not taken")
        override fun engineDeleteEntry(alias: String) {
            held.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(held.keys.toList())
        override fun engineContainsAlias(alias: String) = held.containsKey(alias)
        override fun engineSize() = held.size
        override fun engineIsKeyEntry(alias: String) = held.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
                held.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom? = null

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Only the spec's alias and key size are used. Its purposes, digests, paddings and
            // user-authentication rules are neither kept nor enforced, unlike the AndroidKeyStore,
            // which refuses uses the spec does not allow.
            spec = params as? KeyGenParameterSpec
                    ?: throw IllegalArgumentException("KeyGenParameterSpec expected")
            this.random = random
        }
        override fun initialize(keysize: Int, random: SecureRandom?) =
                throw UnsupportedOperationException("initialise with KeyGenParameterSpec")
        override fun generateKeyPair(): KeyPair {
            val spec = spec ?: throw IllegalStateException("not initialised")
            val pair = KeyPairGenerator.getInstance("RSA").apply {
                val size = if (spec.keySize > 0) spec.keySize else 2048
                if (random != null) initialize(size, random) else initialize(size)
            }.generateKeyPair()
            held[spec.keystoreAlias] = Held(pair.private, arrayOf(SelfIssued(pair.public)))
            return pair
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) =
                throw UnsupportedOperationException("initialise with KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec
                    ?: throw IllegalArgumentException("KeyGenParameterSpec expected")
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialised")
            val key = KeyGenerator.getInstance("AES").apply {
                // A spec without a key size gives 256 bits here, where the AndroidKeyStore's AES
                // generator gives 128.
                init(if (spec.keySize > 0) spec.keySize else 256)
            }.generateKey()
            held[spec.keystoreAlias] = Held(key, null)
            return key
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        private val held = ConcurrentHashMap<String, Held>()

        /** Puts the provider in place; one of another class loader (another sandbox) is replaced. */
        @JvmStatic
        fun install() {
            val present = Security.getProvider(NAME)
            if (present?.javaClass == AndroidKeyStoreStandIn::class.java) return
            if (present != null) Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
