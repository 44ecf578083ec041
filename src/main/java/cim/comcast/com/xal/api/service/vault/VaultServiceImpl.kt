package cim.comcast.com.xal.api.service.vault

import android.cim.comcast.com.comcastmobilevault.Vault
import android.cim.comcast.com.comcastmobilevault.core.exception.CorruptedKeyException
import android.content.Context
import android.util.Log
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.model.CredentialStatus
import cim.comcast.com.xal.api.model.dto.AuthenticatorIdStateDto
import cim.comcast.com.xal.api.model.dto.DeleteCredentialDto
import cim.comcast.com.xal.api.model.dto.OtpDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.model.GsonObject
import cim.comcast.com.xal.core.model.otp.OTPEntity
import cim.comcast.com.xal.core.model.otp.DalnenexOTPEntity
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.delete.AuthenticatorIdDeleteController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.AuthenticatorIdStatusController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.statusonly.AuthenticatorIdStatusOnlyController
import cim.comcast.com.xal.core.persistence.SharedPreferencesManager
import cim.comcast.com.xal.core.util.TextUtil
import cim.comcast.com.xal.core.util.XpkiCertificateHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class VaultServiceImpl(val appId: String, val context: Context) : VaultService {

    companion object {
        val TOTP_ENTITIES_VAULT_GROUP = "xal.totpEntitiesVaultGroup"
        val CRED_CUSTGUID_VAULT_GROUP = "xal.credCustguidVaultGroup"
        val SHARED_SECRET_VAULT_GROUP = "xal.sharedSecretVaultGroup"

        val TEMPORARY_ENTITIES_VAULT_GROUP = "xal.temporarySecretVaultGroup"
    }

    /**
     * Injection runs before any method can touch the lateinit fields.
     */
    init {
        XALProvider.getInjectionComponent().inject(this@VaultServiceImpl)
    }

    @Inject
    lateinit var vault: Vault

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val TAG: String = VaultServiceImpl::class.java.canonicalName

    /**
     * Returns null both when the stored bytes are missing and when the key cannot be read. In
     * either case, every entry for this id is cleared across the three groups.
     */
    suspend override fun getCredentialFromVault(authenticatorId: String): DalnenexOTPEntity? {
        try {
            val entityData = vault.read(TOTP_ENTITIES_VAULT_GROUP, authenticatorId)

            if (entityData == null) {
                CloudWatchAnalyticsUtil.logNonFatalError(
                    "For an existing Key on Vault <${authenticatorId}>, the retrieved bytes from Vault were null..."
                )
                // No custGuid is passed, so only the vault entries are cleared and no certificate
                // is removed.
                removeAccount(authenticatorId)
                return null
            } else {
                return GsonObject.fromJsonString<DalnenexOTPEntity>(entityData.toString(Charsets.UTF_8),
                    DalnenexOTPEntity::class.java)
            }
        } catch (e: CorruptedKeyException) {
            // This exception signals that the key is unusable, so the stored data cannot be
            // decrypted. The entries are purged rather than retried.
            CloudWatchAnalyticsUtil.logNonFatalError(
                "Non existing Key on Vault <${authenticatorId}>, possible re-install with allowBackup='true' on Manifest... deleting corrupted data",
                e
            )
            removeAccount(authenticatorId)
        }
        return null
    }

    override suspend fun getCredentialState(
        jwtIdToken: String,
        accessToken: String,
        authenticatorId: String,
        loginInfo: LoginInfo,
    ): AuthenticatorIdStateDto? = withContext(Dispatchers.IO) {
        return@withContext workBlock(authenticatorId, loginInfo, accessToken, jwtIdToken)
    }

    override suspend fun getCredentialList(): List<Pair<String, CredentialStatus>> =
        withContext(Dispatchers.IO) {
            return@withContext workBlock()
        }

    override suspend fun getCredentialStatusOnlyList(): List<Pair<String, CredentialStatus>> =
        withContext(Dispatchers.IO) {
            return@withContext workBlock()
        }

    override suspend fun getLocalCredentialList(): Map<String, CredentialStatus> = withContext(Dispatchers.IO) {
        return@withContext getCredentialsFromVault()
    }

    /**
     * Every readable stored id maps to a "RETRY" status. An id is added only if the second read
     * returns an entity. Ids whose data is missing or unreadable are purged by
     * getCredentialFromVault and left out of the map.
     */
    private suspend fun getCredentialsFromVault(): Map<String, CredentialStatus> {
        val temp: MutableMap<String, CredentialStatus> = mutableMapOf<String, CredentialStatus>()
        val credentialList = vault.getAllKeys(TOTP_ENTITIES_VAULT_GROUP)
        for (authenticatorId in credentialList) {
            getCredentialFromVault(authenticatorId).run {
                val entity = this
                val alias = entity?.alias.toString()
                val location = entity?.issuer.toString()
                val firstName = entity?.firstName.toString()
                val lastName = entity?.lastName.toString()
                val custguid = entity?.custguid.toString()
                getCredentialFromVault(authenticatorId)?.run {
                    temp[authenticatorId] = CredentialStatus(AuthenticatorIdStateType("RETRY"),
                        location, alias, firstName, lastName, custguid)
                }
            }
        }
        return temp
    }

    /**
     * Compares userId, ignoring case, with every custguid stored in the index group. Each listed
     * key is expected to hold bytes, since a null read throws.
     */
    override fun isUserAlreadyAdded(userId: String): Boolean {
        for (key in vault.getAllKeys(CRED_CUSTGUID_VAULT_GROUP)) {
            val foundKey: ByteArray = vault.read(CRED_CUSTGUID_VAULT_GROUP, key)!!
            val ret = String(foundKey, Charsets.UTF_8)
            if (TextUtil.notNullAndEqualsIgnoreCase(userId, ret)) {
                return true
            }
        }
        return false
    }

    /**
     * A null entity writes nothing. The entry is keyed by uuid, so reads must pass that same
     * value.
     */
    override fun saveEntityTermporaryState(entity: DalnenexOTPEntity?) {
        val entityJson = entity?.toJsonString()?.toByteArray(Charsets.UTF_8)
        entityJson?.let {
            vault.write(entityJson, TEMPORARY_ENTITIES_VAULT_GROUP, entity!!.uuid)
        }
    }

    override fun getEntityTermporaryState(custGuid: String) = vault.read(TEMPORARY_ENTITIES_VAULT_GROUP,
        custGuid)?.toString(Charsets.UTF_8)?.let { json ->
        GsonObject.fromJsonString<DalnenexOTPEntity>(json, DalnenexOTPEntity::class.java)
    }

    /**
     * Drops every temporary entry at once, not just a single one.
     */
    override fun removeEntityTermporaryState() = vault.clearGroupAlias(TEMPORARY_ENTITIES_VAULT_GROUP)

    /**
     * Nothing is written unless both values are present.
     */
    override fun saveSharedSecret(custGuid: String?, authenticatorSecret: String?) {
        if (custGuid != null && authenticatorSecret != null) {
            vault.write(authenticatorSecret?.toByteArray(Charsets.UTF_8), SHARED_SECRET_VAULT_GROUP,
                custGuid)
        }
    }

    override fun getSharedSecret(custGuid: String): String? {
        return vault.read(SHARED_SECRET_VAULT_GROUP, custGuid)?.toString(Charsets.UTF_8)
    }

    /**
     * The entity must be non-null. It is stored as JSON under its uuid, which later serves as the
     * authenticatorId.
     */
    override fun addNewAccount(entity: OTPEntity?) {

        System.nanoTime()
        vault.write(entity?.toJsonString()!!.toByteArray(Charsets.UTF_8), TOTP_ENTITIES_VAULT_GROUP,
            entity.uuid)
        Log.e("",
            "" + vault.read(TOTP_ENTITIES_VAULT_GROUP, entity.custguid))

        System.nanoTime()
        Timber.d(TAG, "TIME_MEASUREMENT",
            "@OTPUtil.addNewAccountToSortedList.write took \" + elapsedTime + \" nanoseconds <\" + elapsedTime.toDouble() / 1000000000 + \" seconds>",
        )
        // Only entities with source 1 are indexed by custguid. Others are never found by
        // isUserAlreadyAdded.
        if (entity.source == 1) {
            vault.write(entity.custguid.toByteArray(Charsets.UTF_8), CRED_CUSTGUID_VAULT_GROUP,
                entity.uuid)
        }
    }

    override suspend fun getSharedSecretJson(authenticatorId: String): String? = withContext(Dispatchers.IO) {
        return@withContext vault.read(SHARED_SECRET_VAULT_GROUP,
            authenticatorId)?.toString(Charsets.UTF_8)
    }

    /**
     * Returns null when no credential is stored or it cannot be read.
     */
    override suspend fun getOTP(authenticatorId: String): OtpDto? = withContext(Dispatchers.IO) {
        return@withContext getCredentialFromVault(authenticatorId)?.getOTP(context, 0)
    }

    override suspend fun removeAccount(
        jwtIdToken: String,
        accessToken: String,
        authenticatorId: String,
        loginInfo: LoginInfo,
    ): DeleteCredentialDto? = withContext(Dispatchers.IO) {
        return@withContext workBlock(loginInfo, accessToken, jwtIdToken, authenticatorId)
    }

    /**
     * The certificate is removed first, and only when custGuid is given. A failed removal is
     * logged but does not stop the vault entries from being cleared.
     */
    private suspend fun removeAccount(
        authenticatorId: String,
        custGuid: String? = null,
    ): Unit = withContext(Dispatchers.IO) {

        custGuid?.let {
            if (!XpkiCertificateHelper.DEFAULT_INSTANCE.removeCert(it)) {
                CloudWatchAnalyticsUtil.logXpkiFailedToRemoveCRT(it)
            }
        }

        // All three groups are keyed by the same authenticatorId, so one id clears the credential,
        // its custguid index and its secret.
        vault.clearKey(TOTP_ENTITIES_VAULT_GROUP, authenticatorId)
        vault.clearKey(CRED_CUSTGUID_VAULT_GROUP, authenticatorId)
        vault.clearKey(SHARED_SECRET_VAULT_GROUP, authenticatorId)
    }

    @Inject
    lateinit var authenticatorIdDeleteController: AuthenticatorIdDeleteController

    @Inject
    lateinit var authenticatorIdStatusController: AuthenticatorIdStatusController

    @Inject
    lateinit var authenticatorIdStatusOnlyController: AuthenticatorIdStatusOnlyController

}
