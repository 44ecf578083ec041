/*
 * A SwitchCompat that swaps in the library's own track and thumb drawables, hides the on/off text
 * and takes its minimum width from a dimension resource.
 */
package com.dalnenex.dh.xfdesign.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

class ToggleSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

  init {
    trackDrawable = ContextCompat.getDrawable(context, R.drawable.xfdesign_toggle_switch_track)
    thumbDrawable = ContextCompat.getDrawable(context, R.drawable.xfdesign_toggle_switch_thumb)
    showText = false
    // getDimensionPixelSize turns the dimension into whole pixels, which switchMinWidth takes.
    switchMinWidth = resources.getDimensionPixelSize(R.dimen.xfdesign_toggle_switch_width)
  }
}
