/*
 * Keeps one-time-password credentials in a key-value vault, split into groups for credential
 * entities, customer guids, shared secrets and temporary entities, and reconciles them with remote
 * authenticator-id status and delete services. Reads decode UTF-8 JSON into entity objects, and an
 * entry that cannot be read is purged on the spot from the entity, customer-guid and shared-secret
 * groups. The list methods first build a map from the vault with every status set to RETRY. For
 * ids in the current token model environment they then ask the server and overwrite, drop or purge
 * each entry. Status and delete calls first store an access token chosen by login type, then map
 * the server's response code to an analytics event and a result object.
 */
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
import cim.comcast.com.xal.api.util.XerxesLoginManager
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.status.model.response.AuthenticatorIdStatusResponse

/**
 * Dependencies are field-injected from the provider's component in the init block, so the lateinit
 * fields declared further down are set during construction and are ready before any method runs.
 */
class VaultServiceImpl(val appId: String, val context: Context) : VaultService {

    /**
     * Group names partition the vault. Credential entities are keyed by authenticator id, the
     * value being the entity's UUID at write time. Customer guids are keyed the same way.
     * Temporary entities are keyed by custguid. Shared secrets are written by custguid but read
     * and cleared by whatever key the caller passes.
     */
    companion object {
        val TOTP_ENTITIES_VAULT_GROUP = "xal.totpEntitiesVaultGroup"
        val CRED_CUSTGUID_VAULT_GROUP = "xal.credCustguidVaultGroup"
        val SHARED_SECRET_VAULT_GROUP = "xal.sharedSecretVaultGroup"

        val TEMPORARY_ENTITIES_VAULT_GROUP = "xal.temporarySecretVaultGroup"
    }

    /**
     * Runs before the property initialisers that follow it, and it must run before any method
     * touches vault, sharedPreferencesManager or the controllers.
     */
    init {
        XALProvider.injectionComponent.inject(this@VaultServiceImpl)
    }

    @Inject
    lateinit var vault: Vault

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val TAG: String = VaultServiceImpl::class.java.canonicalName

    /**
     * Returns the decoded entity, or null when the stored bytes are null or the key is corrupted;
     * in both failure cases the id's local data is removed, so a later call finds no key.
     */
    suspend override fun getCredentialFromVault(authenticatorId: String): DalnenexOTPEntity? {
        try {
            // Throws CorruptedKeyException when the stored key material cannot be used; the catch
            // below handles it.
            val entityData = vault.read(TOTP_ENTITIES_VAULT_GROUP, authenticatorId)

            if (entityData == null) {
                CloudWatchAnalyticsUtil.logNonFatalError(
                    "For an existing Key on Vault <${authenticatorId}>, the retrieved bytes from Vault were null..."
                )
                // Resolves to the private two-argument overload with custGuid left null, so no
                // certificate is removed and only the three vault groups are cleared.
                removeAccount(authenticatorId)
                return null
            } else {
                // The bytes are the UTF-8 JSON written by addNewAccount.
                return GsonObject.fromJsonString<DalnenexOTPEntity>(entityData.toString(Charsets.UTF_8),
                    DalnenexOTPEntity::class.java)
            }
        } catch (e: CorruptedKeyException) {
            // A corrupted key is logged as non-fatal and the entry purged instead of rethrown, so
            // a single bad entry does not break listing the rest.
            CloudWatchAnalyticsUtil.logNonFatalError(
                "Non existing Key on Vault <${authenticatorId}>, possible re-install with allowBackup='true' on Manifest... deleting corrupted data",
                e
            )
            removeAccount(authenticatorId)
        }
        return null
    }

    /**
     * Moves the whole state check onto the IO dispatcher; the argument order differs from the
     * private fetchCredentialState it delegates to.
     */
    override suspend fun getCredentialState(
        jwtIdToken: String,
        accessToken: String,
        authenticatorId: String,
        loginInfo: LoginInfo,
    ): AuthenticatorIdStateDto = withContext(Dispatchers.IO) {
        // Always yields a result object; failures are encoded in its state type and code, not
        // thrown.
        return@withContext fetchCredentialState(authenticatorId, loginInfo, accessToken, jwtIdToken)
    }

