/*
 * Wraps a TextView inflated from layout_text_label inside a FrameLayout and exposes its text as a
 * property, so callers can set label text without reaching into the child view.
 */
package com.dalnenex.dh.xfdesign.quickcontrol.controlPrimitives

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.dalnenex.dh.xfdesign.quickcontrol.R

class TextLabelPrimitiveView constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    val textView: TextView

    init {
        // Passing this as parent with attachToRoot false gives the inflated root layout params
        // from this FrameLayout, then addView attaches it.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_text_label, this, false))
        // Must run after addView, because before that the child is not part of this view's
        // hierarchy.
        textView = findViewById(R.id.textLabel)
    }

    var text: CharSequence
        get() {
            return textView.text
        }
        set(value) {
            textView.text = value
        }
}
