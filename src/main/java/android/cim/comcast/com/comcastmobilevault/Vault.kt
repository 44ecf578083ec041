package android.cim.comcast.com.comcastmobilevault

import android.cim.comcast.com.comcastmobilevault.core.exception.CorruptedKeyException

/**
 * This is the interface that defines how the Vault offers its functionality.
 */
interface Vault {

    /**
     * This will write the given [ByteArray] into the given [groupAlias] and [key].
     *
     * @param data the data that will be written into the [groupAlias] and [key]
     * @param groupAlias the alias of the group of inter-related [key]
     * @param key the alias for the data being written to the Vault
     */
    fun write(data: ByteArray, groupAlias: String, key: String)

    /**
     * This will return a [ByteArray] that is contained in [groupAlias] under [key].
     *
     * @param groupAlias the alias of the group of inter-related [key]
     * @param key the alias for the data expected to be read from the Vault
     * @return a ByteArray, or null when the key holds nothing
     */
    @Throws(CorruptedKeyException::class)
    fun read(groupAlias: String, key: String): ByteArray?

    /**
     * This will clear out the contents of the [groupAlias].
     *
     * @param groupAlias the alias of the group of inter-related keys
     */
    fun clearGroupAlias(groupAlias: String)

    /**
     * This will clear out the contents of the [key].
     *
     * @param groupAlias the alias of the group of inter-related [key]
     * @param key the alias for the data
     */
    fun clearKey(groupAlias: String, key: String)

    /**
     * This will clear out the entire vault.
     */
    fun clearVault()

    /**
     * This will return a [List]<[String]> of all the aliases used at the root level of the Vault.
     *
     * @return a [List]<[String]>
     */
    fun getAllAliases(): List<String>

    /**
     * This will return a [List]<[String]> of all the keys used inside a [groupAlias].
     *
     * @param groupAlias used to see what keys are inside is requested
     * @return a [List]<[String]>
     */
    fun getAllKeys(groupAlias: String): List<String>

    /**
     * This will return if this [groupAlias] exists in the Vault.
     *
     * @param groupAlias the [groupAlias] to check
     */
    fun hasGroupAlias(groupAlias: String): Boolean

    /**
     * This will return if this [key] exists in the specified [groupAlias] of the Vault.
     *
     * @param groupAlias determines the key location for which related keys are stored
     * @param key the [key] to check
     */
    fun hasKey(groupAlias: String, key: String): Boolean

    /**
     * Prepares the RSA key of [groupAlias] ahead of its first use.
     */
    suspend fun preWarmRSAKey(groupAlias: String = "android.cim.comcast.com.comcastmobilevault")
}
