package android.cim.comcast.com.comcastmobilevault.impl

import android.cim.comcast.com.comcastmobilevault.Vault
import android.cim.comcast.com.comcastmobilevault.core.cipher.VaultCipher
import android.cim.comcast.com.comcastmobilevault.core.exception.CorruptedKeyException
import android.cim.comcast.com.comcastmobilevault.core.storage.InternalStorageManager
import android.cim.comcast.com.comcastmobilevault.core.storage.KeyStoreManager
import android.cim.comcast.com.comcastmobilevault.core.storage.SharedPreferencesManager
import android.content.Context
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyPair
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Joins a group alias and a round into that round's alias, e.g. "photos" and a round give
 * "photos.<round>".
 */
private const val DOT = "."
private const val DATA_GROUP_ALIASES_KEY = "dataGroupAliasesKey"
/**
 * Serves both as the metadata preferences file name and, while enforceSingleSymmetricKeyPair is
 * set, as the one key pair alias shared by every group.
 */
const val DEFAULT_PREFS_AND_KEY_NAME = "android.cim.comcast.com.comcastmobilevault"

/**
 * Stores each value under its group alias as Base64 of the output of every encryption round. All
 * public methods are synchronized on this instance, so reads and writes never interleave with the
 * alias bookkeeping.
 */
internal class VaultImpl(private val context: Context) : Vault {

    //region Variables, Properties, Constants

    // Enforce single symmetric key pair generation instead of one per data group alias
    private val enforceSingleSymmetricKeyPair = true

    // Encryption Rounds.
    // Write will always encrypt from n to n+x
    // Read will always decrypt from n+x to n
    private val encryptionRounds = arrayOf("r6Ln3nFVKZTzets2", "esuEriJuzzFGKm0r")

    // Shared Preferences manager to store meta data (size: small)
    private val sharedPreferencesManager = SharedPreferencesManager(context, DEFAULT_PREFS_AND_KEY_NAME)

    // Internal storage manager to store the encrypted AES key material
    private val internalStorageManager = InternalStorageManager(context)

    // Key Store manager to create and load asymmetric key pairs
    private val keyStoreManager = KeyStoreManager(context)
    //endregion

    //region Overrides
    override suspend fun preWarmRSAKey(groupAlias: String) {

        // Runs on the IO dispatcher so that key pair creation stays off the caller's thread.
        // Failures are only logged, because write and read call getOrCreate themselves.
        withContext(Dispatchers.IO) {

            try {

                // Under the lock of write and read, so that a write can't make a second pair alongside.
                synchronized(this@VaultImpl) { keyStoreManager.getOrCreateKeyPairFromKeyStore(getFinalGroupAlias(groupAlias)) }

            } catch (e: Exception) {

                // Silent catch for non-vital operation
                Log.w("ComcastMobileVault", "Silent fail on non-vital operation preWarmRSAKey", e)

            }

        }

    }