    /**
     * Full status refresh through the status controller, which takes both the authenticator id and
     * the customer guid.
     */
    override suspend fun getCredentialList(): List<Pair<String, CredentialStatus>> =
        withContext(Dispatchers.IO) {
            return@withContext fetchCredentialList()
        }

    /**
     * Status refresh through the status-only controller, which is given just the authenticator id.
     */
    override suspend fun getCredentialStatusOnlyList(): List<Pair<String, CredentialStatus>> =
        withContext(Dispatchers.IO) {
            return@withContext fetchCredentialStatusOnlyList()
        }

    /**
     * Local view only: every credential that still reads cleanly, each marked RETRY, with no
     * network call.
     */
    override suspend fun getLocalCredentialList(): Map<String, CredentialStatus> = withContext(Dispatchers.IO) {
        return@withContext getCredentialsFromVault()
    }

    /**
     * Builds authenticatorId to CredentialStatus for every key in the entity group. An entry whose
     * read fails is purged by getCredentialFromVault and left out of the map.
     */
    private suspend fun getCredentialsFromVault(): MutableMap<String, CredentialStatus> {
        val temp: MutableMap<String, CredentialStatus> = mutableMapOf<String, CredentialStatus>()
        // Each key here is an authenticator id, as written by addNewAccount.
        val credentialList = vault.getAllKeys(TOTP_ENTITIES_VAULT_GROUP)
        for (authenticatorId in credentialList) {
            // The entity is read once for its fields and again below; the map entry is made only
            // when the second read is non-null.
            getCredentialFromVault(authenticatorId).run {
                val entity = this
                // When a field is null, toString() turns it into the text "null" rather than an
                // empty value.
                val alias = entity?.alias.toString()
                val location = entity?.issuer.toString()
                val firstName = entity?.firstName.toString()
                val lastName = entity?.lastName.toString()
                val custguid = entity?.custguid.toString()
                getCredentialFromVault(authenticatorId)?.run {
                    // Every local entry starts as RETRY, and the fetch methods overwrite it once
                    // the server has answered. For example, with no network and a non-404 failure,
                    // the entry stays RETRY.
                    temp[authenticatorId] = CredentialStatus(AuthenticatorIdStateType("RETRY"),
                        location, alias, firstName, lastName, custguid)
                }
            }
        }
        return temp
    }

    /**
     * Ids come straight from the entity group's key set, with no read or validity check.
     */
    override fun getAuthenticatorIds(): List<String> = vault.getAllKeys(TOTP_ENTITIES_VAULT_GROUP)

    /**
     * Scans every stored customer guid and returns true on the first case-insensitive match with
     * userId; with an empty group it returns false.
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
     * A null entity writes nothing. The entry is keyed by the entity's custguid, the key that
     * getEntityTermporaryState reads.
     */
    override fun saveEntityTermporaryState(entity: DalnenexOTPEntity?) {
        // A null entity yields null here, and the let block below is skipped.
        val entityJson = entity?.toJsonString()?.toByteArray(Charsets.UTF_8)
        entityJson?.let {
            // The non-null assertion holds because entityJson is non-null only when entity is
            // non-null.
            vault.write(entityJson, TEMPORARY_ENTITIES_VAULT_GROUP, entity!!.custguid)
        }
    }

    /**
     * Returns null when nothing is stored under custGuid; otherwise it decodes the stored JSON.
     */
    override fun getEntityTermporaryState(custGuid: String) = vault.read(TEMPORARY_ENTITIES_VAULT_GROUP,
        custGuid)?.toString(Charsets.UTF_8)?.let { json ->
        GsonObject.fromJsonString<DalnenexOTPEntity>(json, DalnenexOTPEntity::class.java)
    }

    /**
     * Clears the whole temporary group, not one customer's entry.
     */
    override fun removeEntityTermporaryState() = vault.clearGroupAlias(TEMPORARY_ENTITIES_VAULT_GROUP)

