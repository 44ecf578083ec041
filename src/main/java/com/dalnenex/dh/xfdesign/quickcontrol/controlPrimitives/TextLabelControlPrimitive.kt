/*
 * Shows a read-only text label built from the primitive's default value with units added, or hides
 * the label when isDisplayed is false. Reading layout first refreshes the view through
 * updateLayout, so every caller gets a view that matches the current view model. Later calls to
 * updateLayout store the new view model, so the next read of layout uses it.
 */
package com.dalnenex.dh.xfdesign.quickcontrol.controlPrimitives

import android.content.Context
import android.view.View

import com.dalnenex.dh.xfdesign.quickcontrol.QuickControlViewModel
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitive
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitiveCallbacks
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitiveData
import com.dalnenex.dh.xfdesign.quickcontrol.util.UiUtil

class TextLabelControlPrimitive(
    override val context: Context,
    override var quickControlViewModel: QuickControlViewModel,
    override val controlPrimitiveData: ControlPrimitiveData,
    override val controlPrimitiveCallbacks: ControlPrimitiveCallbacks) : ControlPrimitive {
    /**
     * Created once for each primitive and reused; updateLayout only changes its visibility and
     * text.
     */
    private val textLabelPrimitiveView = TextLabelPrimitiveView(context)

    override val layout: View
        get() {
            // updateLayout must be called inside getter for getter to work properly
            updateLayout(quickControlViewModel)

            return textLabelPrimitiveView
        }

    override fun updateLayout(quickControlViewModel: QuickControlViewModel) {
        this.quickControlViewModel = quickControlViewModel

        if (this.isDisplayed(quickControlViewModel)) {
            textLabelPrimitiveView.visibility = View.VISIBLE

            // A default that is not a String is passed on as an empty string, not as its toString
            // form, so a default of 5 never shows as "5".
            val text: String = if (this.defaultValue() is String) this.defaultValue() as String else ""
            val textWithUnits = UiUtil.addUnitsToTextLabel(this.context, text, this)
            textLabelPrimitiveView.text = textWithUnits

        } else {
            // GONE rather than INVISIBLE, so a hidden label takes up no space in its parent.
            textLabelPrimitiveView.visibility = View.GONE
        }
    }
}