    @Synchronized
    @Throws(IllegalArgumentException::class)
    override fun write(data: ByteArray, groupAlias: String, key: String) {

        // Empty data is rejected, so a stored value always has at least one byte to encrypt.
        if (data.isEmpty()) {

            throw IllegalArgumentException("An empty data ByteArray was requested to be stored under the groupAlias '$groupAlias', no empty or null values are allowed when requesting to store data in the Vault")

        }

        // Apply all rounds of obfuscating symmetric encryption. During the very first time
        // on a given device & app bundle, the private key alias will not be found in the Android
        // Key Store so it will create a fresh one. Afterwards, the prior key pair shall be served by it.
        var encryptedData = data
        // Each round has its own wrapped AES material file named by its round alias, and the
        // output of one round feeds the next. Read must undo the rounds in reverse order.
        encryptionRounds.forEach { round ->

            try {

                encryptedData = performEncryptionRound(
                    data = encryptedData,
                    groupAlias = "$groupAlias$DOT$round"
                )

            } catch (e: NullPointerException) {

                // If we encounter an "invalid null input"
                if (e.message == "invalid null input") {

                    /*
                    The key pair in the KeyStore is likely missing its certificate chain. In this case we'll
                    destroy the pair and start over. Note that we're not deleting the pref, asym files and
                    data groups aliases.
                     */

                    // Let's ensure we have no keys before assuming we are in a state of pair data loss and recovery.
                    val allKeys = getAllKeys(groupAlias)

                    // The pair is deleted only while the group holds no keys, so no stored value
                    // still depends on it. With enforcement on, getFinalGroupAlias names the
                    // shared pair, so the deletion also affects other groups.
                    if (allKeys.isEmpty()) {

                        Log.w("ComcastMobileVault", "Trying to recover from NullPointerException; possible key corruption (missing certificate chain)", e)
                        keyStoreManager.deleteKeyPairFromKeyStore(keyStoreAlias = getFinalGroupAlias(groupAlias))
                        // This retry gets a freshly created pair. Any existing AES file for this
                        // round can no longer be unwrapped, and performEncryptionRound replaces it
                        // because the group is empty.
                        encryptedData = performEncryptionRound(
                            data = encryptedData,
                            groupAlias = "$groupAlias$DOT$round"
                        )

                    } else {

                        // The group holds data, so the pair is kept and the failure is passed on.
                        throw e

                    }

                } else {

                    // If it's any other exception then we throw it.
                    throw e

                }

            }

        }

        // Time to save
        SharedPreferencesManager(context, groupAlias).put(key, Base64.encodeToString(encryptedData, Base64.DEFAULT))
        // Add this data group alias for future clear and clean up
        addDataGroupAliasIfNeeded(groupAlias = groupAlias)

    }

    @Synchronized
    @Throws(CorruptedKeyException::class)
    override fun read(groupAlias: String, key: String): ByteArray? {

        val sharedPreferencesManager = SharedPreferencesManager(context, groupAlias)
        val typedData = sharedPreferencesManager.getString(key)
        // A null string or an empty group both lead to a null return.
        val isMapEmpty = sharedPreferencesManager.allKeys.isEmpty()

        if (!isMapEmpty && typedData != null) {

            // Apply all rounds of obfuscating symmetric decryption (after decoding the Base64)
            var decryptedData = Base64.decode(typedData, Base64.DEFAULT)

            // Reversed, so the last round applied on write is the first removed.
            encryptionRounds.reversedArray().forEach { round ->

                try {

                    decryptedData = performDecryptionRound(
                        data = decryptedData,
                        groupAlias = "$groupAlias$DOT$round"
                    )

                } catch (e: IllegalBlockSizeException) {

                    // Falls back to a pair stored under the round alias itself, for material
                    // wrapped by a group-specific pair rather than the shared one.
                    try {

                        // Retry with the key pair specific to this round's group alias
                        decryptedData = performDecryptionRound(
                            data = decryptedData,
                            groupAlias = "$groupAlias$DOT$round",
                            overrideEnforce = false
                        )

                    } catch (e2: IllegalBlockSizeException) {

                        // We've failed recovery. Out of options.
                        throw CorruptedKeyException("Irrecoverable content when attempting to read the key '$key' from the group '$groupAlias'", cause = e2)

                    }

                }

            }

            return decryptedData

        }

        // Null means the key is absent. Decryption failures never reach this point.
        return null

    }

    @Synchronized
    override fun clearGroupAlias(groupAlias: String) {

        // Removes the group's values and metadata regardless of whether it still holds keys.
        removeDataGroupAlias(groupAlias = groupAlias)

    }

    @Synchronized
    override fun clearKey(groupAlias: String, key: String) {

        // To remove it from preferences
        SharedPreferencesManager(context, groupAlias).remove(key)
        // And we'll clean up what needs cleaning
        removeDataGroupAliasIfNeeded(groupAlias = groupAlias)

    }

    @Synchronized
    override fun clearVault() {

        // getAllAliases returns a copy, so removing aliases while iterating is allowed.
        getAllAliases().forEach { groupAlias ->

            clearGroupAlias(groupAlias = groupAlias)

        }
        // The metadata file is cleared last because getAllAliases reads the alias set from it.
        sharedPreferencesManager.clear()

    }