    /**
     * Writes only when both values are non-null; otherwise it is a silent no-op.
     */
    override fun saveSharedSecret(custGuid: String?, authenticatorSecret: String?) {
        if (custGuid != null && authenticatorSecret != null) {
            vault.write(authenticatorSecret.toByteArray(Charsets.UTF_8), SHARED_SECRET_VAULT_GROUP,
                custGuid)
        }
    }

    override fun getSharedSecret(custGuid: String): String? {
        return vault.read(SHARED_SECRET_VAULT_GROUP, custGuid)?.toString(Charsets.UTF_8)
    }

    /**
     * A null entity throws at the non-null assertion before anything is written.
     */
    override fun addNewAccount(entity: OTPEntity?) {

        val startTime = System.nanoTime()
        // The entity JSON is stored under its uuid, so that uuid becomes the authenticator id used
        // by every other lookup.
        vault.write(entity?.toJsonString()!!.toByteArray(Charsets.UTF_8), TOTP_ENTITIES_VAULT_GROUP,
            entity.uuid)
        Log.e("",
            "" + vault.read(TOTP_ENTITIES_VAULT_GROUP, entity.custguid))

        // The elapsed time is logged in nanoseconds and as seconds. For example, 2,500,000 ns is
        // divided by 1,000,000,000, giving 0.0025 s.
        val elapsedTime = System.nanoTime() - startTime
        Timber.tag(TAG).d(
            "TIME_MEASUREMENT @OTPUtil.addNewAccountToSortedList.write took " + elapsedTime + " nanoseconds <" + elapsedTime.toDouble() / 1000000000 + " seconds>"
        )
        // Only source 1 entities get a customer-guid entry, and that entry is what
        // isUserAlreadyAdded scans and what the server delete path requires.
        if (entity.source == 1) {
            vault.write(entity.custguid.toByteArray(Charsets.UTF_8), CRED_CUSTGUID_VAULT_GROUP,
                entity.uuid)
        }
    }

    /**
     * Reads the shared-secret group by authenticator id on the IO dispatcher; returns null when no
     * entry is under that key.
     */
    override suspend fun getSharedSecretJson(authenticatorId: String): String? = withContext(Dispatchers.IO) {
        return@withContext vault.read(SHARED_SECRET_VAULT_GROUP,
            authenticatorId)?.toString(Charsets.UTF_8)
    }

    override suspend fun getOTP(authenticatorId: String): OtpDto? = withContext(Dispatchers.IO) {
        // Null when the credential is missing or corrupted, in which case the read has already
        // purged it.
        return@withContext getCredentialFromVault(authenticatorId)?.getOTP(context, 0)
    }

    /**
     * This public overload delegates to the private overload whose first parameter is LoginInfo;
     * it is not a recursive call.
     */
    override suspend fun removeAccount(
        jwtIdToken: String,
        accessToken: String,
        authenticatorId: String,
        loginInfo: LoginInfo,
    ): DeleteCredentialDto = withContext(Dispatchers.IO) {
        // The argument order matches the private overload's parameters.
        return@withContext removeAccount(loginInfo, accessToken, jwtIdToken, authenticatorId)
    }

