/*
 * Passes quick-control actions to a wrapped handler by posting them to the context's main looper,
 * so the work runs on the main thread whatever thread calls execute.
 */
package com.dalnenex.dh.xfdesign.quickcontrol

import android.content.Context
import android.os.Handler

import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitiveCallbacks
import com.dalnenex.dh.xfdesign.quickcontrol.components.DeviceStatus
import com.dalnenex.dh.xfdesign.quickcontrol.components.QuickControlActionHandler
import com.dalnenex.dh.xfdesign.quickcontrol.components.QuickControlMainThreadActionHandler
import com.dalnenex.dh.xfdesign.quickcontrol.components.Tile

/**
 * Runs execute on the main thread.
 */
class MainThreadActionHandler(
        override val quickControlActionHandler: QuickControlActionHandler?,
        val context: Context
) : QuickControlMainThreadActionHandler {
    override fun execute(action: QuickControlAction, handler: Tile?, controlPrimitiveCallbacks: ControlPrimitiveCallbacks?) {
        // Each call posts a new runnable that marks the tile busy before the wrapped handler runs;
        // a null handler still sets busy.
        Handler(context.mainLooper).post {
            controlPrimitiveCallbacks?.updateStatus(DeviceStatus.BUSY)
            quickControlActionHandler?.execute(action, handler)
        }
    }
}