    @Synchronized
    override fun hasGroupAlias(groupAlias: String): Boolean {

        // A result of -1 means the alias is not in the set.
        return getDataGroupAliases().indexOf(groupAlias) > -1

    }

    @Synchronized
    override fun hasKey(groupAlias: String, key: String): Boolean {

        // Checks the group's preferences directly, not the alias metadata set.
        return SharedPreferencesManager(context, groupAlias)
            .getString(key) != null

    }

    @Synchronized
    override fun getAllAliases(): List<String> {

        return getDataGroupAliases().toList()

    }

    @Synchronized
    override fun getAllKeys(groupAlias: String): List<String> {

        return SharedPreferencesManager(context, groupAlias).allKeys
            .toMutableList()

    }
    //endregion

    //region Shared Preferences Data Group Aliases (meta data)
    private fun getDataGroupAliases(): Set<String> {

        return sharedPreferencesManager.getStringSet(DATA_GROUP_ALIASES_KEY)

    }

    private fun addDataGroupAliasIfNeeded(groupAlias: String) {

        val typedDataGroupAliasesSet = getDataGroupAliases()

        if (typedDataGroupAliasesSet.indexOf(groupAlias) == -1) {

            // `+` builds a new set, and the whole set is then stored again.
            sharedPreferencesManager.put(key = DATA_GROUP_ALIASES_KEY, values = typedDataGroupAliasesSet + groupAlias)

        }

    }

    private fun removeDataGroupAliasIfNeeded(groupAlias: String) {

        val typedMapForThisGroupAlias = SharedPreferencesManager(context, groupAlias)

        // If the Data Group Alias is empty
        if (typedMapForThisGroupAlias.allKeys.isEmpty()) {

            // Let's remove all traces of this data group alias
            removeDataGroupAlias(groupAlias = groupAlias)

        }

    }

    private fun removeDataGroupAlias(groupAlias: String) {

        // We'll remove it from the data group aliases list
        val typedDataGroupAliasesSet = getDataGroupAliases()
        sharedPreferencesManager.put(DATA_GROUP_ALIASES_KEY, typedDataGroupAliasesSet - groupAlias)
        // We'll also clear the shared preferences specifically for this group alias
        SharedPreferencesManager(context, groupAlias).clear()
        // We'll also clear the private internal storage: one AES material file per round
        encryptionRounds.forEach { round -> internalStorageManager.deleteFile(fileName = "$groupAlias$DOT$round") }

        // If we're using a group specific asymmetric key pair and certificate chain
        if (!enforceSingleSymmetricKeyPair) {

            // We'll remove the encryption key pair.
            keyStoreManager.deleteKeyPairFromKeyStore(keyStoreAlias = groupAlias)

        }

    }
    //endregion