    /**
     * Local-only removal, which makes no server call.
     */
    private suspend fun removeAccount(
        authenticatorId: String,
        custGuid: String? = null,
    ): Unit = withContext(Dispatchers.IO) {

        // A certificate is removed only when a customer guid is supplied; a failed removal is
        // logged and does not stop the vault clears.
        custGuid?.let {
            if (!XpkiCertificateHelper.DEFAULT_INSTANCE.removeCert(it)) {
                CloudWatchAnalyticsUtil.logXpkiFailedToRemoveCRT(it)
            }
        }

        // Each clear is keyed by authenticator id, so only entries stored under that id are
        // removed.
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

    /**
     * Returns NOT_FOUND when the credential is absent or unreadable. Otherwise it stores the
     * access token, asks the server, and maps the response code to a state.
     */
    private suspend fun fetchCredentialState(
        authenticatorId: String,
        loginInfo: LoginInfo,
        accessToken: String,
        jwtIdToken: String
    ): AuthenticatorIdStateDto {
        // This default stays as the result when a 200 response has a body but no inner response
        // object, because the let block below is then skipped.
        var authenticatorIdStateDto = AuthenticatorIdStateDto(
            AuthenticatorIdStateType("RETRY"),
            authenticatorId,
            "A_XAL_CS_UE_1520",
            "Unknown Error."
        )

        // Check if the credential is present in vault
        if (!vault.hasKey(VaultServiceImpl.TOTP_ENTITIES_VAULT_GROUP, authenticatorId)) {
            // Credential doesn't exist in vault
            CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                "A_XAL_CS_CNF_1105",
                appId,
                "Get Credential Status",
                authenticatorId,
                null
            )
            // Reported before any token is saved or network call is made.
            return AuthenticatorIdStateDto(
                AuthenticatorIdStateType("NOT_FOUND"),
                authenticatorId,
                "A_XAL_CS_CNF_1105",
                "Credential not found in vault."
            )
        }

        // The login type's string form picks the token. CIMA uses the access token as given;
        // XERXES takes the second element of the pair returned by processToken. Any other value
        // keeps whatever token loginInfo already holds.
        if (loginInfo.toString() == "CIMA") {
            loginInfo.accessToken = accessToken
        } else if (loginInfo.toString() == "XERXES") {
            loginInfo.accessToken = XerxesLoginManager.processToken(jwtIdToken, accessToken).second
        }
        // Save access token in shared preferences
        sharedPreferencesManager.saveAccessToken(
            loginInfo
        )
        // Fetches credential entry from vault
        val credential = getCredentialFromVault(authenticatorId) ?: return AuthenticatorIdStateDto(
            AuthenticatorIdStateType("NOT_FOUND"),
            authenticatorId,
            "A_XAL_CS_CNF_1105",
            "Credential not found in vault."
        )
        // An unreadable entry has been purged by the read above and is reported as not found.
        val customerGuid = credential.custguid


        // Make call to Authenticator Id Status Service CMFA API
        val event = withContext(Dispatchers.IO) {
            // The status lookup is keyed by authenticatorId, authorised for the credential's
            // customer guid, and runs on the IO dispatcher.
            AuthenticatorIdStatusFetch(this@VaultServiceImpl, authenticatorId, customerGuid).fetch()
        }

        // Code 10001 is handled as a lost connection. Every code other than 200 yields RETRY, and
        // none of them removes local data.
        when (event.code) {
            200 -> {
                // A 200 with a null body is reported as RETRY with the JSON-nil code.
                if (event.responseObject == null) {
                    // Invalid JSON response
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CS_JRN_1101",
                        appId,
                        "Get Credential Status",
                        authenticatorId,
                        null
                    )
                    authenticatorIdStateDto = AuthenticatorIdStateDto(
                        AuthenticatorIdStateType("RETRY"),
                        authenticatorId,
                        "A_XAL_CS_JRN_1101",
                        "JSON response nil."
                    )
                } else {
                    // The server's status string lives in the nested response object.
                    val authenticatorIdStatusResponse: AuthenticatorIdStatusResponse? =
                        event.responseObject?.responseObj
                    // Status mapping: "Inactive" purges the credential locally, "Active" keeps it,
                    // and any other string, such as "Suspended", is reported as Locked.
                    authenticatorIdStatusResponse?.let { authenticatorIdStatus ->
                        when (authenticatorIdStatus.authenticatorIdStatus) {
                            "Inactive" -> {
                                // Passing the customer guid also removes the credential's
                                // certificate, then clears the three vault groups.
                                removeAccount(authenticatorId, customerGuid)

                                // Success
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                    "A_XAL_CS_1200",
                                    appId,
                                    "Get Credential Status",
                                    authenticatorId,
                                    null
                                )
                                authenticatorIdStateDto = AuthenticatorIdStateDto(
                                    AuthenticatorIdStateType("Inactive"),
                                    authenticatorId,
                                    "A_XAL_CS_1200",
                                    "Success."
                                )
                            }
                            "Active" -> {
                                // Success
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                    "A_XAL_CS_1200",
                                    appId,
                                    "Get Credential Status",
                                    authenticatorId,
                                    null
                                )
                                authenticatorIdStateDto = AuthenticatorIdStateDto(
                                    AuthenticatorIdStateType("Active"),
                                    authenticatorId,
                                    "A_XAL_CS_1200",
                                    "Success."
                                )
                            }
                            else -> {
                                // Success
                                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                                    "A_XAL_CS_1200",
                                    appId,
                                    "Get Credential Status",
                                    authenticatorId,
                                    null
                                )
                                // The catch-all means an unexpected non-null status string is
                                // still logged as success.
                                authenticatorIdStateDto = AuthenticatorIdStateDto(
                                    AuthenticatorIdStateType("Locked"),
                                    authenticatorId,
                                    "A_XAL_CS_1200",
                                    "Success."
                                )
                            }
                        }
                    }
                }
            }

            // No internet: nothing is deleted locally, and the caller is told to retry.
            10001 -> {
                // No internet connection
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_1104",
                    appId,
                    "Get Credential Status",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_1104",
                    "Not connected to internet."
                )
            }

            400 -> {
                // Bad request
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_CS_BR_1400",
                    appId,
                    "Get Credential Status",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_CS_BR_1400",
                    "Bad Request."
                )
            }

            // Unlike the status-list methods, a 404 here only reports RETRY and keeps the local
            // credential.
            404 -> {
                // User doesn't exist
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_CS_NF_1404",
                    appId,
                    "User doesn't exist",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_CS_NF_1404",
                    "User doesn't exist."
                )
            }

            502 -> {
                // Bad Gateway
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_CS_BGW_1502",
                    appId,
                    "Get Credential Status",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_CS_BGW_1502",
                    "Bad Gateway."
                )
            }

            503 -> {
                // Service Not Available
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_CS_SNA_1503",
                    appId,
                    "Get Credential Status",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_CS_SNA_1503",
                    "Service not available."
                )
            }

            // Server errors map to RETRY so the caller can poll again later.
            500 -> {
                // Internal server error
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_CS_SE_1500",
                    appId,
                    "Get Credential Status",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_CS_SE_1500",
                    "Server error."
                )
            }

            // 520 and the else branch produce identical results; both use the same code as the
            // initial default.
            520 -> {
                // Unknown error
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_CS_UE_1520",
                    appId,
                    "Get Credential Status",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_CS_UE_1520",
                    "Unknown Error."
                )
            }

            else -> {
                // Unknown error
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_CS_UE_1520",
                    appId,
                    "Get Credential Status",
                    authenticatorId,
                    null
                )
                authenticatorIdStateDto = AuthenticatorIdStateDto(
                    AuthenticatorIdStateType("RETRY"),
                    authenticatorId,
                    "A_XAL_CS_UE_1520",
                    "Unknown Error."
                )
            }
        }
        // Holds the state set by the branch that ran, or the default when a 200 carried no inner
        // response.
        return authenticatorIdStateDto
    }

    /**
     * Starts from the local map, then refreshes each entry in place. Inactive and 404 entries are
     * purged from the vault and dropped from the result. Other failures keep the entry at RETRY.
     */
    private suspend fun fetchCredentialList(): List<Pair<String, CredentialStatus>> {
        val credentialMap: MutableMap<String, CredentialStatus> = getCredentialsFromVault()
        // Entries are removed through the iterator, which keeps iteration valid while the map
        // shrinks; removing through the map directly would break it.
        val iterator: MutableIterator<String> = credentialMap.keys.iterator()
        while (iterator.hasNext()) {
            val authenticatorId = iterator.next()
            // Ids outside the current token model environment prefix are marked Active without a
            // server call. For example, if the prefix is P, an id starting with P is checked and
            // any other id is Active.
            if (!authenticatorId.startsWith(XALProvider.Settings.getCurrentEnv("tokenModelEnvs"))) {
                // Setting a status changes a value, not a key, so the iteration stays valid.
                credentialMap[authenticatorId]?.status = AuthenticatorIdStateType("Active")
                continue
            }
            val statusEvent =
                withContext(Dispatchers.IO) {
                    // The non-null assertion holds because the key comes from this map's own key
                    // set.
                    authenticatorIdStatusController.getAuthenticatorIdstatus(
                        authenticatorId, credentialMap[authenticatorId]!!.custGuid,
                    )
                }
            if (statusEvent.successful) {
                val statusState =
                    statusEvent.responseObject?.responseObj?.authenticatorIdStatus
                // A null or empty status from a successful call becomes RETRY.
                val authIdState =
                    if (statusState.isNullOrEmpty()) {
                        "RETRY"
                    } else {
                        statusState
                    }
                // An Inactive credential is purged locally, certificate included, and removed from
                // the returned list.
                if ("Inactive" == authIdState) {
                    removeAccount(authenticatorId, credentialMap[authenticatorId]?.custGuid)
                    iterator.remove()
                } else {
                    credentialMap[authenticatorId]?.status = AuthenticatorIdStateType(authIdState)
                }
            } else if (statusEvent.code == 404) {
                // A 404 is treated as the server no longer knowing the credential, so it is purged
                // the same way as Inactive.
                removeAccount(authenticatorId, credentialMap[authenticatorId]?.custGuid)
                iterator.remove()
            }
        }
        // The list order follows the map's iteration order.
        return credentialMap.toList()
    }

    /**
     * The same reconciliation as fetchCredentialList, but the response object carries the status
     * directly rather than through a nested response field.
     */
    private suspend fun fetchCredentialStatusOnlyList(): List<Pair<String, CredentialStatus>> {
        val dalnenexOTPEntityMap = this.getCredentialsFromVault()
        val iterator = dalnenexOTPEntityMap.keys.iterator()
        while (iterator.hasNext()) {
             val field = iterator.next()
            // Only credentials of the current token model environment are checked against the server
            if (field.startsWith(XALProvider.Settings.getCurrentEnv("tokenModelEnvs"))) {
                // fetchAuthenticatorIdStatus does not switch dispatcher itself, which is why this
                // call is wrapped here.
                val licenseResponseCode = withContext(Dispatchers.IO) {
                    fetchAuthenticatorIdStatus(field)
                }
                if (licenseResponseCode.successful) {
                    // A null or empty status is replaced by RETRY, as in fetchCredentialList.
                    var response = licenseResponseCode.responseObject?.authenticatorIdStatus
                    if (response.isNullOrEmpty()) {
                        response = "RETRY"
                    }
                    // Inactive purges the credential locally and drops it from the result; any
                    // other status is stored as given.
                    if (response == "Inactive") {
                        removeAccount(field, dalnenexOTPEntityMap[field]?.custGuid)
                        iterator.remove()
                    } else {
                        dalnenexOTPEntityMap[field]?.status = AuthenticatorIdStateType(response)
                    }
                } else if (licenseResponseCode.code == 404) {
                    // A 404 purges the credential and drops it, including its certificate.
                    removeAccount(field, dalnenexOTPEntityMap[field]?.custGuid)
                    iterator.remove()
                }
            } else {
                // Credentials from another environment are not queried and are shown as Active.
                dalnenexOTPEntityMap[field]?.status = AuthenticatorIdStateType("Active")
            }
        }
        // Entries that neither succeeded nor returned 404 keep RETRY from the local map.
        return dalnenexOTPEntityMap.toList()
    }

    /**
     * Reads the status of [authenticatorId] without switching dispatcher.
     */
    private suspend fun fetchAuthenticatorIdStatus(authenticatorId: String) =
        authenticatorIdStatusOnlyController.getAuthenticatorIdStatusOnly(
            authenticatorId
        )

    /**
     * Server-side delete. The token is stored first, then only a readable credential with source 1
     * is sent to the delete service. Local data is removed on 200 and on 404 only.
     */
    private suspend fun removeAccount(
        loginType: LoginInfo,
        accessToken: String,
        jwtIdToken: String,
        authenticatorId: String
    ): DeleteCredentialDto {
        // The token choice by login type is the same as in fetchCredentialState.
        if (loginType.toString() == "CIMA") {
            loginType.accessToken = accessToken
        } else if (loginType.toString() == "XERXES") {
            loginType.accessToken = XerxesLoginManager.processToken(jwtIdToken, accessToken).second
        }
        sharedPreferencesManager.saveAccessToken(loginType)
        val dalnenexOpt = getCredentialFromVault(authenticatorId)
        // A missing, corrupted or non-source-1 credential returns the vault read failure code,
        // with no server call and no further local deletion. A corrupted one, though, was already
        // purged by the read.
        if (dalnenexOpt == null || dalnenexOpt.source != 1) {
            CloudWatchAnalyticsUtil.logTrackingEventOperationsCmv(
                "A_XAL_DC_SS_CMV_RD_5001",
                this.appId, "Delete Credential CMV", null, null
            )
            return DeleteCredentialDto(
                "A_XAL_DC_SS_CMV_RD_5001",
                "Comcast mobile vault read failure.",
                authenticatorId
            )
        }
        // The delete request sends the credential's customer guid alongside its id.
        when (withContext(Dispatchers.IO) {
            authenticatorIdDeleteController.postAuthenticatorIdDelete(
                authenticatorId,
                dalnenexOpt.custguid
            )
        }.code) {
            200 -> {
                // Local removal happens only after the server confirms the delete, so a failed
                // call leaves the credential usable.
                removeAccount(authenticatorId, dalnenexOpt.custguid)

                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_DAID_0000",
                    this.appId, "delete authenticator id", authenticatorId, null
                )
                return DeleteCredentialDto("A_XAL_DAID_0000", "Success", authenticatorId)
            }

            500 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_DAID_SE_1500",
                    this.appId, "delete authenticator id", authenticatorId, null
                )
                return DeleteCredentialDto(
                    "A_XAL_DAID_SE_1500",
                    "Internal Server Error",
                    authenticatorId
                )
            }

            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_1104",
                    this.appId, "delete authenticator id", authenticatorId, null
                )
                return DeleteCredentialDto(
                    "A_XAL_1104",
                    "Not connected to internet",
                    authenticatorId
                )
            }

            400 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_DAID_BR_1400",
                    this.appId, "delete authenticator id", authenticatorId, null
                )
                return DeleteCredentialDto("A_XAL_DAID_BR_1400", "Bad Request", authenticatorId)
            }

            401 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_DAID_UA_1401",
                    this.appId, "delete authenticator id", authenticatorId, null
                )
                return DeleteCredentialDto("A_XAL_DAID_UA_1401", "UnAuthorized", authenticatorId)
            }

            403 -> {
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_DAID_FB_1403",
                    this.appId, "delete authenticator id", authenticatorId, null
                )
                return DeleteCredentialDto("A_XAL_DAID_FB_1403", "Forbidden", authenticatorId)
            }

            404 -> {
                // The server no longer has the id, so the local copy is removed as well, with a
                // not-found code instead of success.
                removeAccount(authenticatorId, dalnenexOpt.custguid)

                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_DAID_NF_1404",
                    this.appId, "delete authenticator id", authenticatorId, null
                )
                return DeleteCredentialDto(
                    "A_XAL_DAID_NF_1404",
                    "AuthenticatorId\u00a0not found",
                    authenticatorId
                )
            }

            else -> {
                // This branch logs a null authenticator id, although the returned result still
                // carries it.
                CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                    "A_XAL_DAID_UE_1520",
                    this.appId, "delete authenticator id", null, null
                )
                // Codes not listed above, including 502 and 503, end here and keep local data.
                return DeleteCredentialDto(
                    "A_XAL_DAID_UE_1520",
                    "Unknown Error",
                    authenticatorId
                )
            }
        }
    }
}
