/*
 * An unchecked exception holding a message and an optional cause; Vault.read declares it.
 */
package android.cim.comcast.com.comcastmobilevault.core.exception

class CorruptedKeyException(message: String, cause: Throwable?) : RuntimeException(message, cause)
