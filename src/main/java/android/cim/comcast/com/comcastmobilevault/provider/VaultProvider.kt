/*
 * Keeps one shared Vault for the process: init builds it from a Context only on the first call,
 * and getInstance hands it out, so init must run before any getInstance call.
 */
package android.cim.comcast.com.comcastmobilevault.provider

import android.cim.comcast.com.comcastmobilevault.Vault
import android.cim.comcast.com.comcastmobilevault.impl.VaultImpl
import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VaultProvider {

    private var vault: Vault? = null

    @JvmStatic fun init(context: Context){
        if (vault == null) {
            vault = VaultImpl(context)
            // The RSA key pre-warming runs on an IO-dispatcher coroutine, so init returns without
            // waiting for it.
            CoroutineScope(Dispatchers.IO).launch{ vault!!.preWarmRSAKey() }
        }
    }

    /**
     * Throws instead of returning null when init has not yet run.
     */
    @JvmStatic fun getInstance(): Vault = vault ?: throw UninitializedPropertyAccessException(
        "Tried to use getInstance() before calling init(). " +
                "Call the init() method first from your Application class passing the application context as parameter.")

}
