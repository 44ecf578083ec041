package com.dalnenex.dh.xfdesign.quickcontrol

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

/**
 * Converts icon slugs to local drawables.
 */
class IconResolver(val context: Context) {

    /**
     * A slug missing from this map resolves to null.
     */
    val slugToResourceIdMappings: Map<String, Int> = mapOf(
            ICON_BRIGHTNESS to R.drawable.iconstrokesun,
            ICON_HEAT to R.drawable.xficontrolheat,
            ICON_COOL to R.drawable.xficontrolcool,
            ICON_ECO to R.drawable.xficontroleco,
            ICON_HEAT_COOL to R.drawable.xficontrolheatcool,
            ICON_OFF to R.drawable.iconstrokeghostbuster
    )

    /**
     * Colors are looked up when an icon is resolved, not when this map is built. Only these two
     * slugs are tinted; the others keep their drawable colors.
     */
    val slugToTintMappings: Map<String, () -> Int> = mapOf(
            ICON_BRIGHTNESS to { ContextCompat.getColor(context, R.color.xfdesign_cool_grey_11) },
            ICON_OFF to { ContextCompat.getColor(context, R.color.xfdesign_cool_grey_9) }
    )

    /**
     * The url is matched exactly as a slug key and is not fetched. The callback runs
     * synchronously, once, with null for unknown slugs.
     */
    fun resolveIconUrl(url: String, callback: (Drawable?) -> Unit, errorCallback: ((Throwable) -> Unit)? = null) {
        var drawable: Drawable? = null

        val resId = slugToResourceIdMappings[url]
        val tint = slugToTintMappings[url]

        if (resId != null) {
            // mutate() stops the tint from changing other drawables that share the same resource
            // state.
            drawable = context.getDrawable(resId)?.mutate()
            tint?.let {
                drawable?.setTint(it.invoke())
            }
            callback.invoke(drawable)
        } else {
            callback.invoke(null)
        }
    }

    companion object {
        /** Icon slug specifying the brightness control. */
        const val ICON_BRIGHTNESS = "brightness"

        /** Icon slug specifying the heating mode icon. */
        const val ICON_HEAT = "heat"

        /** Icon slug specifying the cooling mode icon. */
        const val ICON_COOL = "cool"

        /** Icon slug specifying the eco mode icon. */
        const val ICON_ECO = "eco"

        /** Icon slug specifying the heating/cooling mode icon. */
        const val ICON_HEAT_COOL = "heat-cool"

        /** Icon slug specifying the off icon, used for a switch control. */
        const val ICON_OFF = "off"
    }

}
