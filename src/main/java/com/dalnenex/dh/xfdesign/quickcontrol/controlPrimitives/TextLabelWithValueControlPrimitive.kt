/*
 * Shows a label followed by a value: the confirmed model value under the bound key if present,
 * otherwise a String default, formatted by getDisplayNumberIfPossible, given units and prefixed
 * with getLabel. Like the plain text label, reading layout refreshes the view through updateLayout
 * first, and updateLayout stores the latest view model. The view model is the last constructor
 * parameter here but the second in the other primitives, so positional calls are not
 * interchangeable.
 */
package com.dalnenex.dh.xfdesign.quickcontrol.controlPrimitives

import android.content.Context
import android.view.View

import com.dalnenex.dh.xfdesign.quickcontrol.QuickControlViewModel
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitive
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitiveCallbacks
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitiveData
import com.dalnenex.dh.xfdesign.quickcontrol.components.getLabel
import com.dalnenex.dh.xfdesign.quickcontrol.util.UiUtil
import com.dalnenex.dh.xfdesign.quickcontrol.util.getDisplayNumberIfPossible

class TextLabelWithValueControlPrimitive (
    override val context: Context,
    override val controlPrimitiveData: ControlPrimitiveData,
    override val controlPrimitiveCallbacks: ControlPrimitiveCallbacks,
    override var quickControlViewModel: QuickControlViewModel) : ControlPrimitive {
    /**
     * The same view class as the plain text label; only the text written into it differs.
     */
    private val textLabelWithValuePrimitiveView = TextLabelPrimitiveView(context)

    override val layout: View
        get() {
            // updateLayout must be called inside getter for getter to work properly
            updateLayout(quickControlViewModel)

            return textLabelWithValuePrimitiveView
        }

    override fun updateLayout (quickControlViewModel: QuickControlViewModel) {
        this.quickControlViewModel = quickControlViewModel

        if (this.isDisplayed(quickControlViewModel)) {
            textLabelWithValuePrimitiveView.visibility = View.VISIBLE

            // Reads confirmedModelValues, not modelValues. Any non-null value of any type is shown
            // through toString, so a Double 21.5 becomes "21.5". The default is used only when the
            // key is absent or maps to null, and only if it is a String.
            val text: String = if (quickControlViewModel.confirmedModelValues[this.boundToValue()] != null) {
                quickControlViewModel.confirmedModelValues[this.boundToValue()].toString()
            } else if (this.defaultValue() is String) {
                this.defaultValue() as String }  else { "" }

            // Number formatting runs before units are added, so the unit text is never passed to
            // getDisplayNumberIfPossible.
            val displayedText = getDisplayNumberIfPossible(text)
            val textWithUnits = UiUtil.addUnitsToTextLabel(this.context, displayedText, this)
            // Label and value are joined with one space, so label "Temp" and value text "21.5"
            // give "Temp 21.5" followed by whatever units were added.
            textLabelWithValuePrimitiveView.text = getLabel(this.controlPrimitiveData) + " " + textWithUnits

        } else {
            textLabelWithValuePrimitiveView.visibility = View.GONE
        }
    }
}
