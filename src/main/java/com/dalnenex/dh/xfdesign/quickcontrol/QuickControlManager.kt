/*
 * Builds and holds the tiles by position: a ThirdPartyPartner becomes a ZeroState and a Capability
 * becomes a QuickControl. Each handler setter also builds a MainThreadActionHandler around its
 * handler, and a tile gets that wrapper when it is created. Handlers set after a tile exists don't
 * reach that tile, and tiles built before any handler is set get null.
 */
package com.dalnenex.dh.xfdesign.quickcontrol

import android.content.Context
import android.view.View

import com.dalnenex.dh.xfdesign.quickcontrol.components.Capability
import com.dalnenex.dh.xfdesign.quickcontrol.components.QuickControlActionHandler
import com.dalnenex.dh.xfdesign.quickcontrol.components.QuickControlMainThreadActionHandler
import com.dalnenex.dh.xfdesign.quickcontrol.components.ThirdPartyPartner
import com.dalnenex.dh.xfdesign.quickcontrol.components.Tile
import com.dalnenex.dh.xfdesign.quickcontrol.components.TileData

import java.util.ArrayList

class QuickControlManager(val context: Context) {

    private var quickControlMainThreadActionHandler: MainThreadActionHandler? = null
    var quickControlHandler: QuickControlActionHandler? = null
        set(value) {
            quickControlMainThreadActionHandler = MainThreadActionHandler(value, context)
            field = value
        }


    private var zeroStateMainThreadActionHandler: MainThreadActionHandler? = null
    var zeroStateHandler: QuickControlActionHandler? = null
        set(value) {
            zeroStateMainThreadActionHandler = MainThreadActionHandler(value, context)
            field = value
        }

    private var errorStateMainThreadActionHandler: MainThreadActionHandler? = null
    var errorStateHandler: QuickControlActionHandler? = null
        set(value) {
            errorStateMainThreadActionHandler = MainThreadActionHandler(value, context)
            field = value
        }

    val iconResolver = IconResolver(context)

    var tiles: ArrayList<Tile> = ArrayList()

    /**
     * One handler serves all three states, with a separate main-thread wrapper for each.
     */
    fun setActionHandler(handler: QuickControlActionHandler) {
        quickControlHandler = handler
        errorStateHandler = handler
        zeroStateHandler = handler
    }

    /**
     * Only QuickControl tiles are redrawn; a position outside tiles throws.
     */
    fun updateQuickControlLayout(capability: Capability, position: Int) {
        val tile = tiles[position]

        if (tile is QuickControl) {
            tile.redrawLayout(capability)
        }
    }

    fun getTileLayout(tileData: TileData, position: Int): View? {
        addTile(tileData, position)
        // If tileData was neither kind, nothing was added, so this returns whatever tile already
        // sits at position, or throws when position equals the size.
        val tile = tiles[position]
        return tile?.layout
    }

    private fun addTile(tileData: TileData, position: Int) {
        var tile: Tile? = null
        if (tileData is ThirdPartyPartner) {
            tile = ZeroState(tileData, context, position, zeroStateMainThreadActionHandler)
        } else if (tileData is Capability) {
            tile = QuickControl(tileData, context, position, quickControlMainThreadActionHandler, iconResolver)
        }
        if (tile != null) {
            // Inserts rather than replaces, so reusing a position shifts the tiles after it up by
            // one; position must not exceed the list size.
            tiles.add(position, tile)
        }
    }
}
