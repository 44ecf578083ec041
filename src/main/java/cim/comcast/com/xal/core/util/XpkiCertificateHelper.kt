/*
 * Makes, keeps, uses and deletes signing certificates per custGuid. launch reads the custGuid from
 * the tokens; unless getValidX509Token can already sign for it, launch makes a keystore key, posts
 * its public key to BASE_URL and stores the answer as a JSON file named by a preferences mapping.
 * It then updates that custGuid's vault authenticators. Lookups go from mapping to file to
 * keystore alias, and removeCert deletes all three.
 */
package cim.comcast.com.xal.core.util

import android.cim.comcast.com.comcastmobilevault.Vault
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.api.util.CimaLoginManager
import cim.comcast.com.xal.api.util.XerxesLoginManager
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.model.GsonObject
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.AuthenticatorIdUpdateController
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import com.comcast.xfinityhome.ledger.common.AuthenticationException
import com.comcast.xfinityhome.ledger.common.CommonException
import com.google.gson.Gson
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Makes and keeps the xPKI certificate of the signed-in user: a key pair in AndroidKeyStore whose
 * public key the xPKI environment certifies. Requests that carry xpkiCust are then authorised with
 * an X.509 token signed by that key ([getValidX509Token]).
 *
 * The certificate of each custGuid is a file, named in SharedPreferencesManager's xpkiCert mapping.
 */
