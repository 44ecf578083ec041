/*
 * Bound service whose onBind returns one Binder held in the companion object, so every binding
 * gets that same instance.
 */
package cim.comcast.com.xal.core.service.customtabs

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class KeepAliveService : Service() {
    companion object {
        private val binder = Binder()
    }

    override fun onBind(intent: Intent): IBinder = binder
}
