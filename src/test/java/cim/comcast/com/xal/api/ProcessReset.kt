package cim.comcast.com.xal.api

import android.cim.comcast.com.comcastmobilevault.provider.VaultProvider

/**
 * Robolectric keeps one process for many tests, where a device starts a new one: this clears the
 * library's process-wide state, so that the next test's Application starts it again.
 */
object ProcessReset {
    fun reset() {
        clear(XALProvider::class.java, "controller", "injectionComponent")
        clear(VaultProvider::class.java, "vault")
    }

    private fun clear(owner: Class<*>, vararg names: String) = names.forEach {
        owner.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}