class XpkiCertificateHelper(
    private val accessToken: String = "",
    private val idToken: String = "",
    private val authorityId: String = ""
) {

    /**
     * Filled when updateAuthenticators calls inject(this). On an instance never injected, reading
     * either field throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vault: Vault

    @Inject
    lateinit var authenticatorIdUpdateController: AuthenticatorIdUpdateController

    /**
     * Set true when launch ends without error, whether it reused a certificate or made one.
     */
    var certCreated = false
        private set

    var certCreationException: CommonException? = null
        private set

    /** The custGuid read from the tokens, once [launch] has read it. */
    val userCustGuid: Deferred<String> = CompletableDeferred()

    /** What the xPKI environment issued for one custGuid. */
    private class Certificate(
        val custGuid: String,
        val certificateId: String,
        val keyAlias: String,
        val expiresAt: Long
    ) : GsonObject()

    private val sharedPreferencesManager get() = SharedPreferencesManager(XALProvider.applicationContext)

    /**
     * Obtains a certificate for the user of the tokens, unless a valid one is kept already, and
     * has the user's authenticators point at it.
     */
    suspend fun launch() = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO because requestCertificate blocks on HTTP and files are read and
        // written.
        try {
            // Only the exact value "CIMA" uses CimaLoginManager; anything else, including "", goes
            // to XerxesLoginManager.
            val custGuid = if (authorityId == "CIMA") {
                CimaLoginManager.processToken(idToken, accessToken).first
            } else {
                XerxesLoginManager.processToken(idToken, accessToken).first
            }
            (userCustGuid as CompletableDeferred).complete(custGuid)
            // userCustGuid is completed first, so waiters get "" instead of hanging when the
            // tokens carry no custGuid.
            if (custGuid.isEmpty()) throw AuthenticationException("No custGuid in the tokens")
            // A new certificate is requested only when no token can be made. A failure inside
            // getValidX509Token also returns null, so it too leads to a request.
            if (getValidX509Token(custGuid) == null) {
                val certificate = requestCertificate(custGuid)
                XALProvider.internalStorageManager.write(certificate.toJsonString()!!, certFileName(custGuid))
                sharedPreferencesManager.saveXpkiCertMapping(custGuid, certFileName(custGuid))
                // Runs last. If it throws, the certificate stays stored, certCreated stays false
                // and the error is kept.
                updateAuthenticators(custGuid, certificate.certificateId)
            }
            certCreated = true
        } catch (e: CommonException) {
            certCreationException = e
        } catch (e: Exception) {
            // Wrapping keeps e as the cause. The finally block below completes userCustGuid with
            // "", but this takes effect only when processToken failed, because completing an
            // already completed deferred does nothing.
            certCreationException = CommonException(e.message, e)
        } finally {
            (userCustGuid as CompletableDeferred).complete("")
        }
    }

    /** The id of the certificate of the user of this helper's tokens, or null. */
    fun getCertificateId(): String? =
        (userCustGuid as CompletableDeferred).takeIf { it.isCompleted }?.getCompleted()
            ?.let { readCertificate(it)?.certificateId }

    /** Every kept certificate: custGuid to certificate file. */
    val allCertificates: Map<String, String>
        get() = sharedPreferencesManager.xpkiCertMapping ?: emptyMap()

    /**
     * The X.509 token for [cust]: "X509 certificateId.timestamp.signature", signed with the
     * certificate's key. Null when no unexpired certificate is kept for [cust].
     */
    fun getValidX509Token(cust: String): String? = try {
        // Null unless the mapping, file and parse all succeed, expiresAt (epoch ms) is still ahead
        // of now, and the keystore still holds the alias.
        readCertificate(cust)?.takeIf { it.expiresAt > System.currentTimeMillis() }?.let { certificate ->
            val privateKey = androidKeyStore().getKey(certificate.keyAlias, null) as PrivateKey?
            privateKey?.let {
                // Example: certificateId "c1" at time 12345 gives payload "c1.12345" and token
                // "X509 c1.12345.<sig>", with the signature in URL-safe Base64 without line
                // breaks. The time is read again here, not reused from the expiry check.
                val payload = "${certificate.certificateId}.${System.currentTimeMillis()}"
                // SHA256withRSA matches the SHA-256 digest and PKCS#1 padding fixed when
                // requestCertificate generated the key; other algorithms would fail at initSign.
                val signature = Signature.getInstance(SIGNATURE_ALGORITHM).run {
                    initSign(it)
                    update(payload.toByteArray(Charsets.UTF_8))
                    sign()
                }
                "X509 $payload.${Base64.encodeToString(signature, Base64.NO_WRAP or Base64.URL_SAFE)}"
            }
        }
    } catch (e: Exception) {
        // Any failure is logged as non-fatal and returns null, just like having no certificate.
        CloudWatchAnalyticsUtil.logNonFatalError("Couldn't make an X.509 token", e)
        null
    }

    /** Drops the certificate of [custGuid]; false when there was none. */
    fun removeCert(custGuid: String): Boolean {
        // Without a readable certificate nothing is touched and false is returned.
        val certificate = readCertificate(custGuid) ?: return false
        androidKeyStore().run { if (containsAlias(certificate.keyAlias)) deleteEntry(certificate.keyAlias) }
        XALProvider.internalStorageManager.deleteFile(certFileName(custGuid))
        sharedPreferencesManager.removeCertMapping(custGuid)
        return true
    }

    /** Drops every certificate, as on sign-out. */
    fun purgeCerts() {
        allCertificates.keys.forEach { removeCert(it) }
    }

    private fun requestCertificate(custGuid: String): Certificate {
        val keyAlias = KEY_ALIAS_PREFIX + custGuid
        // The RSA pair is made inside AndroidKeyStore for signing only. Just the public half
        // leaves this block; the private key is fetched later by alias.
        val publicKey = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE).run {
            initialize(
                KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setKeySize(KEY_SIZE)
                    .build()
            )
            generateKeyPair().public
        }
        val body = mapOf(
            "custGuid" to custGuid,
            "publicKey" to Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
        )
        val request = Request.Builder()
            .url(BASE_URL + "certificate")
            .header("Authorization", "Bearer $accessToken")
            .post(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(body)))
            .build()
        // execute blocks the thread, which is why this runs only under launch on the IO
        // dispatcher. use closes the response on every exit, including the throw below.
        OkHttpClient().newCall(request).execute().use { response ->
            val text = response.body()?.string()
            if (!response.isSuccessful || text == null) {
                // A non-2xx code or a missing body becomes an AuthenticationException carrying the
                // HTTP code as text, which launch keeps in certCreationException.
                throw AuthenticationException(response.code().toString(), "xPKI refused the certificate: $text")
            }
            val issued = GsonObject.fromJsonString(text, IssuedCertificate::class.java) as IssuedCertificate
            return Certificate(custGuid, issued.certificateId, keyAlias, issued.expiresAt)
        }
    }

    /** The xPKI environment's answer. */
    private class IssuedCertificate(val certificateId: String, val expiresAt: Long) : GsonObject()

    private suspend fun updateAuthenticators(custGuid: String, certificateId: String) {
        XALProvider.injectionComponent.inject(this)
        /**
         * Authenticator ids are the vault keys in the custGuid group whose stored bytes, read as
         * UTF-8, equal custGuid. Example: a1 holding "g1" and a2 holding "g2" yield [a1] for "g1".
         */
        val authenticatorIds = vault.getAllKeys(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP)
            .filter { vault.read(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP, it)?.toString(Charsets.UTF_8) == custGuid }
        /**
         * No match is logged and the method returns normally, so launch still sets certCreated.
         */
        if (authenticatorIds.isEmpty()) {
            CloudWatchAnalyticsUtil.logXpkiNoAuthIdCustGuidMatch()
            return
        }
        CloudWatchAnalyticsUtil.logXpkiAuthIdCustGuidMatch()
        authenticatorIds.forEach {
            CloudWatchAnalyticsUtil.logXpkiAuthIdUpdateOnRenewal(
                authenticatorIdUpdateController.postAuthenticatorIdUpdate(custGuid, it, certificateId)
            )
        }
    }

    /**
     * Null when the mapping lacks custGuid or when reading or parsing the file gives null.
     */
    private fun readCertificate(custGuid: String): Certificate? =
        allCertificates[custGuid]?.let { XALProvider.internalStorageManager.readAsString(it) }
            ?.let { GsonObject.fromJsonString(it, Certificate::class.java) as Certificate? }

    /**
     * A KeyStore must be loaded before use, and AndroidKeyStore takes a null stream.
     */
    private fun androidKeyStore() = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    private fun certFileName(custGuid: String) = "xpki_$custGuid.json"

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS_PREFIX = "xal.xpki."
        private const val KEY_SIZE = 2048
        private const val SIGNATURE_ALGORITHM = "SHA256withRSA"

        /**
         * Read once when the class loads. BASE_URL is built from it at that moment, so reassigning
         * XPKI_DOMAIN later leaves BASE_URL as it was.
         */
        var XPKI_DOMAIN: String = XALProvider.Settings.getCurrentEnv(XALProvider.Settings.XPKI_ENVS)
        var BASE_URL: String = "https://$XPKI_DOMAIN/"

        /** The helper for work on kept certificates, whoever's tokens made them. */
        @JvmField
        val DEFAULT_INSTANCE = XpkiCertificateHelper()
    }
}