    //region Symmetric En/De-cryption
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun performEncryptionRound(data: ByteArray, groupAlias: String): ByteArray {

        // Fetching the AES symmetric encryption material
        var rawAesComponent: ByteArray? =
            internalStorageManager.read(fileName = groupAlias) // aka secret key component
        // Getting the asymmetric key pair
        val keyPair: KeyPair = keyStoreManager.getOrCreateKeyPairFromKeyStore(
            keyStoreAlias = getFinalGroupAlias(
                groupAlias = groupAlias
            )
        )

        // Wraps up keys to store into a file, if needed.
        var isNewKeyComponentSet = false

        // If we've just found a rawAesComponent, we'll need to decrypt it before slicing.
        // However if it's a new set, we can go forward.
        rawAesComponent = if (rawAesComponent != null) {

            // Unwrap failure means the stored AES material does not match this key pair.
            try {

                VaultCipher.decryptAsymmetric(
                    keys = keyPair,
                    data = rawAesComponent!!
                )

            } catch (e: IllegalBlockSizeException) {

                // The stored AES material can't be unwrapped with this key pair. We only replace it
                // when the data group is empty, so no user data is erased.
                if (getAllKeys(groupAlias = groupAlias.substringBeforeLast(DOT)).isEmpty()) {

                    // Destroy old key
                    internalStorageManager.deleteFile(fileName = groupAlias)
                    // Create new pair key
                    isNewKeyComponentSet = true
                    // The material is at least 44 bytes: 32 bytes give an AES-256 key and the next
                    // 12 give the IV.
                    val fallbackAesComponent = VaultCipher.createSecretKeyComponent()
                    val symmetricKey = SecretKeySpec(fallbackAesComponent.sliceArray(0..31), "AES")
                    val symmetricIv = IvParameterSpec(fallbackAesComponent.sliceArray(32..43))
                    // Save the new component
                    internalStorageManager.write(
                        data = VaultCipher.encryptAsymmetric(
                            keys = keyPair,
                            data = fallbackAesComponent
                        ), fileName = groupAlias
                    )

                    // Re-encrypting and breaking from the catch clause
                    return VaultCipher.encryptSymmetric(
                        secretKey = symmetricKey, iv = symmetricIv, data = data
                    )

                } else {

                    // We've got data in the DG, so let's retry assuming pure key pair mode.
                    VaultCipher.decryptAsymmetric(
                        keys = keyStoreManager.getOrCreateKeyPairFromKeyStore(
                            keyStoreAlias = getFinalGroupAlias(groupAlias = groupAlias, overrideEnforce = false)
                        ), data = rawAesComponent!!
                    )

                }

            }

        } else {

            // Since it's the first time using this group alias let's generate a fresh AES key component.
            isNewKeyComponentSet = true
            VaultCipher.createSecretKeyComponent()

        }

        // Slicing some of the material into key and iv
        val symmetricKey = SecretKeySpec(rawAesComponent.sliceArray(0..31), "AES")
        // Throws IndexOutOfBoundsException if the unwrapped material is shorter than 44 bytes.
        val symmetricIv = IvParameterSpec(rawAesComponent.sliceArray(32..43))

        // If we have a new AES component set, we should encrypt asym and write it to disk.
        if (isNewKeyComponentSet) {

            // Written only for new material, so later writes and all reads of this round reuse the
            // same key and IV.
            internalStorageManager.write(
                data = VaultCipher.encryptAsymmetric(
                    keys = keyPair, data = rawAesComponent
                ), fileName = groupAlias
            )

        }

        return VaultCipher.encryptSymmetric(
            secretKey = symmetricKey, iv = symmetricIv, data = data
        )

    }

    /**
     * The `!!` throws NullPointerException when this round has no AES material file, for example
     * when nothing was ever written to the group.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun performDecryptionRound(data: ByteArray, groupAlias: String, overrideEnforce: Boolean = true): ByteArray {

        // Fetching the AES material
        val encryptedRawAesComponent =
            internalStorageManager.read(
                fileName = groupAlias
            )!!
        // Getting the asymmetric key pair
        val keyPair: KeyPair = keyStoreManager.getOrCreateKeyPairFromKeyStore(
            keyStoreAlias = getFinalGroupAlias(
                groupAlias = groupAlias, overrideEnforce = overrideEnforce
            )
        )

        // Decrypting the AES material
        val rawAesComponent = VaultCipher.decryptAsymmetric(
            keys = keyPair, data = encryptedRawAesComponent
        )

        // Slicing some of the material into key and iv
        val symmetricKey = SecretKeySpec(rawAesComponent.sliceArray(0..31), "AES")
        val symmetricIv = IvParameterSpec(rawAesComponent.sliceArray(32..43))

        return VaultCipher.decryptSymmetric(
            secretKey = symmetricKey, iv = symmetricIv, data = data
        )

    }
    //endregion

    //region Utilities
    private fun getFinalGroupAlias(groupAlias: String, overrideEnforce: Boolean = true): String {

        // Example: with enforcement on and overrideEnforce left true, "photos.<round>" maps to
        // DEFAULT_PREFS_AND_KEY_NAME. With overrideEnforce false, the round alias is used
        // unchanged.
        return if (enforceSingleSymmetricKeyPair && overrideEnforce) DEFAULT_PREFS_AND_KEY_NAME else groupAlias

    }
    //endregion

}
