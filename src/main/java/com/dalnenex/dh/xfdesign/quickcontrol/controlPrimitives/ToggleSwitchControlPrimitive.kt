/*
 * Drives an on/off switch bound to one model value. updateLayout works out the state from
 * modelValues, turns a stored String into a Boolean and reports it through updateIncorrectType,
 * and otherwise falls back to the default value. It then sets the checked state, the on/off text
 * and the accessibility description. The primitive listens to its own view, and onCheckedChanged
 * acts only on pressed changes, so only user taps reach updateFieldValue.
 */
package com.dalnenex.dh.xfdesign.quickcontrol.controlPrimitives

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import com.dalnenex.dh.xfdesign.quickcontrol.QuickControlViewModel
import com.dalnenex.dh.xfdesign.quickcontrol.R
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitive
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitiveCallbacks
import com.dalnenex.dh.xfdesign.quickcontrol.components.ControlPrimitiveData

class ToggleSwitchControlPrimitive (
    override val context: Context,
    override var quickControlViewModel: QuickControlViewModel,
    override val controlPrimitiveData: ControlPrimitiveData,
    override val controlPrimitiveCallbacks: ControlPrimitiveCallbacks) : ControlPrimitive, CompoundButton.OnCheckedChangeListener {

    /**
     * Declared before init, so the view exists when the listener is registered.
     */
    private val toggleSwitchPrimitiveView = ToggleSwitchPrimitiveView(context)


    init {
        toggleSwitchPrimitiveView.setOnCheckChangedListener(this)
    }

    override val layout: View
        get() {
            // updateLayout must be called inside getter for getter to work properly
            updateLayout(quickControlViewModel)

            return toggleSwitchPrimitiveView
        }

    override fun updateLayout (quickControlViewModel: QuickControlViewModel) {
        this.quickControlViewModel = quickControlViewModel

        if (this.isDisplayed(quickControlViewModel)) {
            toggleSwitchPrimitiveView.visibility = View.VISIBLE

            // Branches are checked in order: model Boolean, model String, default Boolean, default
            // String, then false. A model value always wins over the default.
            val isOn: Boolean = when {
                quickControlViewModel.modelValues[this.boundToValue()] is Boolean -> quickControlViewModel.modelValues[this.boundToValue()] as Boolean
                quickControlViewModel.modelValues[this.boundToValue()] is String -> {
                    // toBoolean is true only for "true" in any letter case, so "TRUE" gives true
                    // and "1" or "yes" give false. updateIncorrectType is called on every
                    // updateLayout for as long as the stored value stays a String.
                    val isOnLocal = (quickControlViewModel.modelValues[this.boundToValue()] as String).toBoolean()

                    // value was stored as a String; report it with the correct type
                    controlPrimitiveCallbacks.updateIncorrectType(this.boundToValue(), isOnLocal)
                    isOnLocal
                }
                // fall back to the default value
                this.defaultValue() is Boolean -> this.defaultValue() as Boolean
                // A missing key, a null value or another type, with a default that is neither
                // Boolean nor String, ends in false.
                this.defaultValue() is String -> (this.defaultValue() as String).toBoolean()
                else -> false
            }

            val toggleText: String = if (isOn) {
                context.resources.getString(R.string.content_on)
            } else {
                context.resources.getString(R.string.content_off)
            }

            // The content description follows the state, so accessibility services announce on or
            // off to match the switch.
            if(isOn){
                toggleSwitchPrimitiveView.layout_toggle.contentDescription= context.getString(R.string.xfdesign_accessibility_light_checkbox_on)
            } else {
                toggleSwitchPrimitiveView.layout_toggle.contentDescription= context.getString(R.string.xfdesign_accessibility_light_checkbox_off)
            }
            // Any checked-change callback raised here is ignored by onCheckedChanged unless the
            // button reports isPressed, so refreshing the view does not write a value back to the
            // model.
            toggleSwitchPrimitiveView.setChecked(isOn)
            toggleSwitchPrimitiveView.setText(toggleText)

        } else {
            toggleSwitchPrimitiveView.visibility = View.GONE
        }
    }



    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // isPressed separates a user tap from a programmatic change; a null button is ignored as
        // well.
        if(buttonView!=null && buttonView.isPressed){
            if (isChecked) {
                val text = context.resources.getString(R.string.content_on)
                toggleSwitchPrimitiveView.setText(text)
                toggleSwitchPrimitiveView.layout_toggle.contentDescription = context.getString(R.string.xfdesign_accessibility_light_checkbox_on)
            } else {
                val text = context.resources.getString(R.string.content_off)
                toggleSwitchPrimitiveView.setText(text)
                toggleSwitchPrimitiveView.layout_toggle.contentDescription = context.getString(R.string.xfdesign_accessibility_light_checkbox_off)
            }
        } else {
            // this is not user-initiated, ignore state change and return
            return
        }

        // Reached only for user-initiated changes, after the text and description are updated;
        // sends the new Boolean under the bound key.
        this.controlPrimitiveCallbacks.updateFieldValue(this.boundToValue(), isChecked)
    }
}
