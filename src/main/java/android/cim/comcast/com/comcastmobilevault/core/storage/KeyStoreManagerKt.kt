/*
 * Constants for loading the Android key store and generating RSA key pairs in it, plus a key
 * recovery flag.
 */
package android.cim.comcast.com.comcastmobilevault.core.storage

internal const val KEY_STORE_TYPE_ANDROID = "AndroidKeyStore"
internal const val KEY_PAIR_ALGORITHM = "RSA"
internal const val KEY_PAIR_PROVIDER = "AndroidKeyStore"

internal const val TAG = "Vault.KeyStoreManager"
internal const val KEY_SIZE = 2048
internal const val KEY_CERT_EXP_TIME_YRS = 100
internal const val KEY_CERT_PREFIX = "CN="
/**
 * This is top-level, so one value is shared by every KeyStoreManager instance in the process.
 */
internal var reAttemptedKeyRecovery = false
